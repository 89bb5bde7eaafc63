/*
 * Converts between bytes and hexadecimal text in both directions. The toHexString overloads look
 * up each byte's two nibbles in the shared HEX_DIGITS table, and one overload can also group its
 * output with a separator. Parsing goes through toIntArray, which hands each character pair to
 * fromHexString; that maps every character through fromHexASCII and returns -1 on bad input.
 */
package org.galletia.util;

import java.io.UnsupportedEncodingException;

/*
 * Static Algorithm and Helper methods to do with hex-decimal number strings.
 */
public class Hex {

  private final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

  public static String toHexString(byte data) {
    char[] c = new char[2];
    // Masking with 0xf0 before the unsigned shift drops the sign extension: byte -1 becomes 0xF0,
    // then 15, which prints 'F'.
    c[0] = HEX_DIGITS[(data & 0xf0) >>> 4]; // print the most-significant nibble
    c[1] = HEX_DIGITS[data & 0xf]; // print the least-significant nibble
    return new String(c);
  }

  public static String toHexString(byte[] data) {
    char[] c = new char[2 * data.length];
    for (int i=0; i<data.length; i++) {
      c[2 * i] = HEX_DIGITS[(data[i] & 0xf0) >>> 4]; // print the most-significant nibble
      c[2 * i + 1] = HEX_DIGITS[data[i] & 0xf]; // print the least-significant nibble
    }
    return new String(c);
  }

  public static String toHexString(byte[] data, int offset, int length) {
    // Only the end of the range is checked, and an out-of-range request returns a message string
    // instead of hex.
    if ((offset + length) > data.length)
      return "toHexString invalid length or offset";

    char[] c = new char[2 * length];
    for (int i=0; i<length; i++) {
      c[2 * i] = HEX_DIGITS[(data[i + offset] & 0xf0) >>> 4]; // print the most-significant nibble
      c[2 * i + 1] = HEX_DIGITS[data[i + offset] & 0xf]; // print the least-significant nibble
    }
    return new String(c);
  }

  public static String toHexString(byte[] data, int offset, int length, String separator,
                                   int numberLength) {
    if ((offset + length) > data.length)
      return "toHexString invalid length or offset";
    // A null separator or a group size below one turns grouping off; with length 4, numberLength 2
    // and separator ":", the output looks like AABB:CCDD.
    if (separator == null) {
      separator = "";
      numberLength = Integer.MAX_VALUE;
    }
    if (numberLength < 1)
      numberLength = Integer.MAX_VALUE;
    int capacity = length * (2 + separator.length());
    StringBuilder sb = new StringBuilder(capacity);
    for (int i = 0; i < length; i++) {
      if ((i % numberLength == 0) && (i != 0))
        sb.append(separator);
      sb.append(HEX_DIGITS[(data[i + offset] & 0xf0) >>> 4]) // print the most-significant nibble
        .append(HEX_DIGITS[data[i + offset] & 0xf]); // print the least-significant nibble
    }
    return sb.toString();
   }

  public static int[] toIntArray(String hexdecimalString) {
    int length = hexdecimalString.length();
    int[] result = new int[(length + 1) / 2];
    // Each element comes from two characters, and an odd last character is parsed alone, so "ABC"
    // gives 171 and 12.
    for (int i = 0; i < length; i += 2) {
      int end = i + 2;
      if (end > length)
        end--;
      String pair = hexdecimalString.substring(i, end);
      result[i / 2] = Hex.fromHexString(pair);
    }
    return result;
  }

  public static int fromHexString(String s) {
    if ((s == null) || (s.length() < 1) || (s.length() > 8))
      return -1;

    byte[] b;
    try {
      // Uppercasing first lets a-f match the A-F range.
      b = s.toUpperCase().getBytes("US-ASCII");
    } catch (UnsupportedEncodingException ex) {
      b = s.getBytes();
    }

    int retValue = 0;
    for (int i = 0; i < b.length; i++) {
      int c = fromHexASCII(b[i]);
      if (c < 0)
        return -1;
      // Each digit shifts the total one nibble left: "1F" gives 1, then 0x10 | 15 = 31.
      retValue = (retValue << 4) | c;
    }

    return retValue;
  }

  /**
   * Accepts ASCII '0'-'9', 'A'-'F' and 'a'-'f'; for example, 'B' (0x42) minus 0x37 gives 11.
   */
  public static int fromHexASCII(int b) {
    if ((b > 0x2F) && (b < 0x3A))
      return b - 0x30;
    if ((b > 0x40) && (b < 0x47))
      return b - 0x37;
    if ((b > 0x60) && (b < 0x67))
      return b - 0x57;
    return -1;
  }

    private Hex() {
  }
}
