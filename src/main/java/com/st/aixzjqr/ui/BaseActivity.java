/*
 * Base for the app's activities. onCreate inflates the subclass layout, wires a default back
 * button and binds views with ButterKnife, and only then calls initView, so subclasses can use
 * bound views there. It also offers toasts, a title setter and two lazily created ProgressDialogs:
 * a loading dialog the user can't dismiss and a cancelable progress dialog. Show and dismiss calls
 * move onto the UI thread, and onDestroy dismisses any dialog still showing before unbinding
 * views.
 */
package com.st.aixzjqr.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.st.voice.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类：加载布局、绑定控件、返回键与标题、提示、加载框与进度框。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate and released in onDestroy; null if binding never happened.
     */
    private Unbinder unbinder;
    /**
     * Created on the first showLoading and reused, so later calls only change its message.
     */
    private ProgressDialog loadingDialog;
    private ProgressDialog progressDialog;

    /**
     * Inflated by onCreate before any view lookup, so initBackButton and setTitleText do nothing
     * when the layout lacks their ids.
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // 先设置默认返回键，页面自己绑定的点击事件会覆盖它
        initBackButton();
        // Bound after initBackButton and before initView, so initView can already read the bound
        // fields.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    /**
     * 标题栏返回键关闭页面。
     */
    protected void initBackButton() {
        // Layouts without this view simply get no back handler.
        View back = findViewById(R.id.m_back_iv);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    protected void setTitleText(String title) {
        TextView titleTv = findViewById(R.id.m_title_tv);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    /**
     * 给标题栏留出状态栏的高度。
     */
    protected void initStatusBarView(View view) {
        Utils.setStatusBar(this, view);
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void showToastRes(int resId) {
        ToastUtils.show(this, getString(resId));
    }

    public void showMessage(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * 显示加载框；可以在任何线程调用。
     */
    public void showLoading(String msg) {
        runOnUiThread(() -> {
            // Skips showing while the activity is finishing, so a call that races with finish()
            // leaves no dialog on a closing window.
            if (isFinishing()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // The user can't dismiss the loading dialog; only dismissLoading or onDestroy
                // closes it.
                loadingDialog.setCancelable(false);
            }
            loadingDialog.setMessage(msg);
            loadingDialog.show();
        });
    }

    /**
     * 关闭加载框；可以在任何线程调用。
     */
    public void dismissLoading() {
        runOnUiThread(() -> {
            // Calling this when nothing was shown does nothing: a null or hidden dialog is left
            // alone.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    public void showProgress(String msg) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            progressDialog.setMessage(msg);
            // Unlike the loading dialog, this one can be cancelled by the user with the back key.
            progressDialog.setCancelable(true);
            progressDialog.show();
        });
    }

    public void dismissProgress() {
        runOnUiThread(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy, so none stays attached to the destroyed
        // window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
