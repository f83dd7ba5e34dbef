// Stand-in for MPAndroidChart's Fill: a gradient from startColor (at the value end of a bar) to
// endColor (at its base).
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class Fill {
    private final int startColor;
    private final int endColor;

    public Fill(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public void fillRect(Canvas canvas, Paint paint, float left, float valueEnd, float right, float base) {
        paint.setShader(new LinearGradient(left, valueEnd, left, base, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRect(left, Math.min(valueEnd, base), right, Math.max(valueEnd, base), paint);
        paint.setShader(null);
    }
}
