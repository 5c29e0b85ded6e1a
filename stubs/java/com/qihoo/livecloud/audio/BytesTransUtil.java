// Stand-in for the live-cloud SDK's PCM sample helper: 16-bit samples, little-endian as
// Android's AudioRecord delivers them.
package com.qihoo.livecloud.audio;

public class BytesTransUtil {
	private static final BytesTransUtil instance = new BytesTransUtil();

	public static BytesTransUtil getInstance() {
		return instance;
	}

	public short getShort(byte[] b) {
		return (short) ((b[0] & 0xff) | (b[1] << 8));
	}

	public byte[] getBytes(short s) {
		return new byte[] { (byte) s, (byte) (s >> 8) };
	}
}
