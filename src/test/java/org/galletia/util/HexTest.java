/*
 * JUnit tests fixing how Hex turns bytes and byte ranges into uppercase hex text, optionally split
 * into groups by a separator, and how it parses hex text into an int or a per-pair int array,
 * including what bad input returns instead of throwing.
 */
package org.galletia.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexTest {

  private final static byte[] DATA = { 0x01, (byte)0xAF, 0x04, (byte)0x80 };

  @Test
  public void bytesToHex() {
    assertEquals("AF", Hex.toHexString((byte)0xAF));
    assertEquals("01AF0480", Hex.toHexString(DATA));
  }

  @Test
  public void rangeToHex() {
    assertEquals("AF04", Hex.toHexString(DATA, 1, 2));
  }

  @Test
  public void rangePastTheEndGivesMessage() {
    // Offset 3 plus length 2 passes the end of the four-byte array, so a message string comes back
    // instead of hex.
    assertEquals("toHexString invalid length or offset", Hex.toHexString(DATA, 3, 2));
  }

  @Test
  public void rangeInGroups() {
    assertEquals("01AF 0480", Hex.toHexString(DATA, 0, 4, " ", 2));
  }

  @Test
  public void numberLengthBelowOneGivesUnbrokenRun() {
    assertEquals("01AF0480", Hex.toHexString(DATA, 0, 4, "-", 0));
  }

  @Test
  public void hexNumberToInt() {
    assertEquals(0x7fAf04, Hex.fromHexString("7fAf04"));
    assertEquals(11, Hex.fromHexASCII('b'));
  }

  @Test
  public void badHexNumberGivesMinusOne() {
    // Nine digits fail although each one is valid hex.
    assertEquals(-1, Hex.fromHexString("123456789"));
    assertEquals(-1, Hex.fromHexString("12G4"));
  }

  @Test
  public void hexStringToValues() {
    assertArrayEquals(new int[] { 0xAF, 0x04 }, Hex.toIntArray("AF04"));
    // the odd trailing digit is its own value; a pair that does not parse gives -1
    assertArrayEquals(new int[] { -1, 0xAB, 0xC }, Hex.toIntArray("ZZABC"));
  }
}
