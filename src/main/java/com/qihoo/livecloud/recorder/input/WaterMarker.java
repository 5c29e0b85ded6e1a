/*
 * Blends a translucent bitmap into raw NV21 frames. setMediaSetting records the frame rotation and
 * size, then enableWaterMark rotates the bitmap into the frame's orientation, maps and
 * bounds-checks its position, and converts it once into NV21 bytes plus a per-pixel alpha plane.
 * addWaterMark then blends those cached planes into each frame. All of this state is static, so
 * every instance shares one watermark, and setMediaSetting must run before enableWaterMark for the
 * position mapping to use the right size and rotation.
 */
package com.qihoo.livecloud.recorder.input;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.qihoo.livecloud.recorder.setting.MediaSettings;

public class WaterMarker {

	private static final String TAG = "WaterMark";
	/**
	 * The NV21 array holds w*h luma bytes followed by w*h/2 interleaved V,U bytes; the alpha array
	 * holds one byte per luma pixel.
	 */
	static byte[] _nv21Array, _alphaArray;
	static int _x = 0;
	static int _y = 0;
	static int _w = 0;
	static int _h = 0;
	static float _alpha = 0;
	static boolean _doWatermark = false;
	static int _rotate = 90;
	/**
	 * Defaults of 90 degrees and 1280x720 apply until setMediaSetting overrides them.
	 */
	static int _bgw = 1280;
	static int _bgh = 720;

	public static void addWaterMark(byte[] data, int width, int height) {
		if (_doWatermark) {
			int x = _x, y = _y, w = _w, h = _h;
			byte[] nv21Array = _nv21Array;
			byte[] alphaArray = _alphaArray;
			// Byte offset of the mark's top-left pixel in the luma plane; for example, width 1280,
			// x 10 and y 20 give 20*1280+10 = 25610.
			int yStart = y * width + x;
			int markYSize = w * h;
			// The chroma plane starts after width*height luma bytes, and each chroma row covers
			// two luma rows, so row y/2 is used, with x taken as a byte offset into the
			// interleaved row.
			int uvStart = y / 2 * width + width * height + x;
			int count1 = 0;

			// blend the luma plane
			for (int i = 0; i < h; i++)
				for (int j = 0; j < w; j++, count1++) {
					// Blends within the 16-based video range and clamps to 0..255; for example,
					// mark 235 over background 16 at alpha 255 gives (219*255>>8)+0+16 = 234.
					int a = (((nv21Array[count1] & 0xff) - 16)
							* (alphaArray[count1] & 0xff) >> 8)
							+ (((data[i * width + j + yStart] & 0xff) - 16)
									* (255 - (alphaArray[count1] & 0xff)) >> 8)
							+ 16;
					data[i * width + j + yStart] = (byte) (a < 0 ? 0
							: a > 255 ? 255 : a);
				}

			// blend the interleaved VU plane, taking alpha from every other luma row
			int count2 = 0;
			int alphaRowOffset = 0;
			// There are h/2 chroma rows of w bytes each, and row i reads alpha at index 2*i*w + j,
			// which is luma row 2i.
			for (int i = 0; i < h / 2; i++) {
				for (int j = 0; j < w; j++, count2++) {
					int markValue = nv21Array[markYSize + count2] & 0xff;
					int alpha = alphaArray[count2 + alphaRowOffset] & 0xff;
					// Plain weighted mix with no 128 or 16 offset; both products are non-negative,
					// so the unsigned shift divides by 256.
					int v = markValue * alpha
							+ (data[i * width + j + uvStart] & 0xff)
							* (255 - alpha) >>> 8;
					data[i * width + j + uvStart] = (byte) (v < 0 ? 0
							: v > 255 ? 255 : v);
				}
				alphaRowOffset += w;
			}
		}
	}

	private void transformARGB2NV21(byte[] dst, byte[] alpha, int[] src,
			int width, int height) {
		int Y, U, V;
		int index2 = width * height;
		int count1 = 0;

		for (int j = 0; j < height; j++) {
			for (int i = 0; i < width; i++, count1++) {
				int a = (src[count1] >> 24) & 0xff;
				int r = (src[count1] >> 16) & 0xff;
				int g = (src[count1] >> 8) & 0xff;
				int b = (src[count1]) & 0xff;

				// Integer BT.601 RGB-to-YUV conversion, giving luma in about 16..235 and chroma
				// centred on 128.
				Y = ((66 * r + 129 * g + 25 * b + 128) >>> 8) + 16;
				U = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
				V = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;

				dst[j * width + i] = (byte) (Y < 0 ? 0 : Y > 255 ? 255 : Y);
				// Because the width is even, count1 has the same parity as i, so one V,U pair is
				// written for each 2x2 block, with V first as NV21 requires.
				if (j % 2 == 0 && count1 % 2 == 0) {
					dst[index2++] = (byte) (V < 0 ? 0 : V > 255 ? 255 : V);
					dst[index2++] = (byte) (U < 0 ? 0 : U > 255 ? 255 : U);
				}
				alpha[j * width + i] = (byte) a;
			}
		}
	}

	public void enableWaterMark(boolean enable, Bitmap bitmap, int x, int y,
			float alpha) {
		Bitmap bitmap1;
		// Cleared first so that every early return below leaves the watermark disabled.
		_doWatermark = false;

		if (!enable) {
			_doWatermark = false;
		} else if (!bitmap.hasAlpha()) {
			_doWatermark = false;
		} else if ((bitmap.getWidth() % 2) != 0
				|| (bitmap.getHeight() % 2) != 0) {
			// width and height must both be even
			_doWatermark = false;
		} else {
			switch (_rotate) {
			case 0:
				_w = bitmap.getWidth();
				_h = bitmap.getHeight();
				_x = x;
				_y = y;
				// The mark must fit strictly inside the frame, because the >= comparisons reject a
				// mark that touches the right or bottom edge.
				if (_x + _w >= _bgw || _y + _h >= _bgh || _x < 0 || _y < 0) {
					_doWatermark = false;
					return;
				}
				break;

			case 90:
				// Rotates the bitmap by 270 degrees and maps the caller's (x, y) into frame
				// coordinates; for example, frame height 720, x 100 and a 64x32 bitmap that
				// becomes 32x64 give _x = y and _y = 720-100-64 = 556.
				Matrix matrix = new Matrix();
				matrix.setRotate(270, (float) bitmap.getWidth() / 2,
						(float) bitmap.getHeight() / 2);
				try {
					bitmap1 = Bitmap.createBitmap(bitmap, 0, 0,
							bitmap.getWidth(), bitmap.getHeight(), matrix,
							true);
				} catch (OutOfMemoryError outofmemoryerror) {
					return;
				}
				bitmap = bitmap1;
				_w = bitmap.getWidth();
				_h = bitmap.getHeight();
				_x = y;
				_y = _bgh - x - _h;
				if (_x + _w >= _bgh || _y + _h >= _bgw || _x < 0 || _y < 0) {
					_doWatermark = false;
					return;
				}
				break;

			case 180:
				Matrix matrix1 = new Matrix();
				matrix1.setRotate(180, (float) bitmap.getWidth() / 2,
						(float) bitmap.getHeight() / 2);
				try {
					bitmap1 = Bitmap.createBitmap(bitmap, 0, 0,
							bitmap.getWidth(), bitmap.getHeight(), matrix1,
							true);
				} catch (OutOfMemoryError outofmemoryerror1) {
					return;
				}
				bitmap = bitmap1;
				_w = bitmap.getWidth();
				_h = bitmap.getHeight();
				_x = _bgw - x - _w;
				_y = _bgh - y - _h;
				if (_x + _w >= _bgw || _y + _h >= _bgh || _x < 0 || _y < 0) {
					_doWatermark = false;
					return;
				}
				break;

			case 270:
				Matrix matrix2 = new Matrix();
				matrix2.setRotate(90, (float) bitmap.getWidth() / 2,
						(float) bitmap.getHeight() / 2);
				try {
					bitmap1 = Bitmap.createBitmap(bitmap, 0, 0,
							bitmap.getWidth(), bitmap.getHeight(), matrix2,
							true);
				} catch (OutOfMemoryError outofmemoryerror2) {
					return;
				}
				bitmap = bitmap1;
				_w = bitmap.getWidth();
				_h = bitmap.getHeight();
				_x = _bgw - y - _h;
				_y = x;
				if (_x + _w >= _bgw || _y + _h >= _bgh || _x < 0 || _y < 0) {
					_doWatermark = false;
					return;
				}
				break;

			default:
				_doWatermark = false;
				return;
			}

			_doWatermark = true;
			_alpha = alpha;
			// Builds the cached planes at the rotated size; when the rotation is 0, this recycles
			// the caller's own bitmap.
			getNV21fromBitmap(_w, _h, bitmap);
		}
	}

	/**
	 * w and h must equal the bitmap's size, because getPixels reads exactly w*h pixels with stride
	 * w.
	 */
	void getNV21fromBitmap(int w, int h, Bitmap bitmap) {
		int[] buffer = new int[w * h];
		bitmap.getPixels(buffer, 0, w, 0, 0, w, h);
		_nv21Array = new byte[w * h * 3 / 2];
		_alphaArray = new byte[w * h];
		transformARGB2NV21(_nv21Array, _alphaArray, buffer, w, h);
		// The bitmap must not be used after this call.
		bitmap.recycle();
	}

	/**
	 * Must be called before enableWaterMark, because the rotation and frame size chosen here
	 * decide how the mark is rotated, positioned and bounds-checked.
	 */
	public void setMediaSetting(MediaSettings mediaSettings) {
		_rotate = mediaSettings.getRotate();
		_bgw = mediaSettings.getSourceWidth();
		_bgh = mediaSettings.getSourceHeight();
	}

}
