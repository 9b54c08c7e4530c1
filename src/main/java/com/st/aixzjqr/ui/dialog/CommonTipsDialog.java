/*
 * Wraps an AlertDialog in a reusable prompt. The constructor shows the dialog at once and binds
 * the views of dialog_common_tips into fields. The show and set methods then toggle the title,
 * message, up to two buttons and three progress indicators on that same window. Button taps and
 * the back key go to a TipsCallback and then to dismissDialog.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.st.voice.R;

public class CommonTipsDialog implements View.OnClickListener, DialogInterface.OnKeyListener {
    protected ImageView leftLine;
    protected ImageView leftLineClickView;
    protected TextView contentView;
    protected TextView leftButton;
    protected TextView rightButton;
    protected View titleSpace;
    protected TextView titleView;
    protected TipsCallback callback;
    protected ProgressBar lineProgress;
    protected TextView progressTextView;
    protected ProgressBar roundProgress;
    protected ProgressBar indeterminateProgress;
    /**
     * Starts false. initViews applies it to the dialog, setCancelable changes it, and onKey reads
     * it to decide whether back counts as a left click.
     */
    protected boolean cancelable = false;
    protected AlertDialog dialog;
    private Activity activity;


    public CommonTipsDialog(Context context, TipsCallback callback) {
        this.callback = callback;
        // A null callback is replaced by emptyCallback, so onClick and onKey can call it without
        // checks. Field initializers run before this constructor body, so emptyCallback is already
        // set here.
        if (callback == null)
            this.callback = emptyCallback;
        this.activity = (Activity) context;

        // The dialog is shown before its views are bound, and initViews then replaces the window
        // content. With a null context no views are bound, which the rightButton check in
        // showContent catches.
        dialog = new AlertDialog.Builder(context, R.style.DialogStyle).create();
        if (context != null) {
            dialog.show();
            initViews(context);
        }
    }

    private TipsCallback emptyCallback = new TipsCallback() {
        @Override
        public void onRightClick() {

        }

        @Override
        public void onLeftClick() {

        }
    };

    private void initViews(Context context) {
        if (context == null)
            return;
        Window view = dialog.getWindow();
        view.setContentView(R.layout.dialog_common_tips);
        if (view != null) {
            view.setLayout(-1, -2);
            view.setWindowAnimations(R.style.IOSAnimStyle);
            view.setGravity(17);
        }
        titleView = (TextView) view.findViewById(R.id.dialog_common_tv_title);
        titleSpace = (View) view.findViewById(R.id.dialog_common_view_title_space);
        contentView = (TextView) view.findViewById(R.id.dialog_common_content);
        leftButton = (TextView) view.findViewById(R.id.dialog_common_tv_left);
        rightButton = (TextView) view.findViewById(R.id.dialog_common_tv_rigth);
        leftLine = (ImageView) view.findViewById(R.id.dialog_common_iv_left_line);
        leftLineClickView = (ImageView) view.findViewById(R.id.dialog_common_iv_left_line_click);
        lineProgress = (ProgressBar) view.findViewById(R.id.dialog_common_progress_line);
        progressTextView = (TextView) view.findViewById(R.id.dialog_common_progress_txt);
        roundProgress = (ProgressBar) view.findViewById(R.id.dialog_common_progress_round);
        indeterminateProgress = (ProgressBar) view.findViewById(R.id.indeterminate_progress);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        // Applies the current cancelable value and registers this class as key listener, so back
        // presses go through onKey.
        dialog.setCancelable(cancelable);
        dialog.setOnKeyListener(this);
        leftButton.setOnTouchListener(touchListener);
        rightButton.setOnTouchListener(touchListener);
    }

    /**
     * Works only while the left button is visible. A touch on either button swaps leftLine for
     * leftLineClickView on action 0 and swaps them back on action 1. Returning false leaves the
     * touch unconsumed, so onClick still fires.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (leftButton.getVisibility() == View.VISIBLE) {
                if (event.getAction() == 0) {
                    leftLine.setVisibility(8);
                    leftLineClickView.setVisibility(0);
                }
                if (event.getAction() == 1) {
                    leftLine.setVisibility(0);
                    leftLineClickView.setVisibility(8);
                }
            }
            return false;
        }
    };

    public boolean isShowing() {
        // Reports false once the hosting activity is finishing, even if the dialog window is still
        // up.
        if (dialog == null || activity.isFinishing())
            return false;
        return dialog.isShowing();
    }

    public void dismissDialog() {
        if (dialog == null)
            return;
        try {
            // Dismissing against a finishing or destroyed activity is skipped entirely. Any
            // exception from dismiss is only printed.
            if (activity == null || activity.isFinishing() || activity.isDestroyed())
                return;
            if (dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCancelable(boolean flag) {
        if (dialog == null)
            return;
        cancelable = flag;
        dialog.setCancelable(flag);
    }

    public void setTitleText(String text) {
        if (dialog == null)
            return;
        // A null title swaps titleView for titleSpace. Any non-null text, even an empty one, shows
        // the title and hides the spacer.
        if (text == null) {
            titleView.setVisibility(8);
            titleSpace.setVisibility(0);
        } else {
            titleView.setVisibility(0);
            titleView.setText(text);
            titleSpace.setVisibility(8);
        }
    }

    public void showRoundProgress() {
        if (dialog == null)
            return;
        roundProgress.setVisibility(0);
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismissal, so it still sees the dialog showing. Both branches
        // then close it.
        if (v == rightButton) {
            callback.onRightClick();
            dismissDialog();
        }
        if (v == leftButton) {
            callback.onLeftClick();
            dismissDialog();
        }
    }

    @Override
    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
        // Only the first event for key code 4 is handled, and repeats are ignored. When cancelable
        // it acts as a left click and is consumed. Otherwise false lets the dialog's default key
        // handling run.
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            if (cancelable) {
                callback.onLeftClick();
                dismissDialog();
                return true;
            }
            return false;
        }
        return false;
    }

    public void showIndeterminateProgress() {
        if (dialog == null)
            return;
        // The spinner replaces the line bar and its percent text. This happens only when
        // lineProgress was bound.
        if (lineProgress != null) {
            lineProgress.setVisibility(8);
            progressTextView.setVisibility(8);
            indeterminateProgress.setVisibility(0);
        }
    }

    public void showWithRightButton(String message, String rightButtonText) {
        showContent(message, null, rightButtonText);
    }

    public void hideProgress() {
        if (dialog == null)
            return;
        lineProgress.setVisibility(8);
        progressTextView.setVisibility(8);
    }

    public void showMessage(String message) {
        showContent(message, null, null);
    }

    public void startLineProgress(int max) {
        if (dialog == null)
            return;
        if (lineProgress != null) {
            // Progress is reset to 0 before the new max is set, and the text to 0%, so a restarted
            // run begins empty.
            lineProgress.setProgress(0);
            lineProgress.setMax(max);
            lineProgress.setVisibility(0);
            progressTextView.setVisibility(0);
            indeterminateProgress.setVisibility(8);
            progressTextView.setText("0%");
        }
    }

    public void setProgress(int max, int curPos) {
        if (dialog == null)
            return;
        lineProgress.setMax(max);
        // The bar and text change only when curPos is more than one hundredth of max ahead of the
        // shown progress, and never on a backward move. With max 500 the step is 5, so from 0 a
        // curPos of 5 is skipped, while 6 shows 6 on the bar and 1% (600 / 500 in integer
        // division).
        if (curPos - lineProgress.getProgress() > max / 100) {
            int progress = (curPos * 100) / max;
            lineProgress.setProgress(curPos);
            progressTextView.setText(progress + "%");
        }
    }

    public void showContent(String message, String leftButtonText, String rightButtonText) {
        if (dialog == null)
            return;
        // rightButton is null when the constructor got a null context and views were never bound.
        if (rightButton == null)
            return;
        if (rightButtonText != null) {
            rightButton.setVisibility(0);
            rightButton.setText(rightButtonText);
        } else {
            rightButton.setVisibility(8);
        }
        if (leftButtonText != null) {
            leftButton.setVisibility(0);
            leftButton.setText(leftButtonText);
            leftLine.setVisibility(0);
        } else {
            leftButton.setVisibility(8);
            leftLine.setVisibility(8);
            // With no left button, the right button takes the centered button background.
            rightButton.setBackgroundResource(R.drawable.dialog_btn_center_change);
        }
        contentView.setText(message);
        // Re-shows a dismissed dialog unless the activity is finishing. Any exception from show is
        // ignored.
        try {
            if (activity.isFinishing())
                return;
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception exception) {

        }
    }

    /**
     * onLeftClick also fires for the back key when the dialog is cancelable.
     */
    public interface TipsCallback {
        void onLeftClick();

        void onRightClick();
    }
}
