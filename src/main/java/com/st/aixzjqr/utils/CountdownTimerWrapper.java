/*
 * Runs a per-phone countdown with Android's CountDownTimer and records in timeMap when each phone
 * number's countdown began. Restarting for the same number within the 10000 ms window therefore
 * resumes only the remaining time. startTimer stores the phone, sets the start time, and forwards
 * ticks and the end to whichever listener is set at that moment. getProgress(phone) and
 * setProgress(phone, ms) read and rewrite that start time.
 */
package com.st.aixzjqr.utils;

import android.os.CountDownTimer;

import com.st.baseutils.utils.DateUtils;

import java.util.HashMap;

public class CountdownTimerWrapper {
    private final HashMap<String, Long> timeMap = new HashMap<>();
    /**
     * Window length in milliseconds, used by startTimer and by both per-phone progress methods.
     */
    private final int MAX_ = 10000;
    private CountDownTimer countDownTimer;
    private long millisInFuture;
    private final long countDownInterval;
    private CountdownListener listener;

    public interface CountdownListener {
        void onCountdownEnd();

        void onProgress(long currentProgress);
    }

    private long progress;

    public CountdownTimerWrapper(long timerFuture, long timerCountDownStep) {
        millisInFuture = timerFuture;
        countDownInterval = timerCountDownStep;
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public CountdownListener getListener() {
        return listener;
    }


    public long getProgress() {
        return progress;
    }


    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void startTimer(CountdownListener listener, String phone) {
        this.listener = listener;
        // For an empty phone only the listener is kept, and no timer is started.
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        SPUtils.put("CountdownTimerPhone", phone);
        Long aLong = timeMap.get(phone);
        long nowMillis = DateUtils.getCurrentMillis();
        if (aLong == null) {
            timeMap.put(phone, nowMillis);
        } else {
            long res = nowMillis - aLong;
            if (res > MAX_) {
                timeMap.put(phone, nowMillis);
            } else {
                // Inside the window the timer runs only for the remaining part. For example,
                // started at t=0 and restarted at t=3000, it runs 10000-3000=7000 ms.
                millisInFuture = MAX_-res;
            }
        }
        // Cancels any earlier timer so only one ever ticks.
        cancelTimer();
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress = millisUntilFinished;
                // The listener is read at each tick, so setListener takes effect in the middle of
                // a countdown.
                if (CountdownTimerWrapper.this.listener != null) {
                    CountdownTimerWrapper.this.listener.onProgress(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (CountdownTimerWrapper.this.listener != null) {
                    CountdownTimerWrapper.this.listener.onCountdownEnd();
                }
            }
        };
        countDownTimer.start();
    }

    public long getProgress(String phone){
        Long aLong = timeMap.get(phone);
        if (aLong == null) {
            return 0;
        }
        long res = DateUtils.getCurrentMillis() - aLong;
        if (res > MAX_) {
            return 0;
        }
        long result = MAX_ - res;
        if (result > 0) {
            return result;
        }
        return 0;
    }

    public void setProgress(String phone, long millisUntilFinished) {
        // Back-dates the start so that getProgress(phone) returns millisUntilFinished. With 4000
        // left, the start becomes now-6000, and 10000-6000=4000.
        timeMap.put(phone, DateUtils.getCurrentMillis() - (MAX_ - millisUntilFinished));
    }
}
