/*
 * Turns a bitmap into JPEG bytes at quality 80, after copying its top-left square, whose side is
 * the shorter dimension, into an RGB_565 bitmap. The source can be recycled once it has been
 * drawn.
 */
package com.mimeza.goalcountdown.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

public class UtilWx {
	private static final String TAG = "SDK_Sample.Util";

	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		int i;
		int j;
		if (bmp.getHeight() > bmp.getWidth()) {
			i = bmp.getWidth();
			j = bmp.getWidth();
		} else {
			i = bmp.getHeight();
			j = bmp.getHeight();
		}

		// A 300x200 source gives a 200x200 copy of its top-left region; the rest of the wider side
		// is dropped.
		Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
		Canvas localCanvas = new Canvas(localBitmap);

		boolean jud = false;
		while (!jud) {
			localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i,
					j), null);
			// The source is recycled after drawing and before compression, only when the caller
			// asks for it.
			if (needRecycle)
				bmp.recycle();
			ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
			localBitmap.compress(Bitmap.CompressFormat.JPEG, 80,
					localByteArrayOutputStream);
			// The intermediate square bitmap is recycled once its JPEG bytes are written.
			localBitmap.recycle();
			byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
			try {
				localByteArrayOutputStream.close();
				return arrayOfByte;
			} catch (Exception e) {
				i = bmp.getHeight();
				j = bmp.getHeight();
			}
		}
		return null;
	}
}
