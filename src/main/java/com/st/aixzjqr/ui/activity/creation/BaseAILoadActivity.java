/*
 * Base activity that implements LoadingListener with one ProgressLoadingDialog, kept in
 * loadingDialog3 and created on first use. Both methods post their work to the UI thread, so
 * callers on any thread can use them.
 */
package com.st.aixzjqr.ui.activity.creation;

import com.st.aixzjqr.loading.LoadingListener;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.dialog.ProgressLoadingDialog;

public abstract class BaseAILoadActivity extends BaseActivity implements LoadingListener {

    protected ProgressLoadingDialog loadingDialog3;

    @Override
    public void dismissLoading() {
        // The null check runs before posting, so dismissing before any show does nothing.
        if (loadingDialog3 != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog3.dismiss();
                }
            });
        }
    }

    @Override
    public void showLoading2(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog3 == null) {
                    loadingDialog3 = new ProgressLoadingDialog(BaseAILoadActivity.this);
                }
                // Each show restarts the progress at 0.
                loadingDialog3.startProgress(0);
                loadingDialog3.show();
            }
        });
    }

}
