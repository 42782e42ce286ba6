/*
 * Draws a rounded track across the whole view and, over it, a fill whose width is the view width
 * times progress over max. Both shapes use half the height as their corner radius. setMax and
 * setProgress each call invalidate so the next onDraw sees the new value, and the paint and rect
 * are reused on every draw.
 */
package com.rallevel.huodai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rallevel.huodai.R;

/**
 * Horizontal bar showing progress out of max (the wheel's spins toward its milestone).
 */
public class GameProgressBar extends View {

    private int max = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public GameProgressBar(Context context) {
        super(context);
    }

    public GameProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * Kept within 0..max.
     */
    public void setProgress(int progress) {
        // With max 100, an input of -5 gives 0 and 140 gives 100.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        rect.set(0, 0, getWidth(), h);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.game_progress_track));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // Checking max > 0 prevents division by zero, and a progress of 0 draws the track alone.
        if (max > 0 && progress > 0) {
            // This is float division, so a width of 300 with progress 25 and max 100 gives a fill
            // 75 wide.
            rect.right = getWidth() * progress / (float) max;
            paint.setColor(ContextCompat.getColor(getContext(), R.color.game_progress_fill));
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        }
    }
}
