/*
 * JUnit tests fixing how Unsigned widens signed byte, short and int values to their unsigned value
 * and assembles a byte range into a number in big- or little-endian order. They also fix the edge
 * results: zero for an empty range, a negative int when four bytes set the top bit, and
 * InvalidParameterException for null data, a negative offset, an overrunning range or five bytes
 * into an int.
 */
package org.galletia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.InvalidParameterException;
import org.junit.Test;

public class UnsignedTest {

  private final static byte[] DATA = { 0x01, (byte)0xAF, 0x04, (byte)0x80 };

  @Test
  public void signedToUnsigned() {
    assertEquals(255, Unsigned.toShort((byte)-1));
    assertEquals(255, Unsigned.toInt((byte)-1));
    assertEquals(65535, Unsigned.toInt((short)-1));
    assertEquals(255L, Unsigned.toLong((byte)-1));
    assertEquals(65535L, Unsigned.toLong((short)-1));
    assertEquals(4294967295L, Unsigned.toLong(-1));
  }

  @Test
  public void bigEndian() {
    // Bytes AF, 04, 80 taken most significant first give 0xAF0480.
    assertEquals(0xAF0480L, Unsigned.toLongBE(DATA, 1, 3));
    assertEquals(0xAF0480, Unsigned.toIntBE(DATA, 1, 3));
  }

  @Test
  public void littleEndian() {
    assertEquals(0x8004AFL, Unsigned.toLongLE(DATA, 1, 3));
    assertEquals(0x8004AF, Unsigned.toIntLE(DATA, 1, 3));
  }

  @Test
  public void zeroLengthGivesZero() {
    assertEquals(0L, Unsigned.toLongBE(DATA, 4, 0));
    assertEquals(0L, Unsigned.toLongLE(DATA, 4, 0));
  }

  @Test
  public void toIntBELimits() {
    assertThrows(InvalidParameterException.class, () -> Unsigned.toIntBE(new byte[5], 0, 5));
    assertEquals(Integer.MIN_VALUE, Unsigned.toIntBE(new byte[] { (byte)0x80, 0, 0, 0 }, 0, 4));
  }

  @Test
  public void badParametersThrow() {
    assertThrows(InvalidParameterException.class, () -> Unsigned.toLongBE(null, 0, 1));
    assertThrows(InvalidParameterException.class, () -> Unsigned.toLongLE(DATA, -1, 1));
    assertThrows(InvalidParameterException.class, () -> Unsigned.toLongBE(DATA, 3, 2));
  }
}
