/*
 * A BitmapDrawable that paints a second bitmap over its own content. Each constructor passes its
 * leading arguments to the matching BitmapDrawable constructor and keeps the final Bitmap as the
 * overlay. draw renders the base first and the overlay second. onDestroy recycles only the
 * overlay.
 */
package com.minelio.fast.htmlText.score;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;

/**
 * 富文本中使用到的drawable
 *
 */
public class HtmlDrawable extends BitmapDrawable {

    /**
     * The overlay may be null. draw skips it when it is null or recycled, so it is never drawn
     * after onDestroy.
     */
    private Bitmap mBitmap;

    public HtmlDrawable(Resources res, Bitmap temp) {
        super(res);
        mBitmap = temp;
    }

    public HtmlDrawable(Bitmap bitmap, Bitmap temp) {
        super(bitmap);
        mBitmap = temp;
    }

    public HtmlDrawable(Resources res, Bitmap bitmap, Bitmap temp) {
        super(res, bitmap);
        mBitmap = temp;
    }

    public HtmlDrawable(String filepath, Bitmap temp) {
        super(filepath);
        mBitmap = temp;
    }

    public HtmlDrawable(Resources res, String filepath, Bitmap temp) {
        super(res, filepath);
        mBitmap = temp;
    }

    public HtmlDrawable(InputStream is, Bitmap temp) {
        super(is);
        mBitmap = temp;
    }

    public HtmlDrawable(Resources res, InputStream is, Bitmap temp) {
        super(res, is);
        mBitmap = temp;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mBitmap != null && !mBitmap.isRecycled()) {
            // Drawn at the canvas origin with the drawable's own paint, not offset by getBounds().
            canvas.drawBitmap(mBitmap, 0, 0, getPaint());
        }
    }

    public void onDestroy() {
        if (null != mBitmap && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
    }
}
