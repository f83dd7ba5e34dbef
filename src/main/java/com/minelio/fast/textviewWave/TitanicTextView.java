package com.minelio.fast.textviewWave;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text filled with water: below a wave line the text has its full color, above it a faint one.
 * Titanic moves the wave sideways (waveOffset, 0..1 of a wave length) and the water level
 * (waterLevel, 0 empty .. 1 full). Until sinking is turned on it draws as plain text.
 */
public class TitanicTextView extends AppCompatTextView {
    private BitmapShader _shader;
    private final Matrix _shaderMatrix = new Matrix();
    private int _shaderColor;
    private int _shaderHeight;
    private int _waveWidth;
    private float _waveOffset = 0;
    private float _waterLevel = 0.5f;
    private boolean _sinking = false;

    public TitanicTextView(Context context) {
        super(context);
    }

    public TitanicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitanicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSinking(boolean sinking) {
        _sinking = sinking;
        invalidate();
    }

    public void setWaveOffset(float waveOffset) {
        _waveOffset = waveOffset;
        invalidate();
    }

    public void setWaterLevel(float waterLevel) {
        _waterLevel = waterLevel;
        invalidate();
    }

    /**
     * The wave picture is one wave length wide and as high as the view, the wave line in its
     * middle. It is made again when the text color or the height changed.
     */
    private void createShader() {
        _shaderColor = getCurrentTextColor();
        _shaderHeight = getHeight();
        _waveWidth = Math.max(1, (int) getTextSize());
        Bitmap bitmap = Bitmap.createBitmap(_waveWidth, _shaderHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.argb(80, Color.red(_shaderColor), Color.green(_shaderColor), Color.blue(_shaderColor)));
        Path path = new Path();
        float middle = _shaderHeight / 2f;
        float amplitude = _shaderHeight / 20f;
        path.moveTo(0, middle);
        for (int x = 1; x <= _waveWidth; x++) {
            path.lineTo(x, middle + amplitude * (float) Math.sin(2 * Math.PI * x / _waveWidth));
        }
        path.lineTo(_waveWidth, _shaderHeight);
        path.lineTo(0, _shaderHeight);
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(_shaderColor | 0xFF000000);
        canvas.drawPath(path, paint);
        _shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (_sinking && getHeight() > 0) {
            if (_shader == null || _shaderColor != getCurrentTextColor() || _shaderHeight != getHeight()) {
                createShader();
            }
            // At level 0 the wave line lies at the bottom, at 1 at the top.
            _shaderMatrix.setTranslate(_waveOffset * _waveWidth, (0.5f - _waterLevel) * getHeight());
            _shader.setLocalMatrix(_shaderMatrix);
            getPaint().setShader(_shader);
        } else {
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}
