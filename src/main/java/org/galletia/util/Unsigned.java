package org.galletia.util;

import java.security.InvalidParameterException;

/*
 * Static functions to read signed 8-, 16- and 32-bit numbers and byte arrays as unsigned values.
 */
public class Unsigned {

  public final static short toShort(byte data) {
    return (short)(data & 0xFF);
  }

  public final static int toInt(short data) {
    return (data & 0xFFFF);
  }

  // promote a byte (8-bit signed) to an unsigned int value
  public final static int toInt(byte data) {
    return (data & 0xFF);
  }

  // promote a byte (8-bit signed) to an unsigned long value
  public final static long toLong(byte data) {
    return (data & 0xFF);
  }

  // promote a short (16-bit signed) to an unsigned long value
  public final static long toLong(short data) {
    return (data & 0xFFFF);
  }

  // promote an int (32-bit signed) to an unsigned long value
  public final static long toLong(int data) {
    // The mask must be a long literal to stop sign extension: -1 becomes 4294967295.
    return (data & 0xFFFFFFFFL);
  }

  // toLongBE() reads length bytes starting at offset as one unsigned
  // big-endian number. Each inbound byte is treated as unsigned
  // (i.e. the sign bit is ignored)
  //
  // If length is 0, the result is 0l
  //
  // Example Input: 0xaf 0x04
  // Output: 0x000000000000af04l
  public final static long toLongBE(byte[] data, int offset, int length) {
    int lastUsedByte = validateParameters(data, offset, length);

    long result = 0l;
    while (offset <= lastUsedByte) {
      // Each byte shifts the total left by eight bits. Past eight bytes, the high bytes are pushed
      // out of the long.
      result *= 256l;
      result += Unsigned.toInt(data[offset]);
      offset++;
    }
    return result;
  }

  public final static int toIntBE(byte[] data, int offset, int length) {
    // The cast keeps the low 32 bits, so four bytes starting with 0x80 give a negative int.
    if (length > 4)
      throw new InvalidParameterException("length longer than 5 is undefined. Consider toLongBE");
    return (int)toLongBE(data, offset, length);
  }

  public final static long toLongLE(byte[] data, int offset, int length) {
    //negative indexes not allowed
    int lastUsedByte = validateParameters(data, offset, length);
    // Returning here avoids reading data[offset - 1], because lastUsedByte is offset - 1 when
    // length is 0.
    if (length == 0)
      return 0l;

    // The highest-address byte is most significant, so 0x04 0xaf gives 0xaf04.
    long result = Unsigned.toInt(data[lastUsedByte]);
    while (lastUsedByte > offset) {
      lastUsedByte--;
      result *= 256l;
      result += Unsigned.toInt(data[lastUsedByte]);
    }
    return result;
  }

  public final static int toIntLE(byte[] data, int offset, int length) {
    // There is no length limit here; only the low 32 bits of the result survive.
    return (int)toLongLE(data, offset, length);
  }

  // parameter check function called by the public methods;
  // returns the index of the last byte in the range
  static int validateParameters(byte[] data, int offset, int length)
      throws InvalidParameterException {
    // With length 0 this is offset - 1, so offset equal to data.length still passes the bound
    // check.
    int lastUsedByte = offset + length - 1;

    // zero length arrays are valid (returns zero)
    if (data == null)
      throw new InvalidParameterException("data array can not be null");
    if ((offset < 0) || (length < 0))
      throw new InvalidParameterException(
          "offset and length must be non-negative" + "offset: " + offset + ", length: " + length);
    if (lastUsedByte > (data.length - 1))
      throw new InvalidParameterException("offest: " + offset + "+ length: " + length
          + ">= data array length: " + data.length);
    return lastUsedByte;
  }

  private Unsigned() {
  }
}
