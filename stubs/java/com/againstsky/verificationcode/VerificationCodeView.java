// Stand-in for the VerificationCodeView widget: shows a random four-digit picture code with a few noise
// lines over it; a click draws a new code; getVerificationCode returns the code shown.
package com.againstsky.verificationcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Random;

public class VerificationCodeView extends TextView {
    private final Random mRandom = new Random();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mCode;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.3f);
        setBackgroundColor(0xFFEEEEEE);
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setOnClickListener(v -> newCode());
        newCode();
    }

    private void newCode() {
        mCode = String.format("%04d", mRandom.nextInt(10000));
        setText(mCode);
    }

    public String getVerificationCode() {
        return mCode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Random lines = new Random(mCode.hashCode());
        for (int i = 0; i < 4; i++) {
            mLinePaint.setColor(0xFF000000 | lines.nextInt(0xFFFFFF));
            canvas.drawLine(lines.nextInt(getWidth() + 1), lines.nextInt(getHeight() + 1),
                    lines.nextInt(getWidth() + 1), lines.nextInt(getHeight() + 1), mLinePaint);
        }
    }
}
