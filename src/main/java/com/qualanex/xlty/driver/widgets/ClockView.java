/*
 * Shows a live countdown to endTime, which is in the same epoch milliseconds as
 * System.currentTimeMillis, and refreshes its own text about once a second while attached to a
 * window. Attaching creates a Handler and a tick task. Each tick compares the wall clock with
 * endTime, formats the remaining seconds through the listener or the default format, and reposts
 * itself at the next whole second of uptime. The detached flag is shared between the tick and the
 * lifecycle callbacks, and it stops the loop both on detach and once the deadline has passed.
 * endTime and clockListener are read on every tick, so they can change while the clock runs.
 */
package com.qualanex.xlty.driver.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.qualanex.toolslibrary.utils.LogUtils;

public class ClockView extends TextView {
    private Handler handler;
    private Runnable tickTask;
    /**
     * Stays 0 until setEndTime is called, so a tick before then finds the deadline long past and
     * takes the already-passed branch.
     */
    private long endTime;
    /**
     * The tick checks this first and ends the loop when it is true. It is set on detach and on
     * reaching the deadline, and cleared on each attach.
     */
    private boolean detached;
    private String tagString;
    private CountdownListener clockListener;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Splits a second count by successive division. For example, 90061 is 86400 + 3600 + 60 + 1,
     * which gives 1 day, 1 hour, 1 minute and 1 second. The parts are passed as decimal strings
     * with no zero padding. The listener's text is used when it is non-empty; a null listener, or
     * a null or empty result, falls back to formatDefaultCountdown.
     */
    public String formatCountdown(long remainingSecs) {
        long tempRemainingSecs = remainingSecs;
        long days = remainingSecs / (24 * 3600);
        tempRemainingSecs -= days * 24 * 3600;

        long hours = tempRemainingSecs / 3600;
        tempRemainingSecs -= hours * 3600;


        long mins = tempRemainingSecs / 60;
        tempRemainingSecs -= mins * 60;


        long secs = tempRemainingSecs;

        String timeText = "";
        if (clockListener != null) {
            timeText = clockListener.formatTime(days + "", hours + "", mins + "", secs + "");
        }
        if (TextUtils.isEmpty(timeText)) {
            timeText = formatDefaultCountdown(days + "", hours + "", mins + "", secs + "");
        }

        return timeText;
    }

    public String getTagString() {
        return tagString;
    }

    /**
     * Days are written only when there is at least one; hours, minutes and seconds always appear.
     */
    public String formatDefaultCountdown(String days, String hours, String mins, String secs) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("分红截止时间: ");
        if (!"0".equals(days)) {
            buffer.append(days).append("天");
        }
        buffer.append(hours).append("小时").append(mins).append("分").append(secs).append("秒");
        return buffer.toString();
    }

    @Override
    protected void onAttachedToWindow() {
        LogUtils.debug("onAttachedToWindow");
        detached = false;
        super.onAttachedToWindow();
        handler = new Handler();
        tickTask = new Runnable() {
            public void run() {
                if (detached) {
                    return;
                }
                long nowMillis = System.currentTimeMillis();
                // Fires only on a tick whose whole second equals the deadline's whole second minus
                // 300. For example, with endTime 1,000,300,500 it fires while now is in
                // [1,000,000,000, 1,000,001,000).
                if (nowMillis / 1000 == (endTime / 1000 - 300) && clockListener != null) {
                    clockListener.onFiveMinutesLeft();
                }
                // Integer division truncates toward zero, so anything from 999 ms before to 999 ms
                // after the deadline gives 0. Only a tick a full second or more late gives a
                // negative value.
                long remainingSecs = (endTime - nowMillis) / 1000;
                if (remainingSecs == 0) {
                    setText("已截止");
                    // Set so the tick already posted below returns without rescheduling.
                    detached = true;
                    if (clockListener != null) {
                        clockListener.onCountdownFinished();
                    }
                } else if (remainingSecs < 0) {
                    setText("早已截止");
                    if (clockListener != null) {
                        clockListener.onCountdownFinished();
                    }
                    detached = true;
                } else {
                    String countdown = formatCountdown(remainingSecs);
                    setText(countdown);
                }

                invalidate();

                // 对齐到下一个整秒再刷新
                long now = SystemClock.uptimeMillis();
                // Rounds up to the next multiple of 1000 ms of uptime: 12,345 gives 13,000, and an
                // exact 13,000 gives 14,000. The tick is therefore never reposted for the same
                // instant. Ticks align to uptime seconds, not wall-clock seconds.
                long next = now + (1000 - now % 1000);
                handler.postAtTime(tickTask, next);
            }
        };

        // Runs the first tick at once, so the text appears without waiting a second.
        handler.post(tickTask);


    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.debug("onDetachedFromWindow");
        detached = true;
        // A pending tick would otherwise run after a quick reattach and post the new task again.
        handler.removeCallbacks(tickTask);
    }

    public void setClockListener(CountdownListener clockListener) {
        this.clockListener = clockListener;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    /**
     * A null or empty return from formatTime selects the default format. All three methods are
     * called from the tick, on the thread that attached the view.
     */
    public interface CountdownListener {
        String formatTime(String days, String hours, String mins, String secs);

        void onCountdownFinished();

        void onFiveMinutesLeft();
    }
}
