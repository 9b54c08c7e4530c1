/*
 * A cancelable loading dialog with a spinning image and an optional message line. The message text
 * and its visibility are stored in fields and applied only when onCreate inflates the layout, so
 * they must be set before the first show. onStart loads a fresh rotation animation and starts it
 * each time the dialog is shown.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.st.voice.R;

public class SynthesisLoadingDialog extends AlertDialog {
    private ImageView loadingImage;
    private TextView infoText;
    private ProgressBar progressBar;
    Context context;
    /**
     * Read only in onCreate, so hideInfo must be called before the dialog is first shown.
     */
    private boolean showInfo = true;
    private String message = "合成中...";

    public SynthesisLoadingDialog(@NonNull Context context) {
        super(context, R.style.Loading_Layout);
        this.context = context;
    }

    public SynthesisLoadingDialog(@NonNull Context context, String message) {
        super(context, R.style.Loading_Layout);
        this.context = context;
        this.message = message;
    }

    public void showIfHidden() {
        if (!isShowing())
            show();
    }

    public void dismissIfShowing() {
        if (isShowing())
            dismiss();
    }

    public void showWithMessage(String message) {
        // On a first show the view is still null, so this message is dropped and the constructor's
        // message appears instead.
        if (infoText != null)
            infoText.setText(message);
        if (!isShowing())
            show();
    }

    public void hideInfo() {
        showInfo = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the progress dialog, this one can be closed by the user.
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_loading);
            infoText = window.findViewById(R.id.txt_info);
            loadingImage = window.findViewById(R.id.imageView);
            if (!showInfo)
                infoText.setVisibility(View.GONE);
            infoText.setText(message);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every start so each showing spins from the beginning; this relies on
        // loadingImage having been found in onCreate.
        Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.load_animation);
        rotateAnim.start();
        loadingImage.startAnimation(rotateAnim);
    }
}
