package com.rallevel.huodai.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.rallevel.huodai.R;

/**
 * The lucky wheel. Its sectors (labels from R.array.circle_pan_items unless setItems is called)
 * are drawn clockwise, sector 0 under the pointer at the top. startRotate(index) spins a few turns
 * and stops with that sector under the pointer, then calls OnRotateListener.onRotateEnd(index).
 */
public class CirclePanView extends View {

    private static final int TURNS = 5;
    private static final long DURATION = 4000;

    private String[] items;
    private float rotation;
    private ValueAnimator animator;
    private OnRotateListener onRotateListener;
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();

    public CirclePanView(Context context) {
        this(context, null);
    }

    public CirclePanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = context.getResources().getStringArray(R.array.circle_pan_items);
        textPaint.setColor(ContextCompat.getColor(context, R.color.widget_text_dark));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    }

    public void setItems(String[] items) {
        this.items = items;
        invalidate();
    }

    public int getItemCount() {
        return items.length;
    }

    public void setOnRotateListener(OnRotateListener onRotateListener) {
        this.onRotateListener = onRotateListener;
    }

    public boolean isRotating() {
        return animator != null && animator.isRunning();
    }

    /**
     * Spins TURNS full turns plus what is needed to stop with sector index under the pointer.
     * Ignored while a spin runs.
     */
    public void startRotate(final int index) {
        if (isRotating()) {
            return;
        }
        float sweep = 360f / items.length;
        float start = rotation % 360;
        // Sector index sits under the pointer when the wheel is turned by -index * sweep.
        float stop = (360 - index * sweep % 360) % 360;
        float end = TURNS * 360 + stop + (stop < start ? 360 : 0);
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotation = rotation % 360;
                if (onRotateListener != null) {
                    onRotateListener.onRotateEnd(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.length;
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < items.length; i++) {
            sectorPaint.setColor(ContextCompat.getColor(getContext(), i % 2 == 0 ? R.color.circle_pan_sector_a : R.color.circle_pan_sector_b));
            canvas.drawArc(oval, -90 + i * sweep - sweep / 2, sweep, true, sectorPaint);
            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            canvas.drawText(items[i], cx, cy - radius * 0.7f, textPaint);
            canvas.restore();
        }
        canvas.restore();
        // Fixed pointer at the top, pointing down into the wheel.
        sectorPaint.setColor(ContextCompat.getColor(getContext(), R.color.circle_pan_pointer));
        pointer.reset();
        pointer.moveTo(cx - radius * 0.08f, cy - radius);
        pointer.lineTo(cx + radius * 0.08f, cy - radius);
        pointer.lineTo(cx, cy - radius * 0.82f);
        pointer.close();
        canvas.drawPath(pointer, sectorPaint);
    }

    public interface OnRotateListener {
        /**
         * Called on the main thread when the wheel has stopped on sector index.
         */
        void onRotateEnd(int index);
    }
}
