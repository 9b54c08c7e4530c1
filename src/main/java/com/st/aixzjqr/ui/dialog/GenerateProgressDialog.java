/*
 * A full-width dialog shows a stage label, a percent label and a progress bar, and fills the bar
 * in timed steps. startProgress posts one tick on its own Handler, and each tick adds 1 and posts
 * the next, so the calls form a chain. When the bar reaches its max, the chain moves to the next
 * stage and restarts with the stage index as the speed type. The views are looked up in onCreate,
 * so dismiss and the tick code need the dialog to have been created first. dismiss resets the
 * counters and the labels, and clears both the tick handler and the callbacks queued through
 * HandlerHelper.
 */
package com.st.aixzjqr.ui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.st.voice.R;
import com.st.aixzjqr.handler.HandlerHelper;
import com.st.aixzjqr.handler.HandlerHost;

public class GenerateProgressDialog extends AlertDialog implements HandlerHost {
    Context context;
    private TextView stageText, percentText;
    /**
     * Read only in onCreate, so hideStage has an effect only if it is called before the dialog is
     * first shown.
     */
    private boolean stageVisible = true;
    private ProgressBar progressBar;
    private int progress = 0, stageIndex = 0;
    private Handler handler;
    private static final int TICK_WHAT = 1;
    /**
     * Static, so every instance shares it: startProgress sets it to 60, 600 or 1000 ms for types
     * 0, 1 and 2, and any other type reuses the last delay set by any dialog.
     */
    private static int tickDelay = 60;
    private String defaultStage = "生成中,请稍后";
    /**
     * Indexed by stageIndex, which moves forward each time the bar fills; its last index, 2,
     * decides when the stage chain stops.
     */
    private String[] stages = {"生成中,请稍后", "优化中,请稍后", "合并中,请稍后"};

    public GenerateProgressDialog(@NonNull Context context) {
        super(context, R.style.Loading_Layout);
        this.context = context;
    }

    public GenerateProgressDialog(@NonNull Context context, String stage) {
        super(context, R.style.Loading_Layout);
        this.context = context;
        // Shown in the stage label when onCreate runs.
        this.defaultStage = stage;
    }

    public void showWithText(String stage) {
        // Before onCreate the label is null, so on a first show this text is dropped and onCreate
        // sets defaultStage instead.
        if (stageText != null)
            stageText.setText(stage);
        if (!isShowing())
            show();
    }

    public void showNonCancelable() {
        if (!isShowing()) {
            show();
            // Posted through this class's HandlerHost postDelayed, so removeAllCallbacks in
            // dismiss cancels the 10000 ms timer if the dialog closes first.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCancelable(false);
                }
            }, 10 * 1000);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Puts the stage, the counter and both labels back to their start values, so a later show
        // and startProgress begin again at stage 0 and 0%.
        stageIndex = 0;
        progress = 0;
        stageText.setText(stages[stageIndex]);
        progressBar.setProgress(progress);
        percentText.setText(String.format("%d%%", progress));
        // handler is created only in startProgress, so it may still be null here.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        // Removes the callbacks queued through HandlerHelper, such as the showNonCancelable timer.
        // These are separate from the tick handler cleared above.
        removeAllCallbacks();
    }

    /**
     * Each call queues exactly one tick after tickDelay. The tick calls startProgress again, so if
     * the bar's max is 100, type 0 fills it in about 100 × 60 ms = 6 s.
     */
    public void startProgress(int type) {
        if (handler == null)
            handler = new Handler();
        // other types keep the previous delay
        switch (type) {
            case 0:
                tickDelay = 60;
                break;
            case 1:
                tickDelay = 600;
                break;
            case 2:
                tickDelay = 1000;
                break;
        }
        handler.postDelayed(new Runnable() {
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            @Override
            public void run() {
                progress += 1;
                // With type 2, progress is held at 99 and the user can cancel again. If the bar's
                // max is above 99, progress stays below it, so the chain keeps ticking every 1000
                // ms until dismiss stops it.
                if (type == 2) {
                    if (progress >= 99) {
                        progress = 99;
                        //此状态下能取消
                        setCancelable(true);
                    }
                }

                progressBar.setProgress(progress);
                percentText.setText(String.format("%d%%", progress));
                if (progress < progressBar.getMax()) {
                    startProgress(type);
                } else if (type < (stages.length - 1)) {
                    stageIndex++;
                    stageText.setText(stages[stageIndex]);
                    // The percent label is not reset here; the first tick of the new stage writes
                    // the new value.
                    progress = 0;
                    progressBar.setProgress(progress);
                    startProgress(stageIndex);
                }
            }
        }, tickDelay);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);//居中
            window.setContentView(R.layout.dialog_loading2);
            stageText = window.findViewById(R.id.txt_info);
            percentText = window.findViewById(R.id.progress_tv);
            progressBar = window.findViewById(R.id.progress_bar);
            // The stage view is hidden, but its text is still set below.
            if (!stageVisible)
                stageText.setVisibility(View.GONE);
            stageText.setText(defaultStage);
        }
        // Starts as not cancelable; only a type 2 tick that reaches 99 turns cancel back on.
        setCancelable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void hideStage() {
        stageVisible = false;
    }

    public void dismissIfShowing() {
        if (isShowing())
            dismiss();
    }

    private void placeholder() {
    }

    /**
     * Each HandlerHost method hands off to HandlerHelper and passes this dialog as the host.
     */
    @Override
    public boolean postTimed(Runnable action, long delay) {
        return HandlerHelper.postTimed(this, action, delay);
    }

    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        return HandlerHelper.postDelayed(this, action, delayMillis);
    }

    @Override
    public boolean removeCallbacks(Runnable action) {
        return HandlerHelper.removeCallbacks(this, action);
    }

    @Override
    public void removeAllCallbacks() {
        HandlerHelper.removeAllCallbacks(this);
    }

    @Override
    public boolean cancelCallback(Runnable action) {
        return HandlerHelper.cancelCallback(this, action);
    }
}
