// Stand-in for ZLoadingDialog (com.zyao89:zloading, not served): a dialog with a spinner and a hint
// text, configured through the same setters.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {

    private final Context context;
    private Dialog dialog;
    private Z_TYPE type;
    private int loadingColor;
    private String hintText = "";
    private float hintTextSize = 14;
    private int hintTextColor = 0xFFFFFFFF;
    private double durationTime = 1;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private int backgroundColor = 0xCC111111;
    private TextView hintView;
    private View.OnClickListener clickListener;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        this.type = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.loadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        this.hintText = text;
        if (hintView != null) {
            hintView.setText(text);
        }
        return this;
    }

    public ZLoadingDialog setHintTextSize(float size) {
        this.hintTextSize = size;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        this.hintTextColor = color;
        return this;
    }

    public ZLoadingDialog setDurationTime(double time) {
        this.durationTime = time;
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean canceled) {
        this.canceledOnTouchOutside = canceled;
        return this;
    }

    /** A tap on the loading panel reaches this listener. */
    public ZLoadingDialog setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /**
     * Each call builds a new plain ProgressBar and ignores type, loadingColor and durationTime,
     * whereas the library draws the chosen Z_TYPE animation in that colour at that speed.
     */
    public Dialog show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(backgroundColor);
        layout.setOnClickListener(clickListener);
        layout.addView(new ProgressBar(context));
        hintView = new TextView(context);
        hintView.setText(hintText);
        hintView.setTextSize(hintTextSize);
        hintView.setTextColor(hintTextColor);
        layout.addView(hintView);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
