// Replacement for the unserved com.mohammedalaa:RangeSeekBar view: a horizontal bar from 0 to a max value, set by touch.
package com.mohammedalaa.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBarView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxValue = 100;
    private int currentValue;
    private RangeSeekBarListener listener;

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.rgb(0, 128, 161));
        setMinimumHeight(Math.round(24 * getResources().getDisplayMetrics().density));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = Math.max(1, maxValue);
        setCurrentValue(currentValue);
    }

    /** Moves the bar without telling the listener, like a programmatic change. */
    public void setCurrentValue(int value) {
        currentValue = Math.max(0, Math.min(maxValue, value));
        invalidate();
    }

    public void setOnRangeSeekBarViewChangeListener(RangeSeekBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2f;
        canvas.drawRect(0, r - h / 6f, w, r + h / 6f, trackPaint);
        float x = w * currentValue / maxValue;
        canvas.drawRect(0, r - h / 6f, x, r + h / 6f, progressPaint);
        canvas.drawCircle(Math.max(r, Math.min(w - r, x)), r, r, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this, currentValue);
        }
        int value = Math.round(Math.max(0f, Math.min(1f, event.getX() / getWidth())) * maxValue);
        if (value != currentValue) {
            currentValue = value;
            invalidate();
            if (listener != null) listener.onValueChanged(this, value, true);
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this, currentValue);
        }
        return true;
    }
}
