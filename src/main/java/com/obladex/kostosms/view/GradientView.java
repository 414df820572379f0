/*
 * Custom view that fills its whole area with a vertical linear gradient, from startColor at the
 * top to endColor at the bottom. It starts from the gradient_start and colorPrimaryDark colours,
 * and each setter stores its colour and calls invalidate so the next draw uses it.
 */
package com.obladex.kostosms.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.obladex.kostosms.R;

/**
 * A top-to-bottom gradient between two colours, behind the editor's photo and text.
 */
public class GradientView extends View {
    private final Paint paint = new Paint();
    private int startColor;
    private int endColor;

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startColor = context.getResources().getColor(R.color.gradient_start);
        endColor = context.getResources().getColor(R.color.colorPrimaryDark);
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public void setStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setEndColor(int color) {
        endColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so it follows the current colours and height; CLAMP extends the
        // edge colours beyond 0 and the height.
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
