// Stand-in for the bottom track view library's StkAudioTrackView (not served): working, a track with a selected range (ms) and the play position.
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class StkAudioTrackView extends View {
    /** Told when a drag ends: a handle alone, or the whole range moved. Times in ms. */
    public interface RangeListener {
        void onRangeChanged(long start, long end);

        void onStartChanged(long start);

        void onEndChanged(long end);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RangeListener listener;
    private long duration, startTime, endTime, playTime;
    private int drag; // 0 none, 1 start handle, 2 end handle, 3 whole range
    private long downTime, downStart;

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(RangeListener listener) {
        this.listener = listener;
    }

    /** Sets the length and selects all of it. */
    public void setDuration(long duration) {
        this.duration = duration;
        startTime = 0;
        endTime = duration;
        postInvalidate();
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
        postInvalidate();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }

    private float x(long time) {
        return duration <= 0 ? 0 : getWidth() * (float) time / duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), bar = 3 * getResources().getDisplayMetrics().density;
        paint.setColor(0xFFE0E0E0);
        canvas.drawRect(0, 0, getWidth(), h, paint);
        paint.setColor(0x663F7BFF);
        canvas.drawRect(x(startTime), 0, x(endTime), h, paint);
        paint.setColor(0xFF3F7BFF);
        canvas.drawRect(x(startTime), 0, x(startTime) + bar, h, paint);
        canvas.drawRect(x(endTime) - bar, 0, x(endTime), h, paint);
        paint.setColor(0xFFFF4040);
        canvas.drawRect(x(playTime) - bar / 3, 0, x(playTime) + bar / 3, h, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0 || getWidth() == 0) return false;
        long t = Math.max(0, Math.min(duration, (long) (event.getX() / getWidth() * duration)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // a handle within reach is dragged; else inside the range moves it, outside moves the nearer handle
                float ds = Math.abs(event.getX() - x(startTime)), de = Math.abs(event.getX() - x(endTime));
                boolean startNearer = ds < de || ds == de && event.getX() < x(startTime);
                drag = Math.min(ds, de) > 24 * getResources().getDisplayMetrics().density && t > startTime && t < endTime ? 3 : startNearer ? 1 : 2;
                downTime = t;
                downStart = startTime;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // falls through: a handle jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (drag == 1) {
                    startTime = Math.min(t, endTime);
                } else if (drag == 2) {
                    endTime = Math.max(t, startTime);
                } else if (drag == 3) {
                    long length = endTime - startTime;
                    startTime = Math.max(0, Math.min(duration - length, downStart + t - downTime));
                    endTime = startTime + length;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    if (drag == 1) listener.onStartChanged(startTime);
                    else if (drag == 2) listener.onEndChanged(endTime);
                    else if (drag == 3) listener.onRangeChanged(startTime, endTime);
                }
                drag = 0;
                return true;
            default:
                drag = 0;
                return true;
        }
    }
}
