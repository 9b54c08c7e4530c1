/*
 * Builds a confirm dialog in two phases. The chained setters only store the title, message, button
 * texts, listeners and styling. onCreate, which runs when the dialog is first created, reads them
 * once to fill dialog_confirm, so setters must be called before the first show. Sections without
 * text are hidden, and each button runs its listener and then dismisses.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.st.voice.R;
import com.st.aixzjqr.utils.Utils;

public class ConfirmDialog extends Dialog {
    private Context context;
    private CharSequence title;
    private TextView titleView;
    private CharSequence message;
    RelativeLayout msgLayout;
    private TextView messageView;
    private CharSequence positiveText;
    /**
     * Set only by setPositiveButton. Without that call, the positive button and the divider are
     * hidden in onCreate.
     */
    private boolean hasPositive;
    private View.OnClickListener positiveListener;
    private CharSequence negativeText;
    private boolean hasNegative;
    private View.OnClickListener negativeListener;
    private TextView positiveView;
    private TextView negativeView;
    private View lineView;
    private RelativeLayout titleLayout;
    /**
     * Applied to msgLayout, not to the message TextView. Defaults to centered.
     */
    int messageGravity = Gravity.CENTER;
    /**
     * Stays 0 until setPositiveButton sets it, and onCreate passes it straight to
     * setBackgroundResource.
     */
    int bgResId;
    /**
     * A value of 0 makes onCreate use the theme_color resource instead.
     */
    int positiveColor;

    public ConfirmDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public void setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
    }

    public ConfirmDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        hasNegative = true;
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public ConfirmDialog setTitleText(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // Width is the screen width less 30 pixels, and height wraps the content.
        getWindow().setLayout(Utils.getScreenW(context) - 30, LinearLayout.LayoutParams.WRAP_CONTENT);

        titleLayout = (RelativeLayout) findViewById(R.id.titleLayout);
        msgLayout = (RelativeLayout)findViewById(R.id.msgLayout);
        titleView = (TextView) findViewById(R.id.title);

        // A null or empty title hides the title row and gives the message block 30dp top and
        // bottom margins instead.
        if(title == null || TextUtils.isEmpty(title.toString())){
            titleLayout.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgLayout.getLayoutParams();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.topMargin = Utils.dip2px(context, 30.0f);
            params.bottomMargin = Utils.dip2px(context, 30.0f);
            msgLayout.setLayoutParams(params);
        } else {
            titleView.setText(title);
        }

        messageView = (TextView) findViewById(R.id.message);
        if(message == null || TextUtils.isEmpty(message.toString())) {
            msgLayout.setVisibility(View.GONE);
        } else {
            msgLayout.setGravity(messageGravity);
            messageView.setText(message);
        }

        lineView = (View)findViewById(R.id.line);

        negativeView = (TextView) findViewById(R.id.negative);
        // The negative button and divider show only for non-empty text. The hasNegative check
        // below still hides them when setNegativeButton was never called.
        if(negativeText == null || TextUtils.isEmpty(negativeText.toString())) {
            negativeView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            negativeView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            negativeView.setText(negativeText);
        }

        // The listener runs before dismiss, and a null listener still closes the dialog.
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null)
                    negativeListener.onClick(v);
                dismiss();
            }
        });

        positiveView = (TextView) findViewById(R.id.positive);
        positiveView.setBackgroundResource(bgResId);
        // color is treated as a color resource id for ContextCompat.getColor, with 0 falling back
        // to R.color.theme_color.
        positiveView.setTextColor(ContextCompat.getColor(context, positiveColor == 0 ? R.color.theme_color : positiveColor));
        positiveView.setText(positiveText == null ? "" : positiveText);
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null)
                    positiveListener.onClick(v);
                dismiss();
            }
        });

        // The divider survives only when both buttons exist. For example, calling
        // setNegativeButton alone hides the positive view and the line here.
        if (!hasPositive) {
            positiveView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }

        if (!hasNegative) {
            negativeView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the positive text, background drawable, color resource and listener for onCreate to
     * apply. A color of 0 later means the theme color.
     */
    public ConfirmDialog setPositiveButton(CharSequence text, int drawableRes, int color, View.OnClickListener listener) {
        hasPositive = true;
        this.positiveText = text;
        this.bgResId = drawableRes;
        this.positiveColor = color;
        this.positiveListener = listener;
        return this;
    }
}
