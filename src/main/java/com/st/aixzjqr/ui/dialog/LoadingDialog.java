/*
 * Wraps a ZLoadingDialog set up as a circle-clock spinner with hint text on a dark,
 * semi-transparent background. It exposes show, cancel, and a progress-text updater. Back presses
 * and outside touches are ignored, so the spinner closes only through its own click listener or
 * cancel(). updateProgress moves its work onto the UI thread with runOnUiThread, so the context
 * passed in must be an Activity or the cast throws ClassCastException.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class LoadingDialog {
    private Dialog dialog;
    private LoadingCallback callback;
    private Context context;
    private ZLoadingDialog loadingView;

    /**
     * msg becomes the initial hint text until updateProgress replaces it.
     */
    public LoadingDialog(Context context, String msg, LoadingCallback loadingCallback) {
        this.context = context;
        this.callback = loadingCallback;
        loadingView=new ZLoadingDialog(context);
        loadingView.setLoadingBuilder(Z_TYPE.CIRCLE_CLOCK)
                .setLoadingColor(Color.parseColor("#3A9FFB"))
                .setHintText(msg)
                .setHintTextSize(16)
                .setDurationTime(0.5)
                .setCanceledOnTouchOutside(false)
                .setDialogBackgroundColor(Color.parseColor("#cc111111"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the loading view itself closes it through the same path as an
                        // external cancel().
                        cancel();
                    }
                });
        loadingView.setCancelable(false);
        loadingView.setCanceledOnTouchOutside(false);
        loadingView.setHintTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * A background thread waits 1.5 seconds, then reports progress from 0 to 100 every 65ms, which
     * takes about 6.6 seconds. An interrupt stops the loop and prints the stack trace.
     */
    private void startProgressSimulation() {
        Runnable progressRunnable=new Runnable() {
            @Override
            public void run() {
                try{
                    Thread.sleep(1500);
                    for(int progress=0;progress <=100;progress++){
                        Thread.sleep(65);
                        updateProgress(progress);
                    }
                } catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
        };
        Thread thread=new Thread(progressRunnable);
        thread.start();
    }

    public void flushUi() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void show() {
        loadingView.show();
    }

    public void cancel() {
        loadingView.dismiss();
    }

    /**
     * Values below 99 show a percentage hint, for example 42 shows the processing text followed by
     * "42%". Values of 99 and 100 switch to the closing message.
     */
    public void updateProgress(final int progress) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(progress<99) {
                    loadingView.setHintText("处理中" + progress + "%");
                }
                else{
                    loadingView.setHintText("即将完成。。。");
                }
            }
        });
    }



    public interface LoadingCallback {
        public void onCancelled();

        public void onRetry();
    }
}
