/*
 * Converts between byte arrays and shorts, ints, longs and strings: the short and int helpers use
 * little-endian order, while the long helpers go through ByteBuffer's default big-endian order.
 */
package com.dorvazo.client.utils;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ByteUtils {

	public static short[] toShorts(byte[] b) {
		// Each pair of bytes becomes one short, low byte first, e.g. {0x34, 0x12} gives 0x1234; an
		// odd trailing byte is dropped.
		short[] s = new short[b.length >> 1];
		for (int i = 0; i < s.length; i++)
			s[i] = (short) ((b[i << 1] & 0xff) | ((b[(i << 1) + 1] & 0xff) << 8));
		return s;
	}
	
	public static byte[] toBytes(short[] s) {
		byte[] b = new byte[s.length << 1];
		for (int i = 0; i < s.length; i++) {
			b[i << 1] = (byte) s[i];
			b[(i << 1) + 1] = (byte) (s[i] >> 8);
		}
		return b;
	}
	
	public static byte[] toBytes(String s) {
		return s.getBytes();
	}
	
	public static String toString(byte[] b) {
		return Arrays.toString(b);
	}
	
	/**
	 * Needs at least four bytes from the start, or from offset in the overload below; e.g. {0x78,
	 * 0x56, 0x34, 0x12} gives 0x12345678.
	 */
	public static int toInt(byte[] b) {
		return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16
	            | (b[3] & 0xff) << 24;
	}
	
	public static int toInt(byte[] b, int offset) {
		return (b[offset] & 0xff) | (b[offset+1] & 0xff) << 8 | (b[offset+2] & 0xff) << 16
	            | (b[offset+3] & 0xff) << 24;
	}
	
	public static byte[] toBytes(int s) {
		// The byte mask -1 widens to all ones, so each byte keeps just the low eight bits of its
		// shifted value.
		byte mask = (byte) 0xff;
		byte[] b = new byte[4];
		b[0] = (byte) (mask & s);
		b[1] = (byte) ((s >> 8) & mask);
		b[2] = (byte) ((s >> 16) & mask);
		b[3] = (byte) ((s >> 24) & mask);
		return b;
	}
	
	public static long toLong(byte[] b) {
		ByteBuffer buffer = ByteBuffer.allocate(8/* Long.BYTES */);

		// More than eight bytes overflows the buffer; with fewer, the unwritten low-order bytes
		// stay zero.
		buffer.put(b, 0, b.length);
		// read from the start of the buffer, not from the write position
		return buffer.getLong(0);
	}
	
	public static byte[] toBytes(long x) {
		ByteBuffer buffer = ByteBuffer.allocate(8/* Long.BYTES */);
		buffer.putLong(0, x);
		return buffer.array();
	}
	
	public static byte[] toBytes(short s) {
		byte mask = (byte) 0xff;
		byte[] b = new byte[2];
		b[0] = (byte) (mask & s);
		b[1] = (byte) ((s >> 8) & mask);
		return b;
	}
	
	public static byte[] merger(byte[] bt1, byte[] bt2) {
		byte[] bt3 = new byte[bt1.length + bt2.length];
		System.arraycopy(bt1, 0, bt3, 0, bt1.length);
		System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
		return bt3;
	}
}
