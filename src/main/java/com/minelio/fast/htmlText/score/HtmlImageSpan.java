/*
 * An ImageSpan whose constructors only delegate to ImageSpan. Its draw override centres the
 * drawable on the text's vertical middle instead of using the verticalAlignment given to a
 * constructor.
 */
package com.minelio.fast.htmlText.score;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

/**
 * 富文本中需要是使用到的图片
 *
 */
public class HtmlImageSpan extends ImageSpan {
    public HtmlImageSpan(Bitmap b) {
        super(b);
    }

    public HtmlImageSpan(Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public HtmlImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public HtmlImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public HtmlImageSpan(Drawable b) {
        super(b);
    }

    public HtmlImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public HtmlImageSpan(Drawable b, String source) {
        super(b, source);
    }

    public HtmlImageSpan(Drawable b, String source, int verticalAlignment) {
        super(b, source, verticalAlignment);
    }

    public HtmlImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public HtmlImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public HtmlImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public HtmlImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The midpoint of the ascent and descent lines, minus half the drawable's height. Example:
        // y=100, ascent=-30, descent=8 gives (108+70)/2 = 89. A bounds bottom of 40 then gives
        // transY = 89-20 = 69, so the image spans 69..109 and is centred on 89. Integer division
        // truncates odd sums.
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2);

        // save/restore keeps the translation from affecting later drawing on the shared canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
