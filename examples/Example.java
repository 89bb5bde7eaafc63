import org.galletia.util.Hex;
import org.galletia.util.Unsigned;

/*
 * Reads one hex string, turns it into bytes and prints them with their unsigned values.
 */
public class Example {

  public static void main(String[] args) {
    // Needs one argument; toIntArray gives -1 for a hex pair that does not parse.
    int[] values = Hex.toIntArray(args[0]);
    byte[] data = new byte[values.length];
    // The cast keeps the low eight bits, so -1 becomes 0xFF.
    for (int i = 0; i < values.length; i++)
      data[i] = (byte)values[i];
    System.out.println("bytes: " + Hex.toHexString(data));
    System.out.println("big-endian: " + Unsigned.toLongBE(data, 0, data.length));
    System.out.println("little-endian: " + Unsigned.toLongLE(data, 0, data.length));
  }
}
