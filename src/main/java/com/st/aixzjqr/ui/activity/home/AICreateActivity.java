/*
 * Takes a writing request, optionally prefilled from the "input" intent extra. After checking that
 * the text is non-empty and the user is logged in, it asks Utils.writeRequestHelp for permission;
 * on success it opens ResultShowActivity with the text under mode key "1012". The editor's edit
 * listener feeds the length counter, and touch handling lets the editor scroll inside its parent.
 */
package com.st.aixzjqr.ui.activity.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.st.app.callback.ItemClickListener;
import com.st.app.callback.WriteRequestCallback;
import com.st.voice.R;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.ui.activity.creation.BaseAILoadActivity;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.aixzjqr.widget.ChineseNumberEditText;
import com.st.baseutils.utils.ToastUtils;

/**
 * @Desc 一键创作
 */
public class AICreateActivity extends BaseAILoadActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_size_tv)
    TextView mSizeTv;
    @BindView(R.id.m_input_et)
    ChineseNumberEditText mInputEt;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    /**
     * inputContent is taken on each create click and read later by startResultPage.
     */
    String inputContent, resultText;

    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("一键创作");
        // When the extra is absent, the editor keeps its layout default.
        if(getIntent().getStringExtra("input") != null){
            mInputEt.setText(getIntent().getStringExtra("input"));
        }
        mInputEt.setOnEditListener(new ChineseNumberEditText.OnEditListener() {
            @Override
            public void onLengthChanged(int size) {
                // The counter shows the length against 500, e.g. "120/500"; no length limit is
                // checked on create.
                mSizeTv.setText(size + "/500");
            }
        });
        mInputEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the editor can scroll, the gesture stays with it and the parent is
                // released on ACTION_UP; returning false keeps default handling.
                if (v.getId() == R.id.m_input_et && Utils.canVerticalScroll(mInputEt)) {
                    // 解决嵌套scrollView 时 内容不能滑动的问题
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_create;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the activity from the RxBus instance when it is destroyed.
        RxBus.get().unregister(this);
    }


    private void startResultPage() {
            // Only content is set, with no promptId or conditions, unlike continuation writing.
            ParamsInfos paramsInfos = new ParamsInfos();
            paramsInfos.content = inputContent;
            Intent intent1 = new Intent(this, ResultShowActivity.class);
            intent1.putExtra("key", "1012");
            intent1.putExtra("key_index", paramsInfos);
            startActivity(intent1);
            dismissLoading();
    }


    @OnClick({R.id.m_back_iv, R.id.m_delete_ll, R.id.m_create_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_delete_ll:
                // The editor is cleared only when the dialog reports position 1, its second
                // button; the dialog appears even if the editor is already empty.
                Utils.showTip(this, "是否要清空文本？", "取消", "清空", new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        if (position == 1) {
                            mInputEt.setText("");
                        }
                    }
                });

                break;
            case R.id.m_create_tv:
                inputContent = mInputEt.getText().toString();
                if (StringUtil.isEmpty(inputContent)) {
                    ToastUtils.show(this, "请输入您的文章需求!");
                    return;
                }
                // Login is checked after the emptiness check, so an empty request toasts without a
                // login prompt.
                if (!UserInfo.getInstance(this).isLoggedIn()) {
                    Utils.showTip(this, "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int position) {
                            if (position == 1) {
                                Utils.goLogin(AICreateActivity.this);
                            }
                        }
                    });
                    return;
                }
                // Failure code 3 only toasts, code 5 toasts and opens ChargeActivity, and other
                // codes only dismiss loading; success launches the result page.
                Utils.writeRequestHelp(this, 1, new WriteRequestCallback() {
                    @Override
                    public void onFail(int failCode) {
                        dismissLoading();
                        if (failCode == 3) {
                            showToastRes(R.string.today_trial_procedure);
                        }else
                            if(failCode == 5){
                            showToastRes(R.string.trial_procedure);
                            startActivity(new Intent(AICreateActivity.this,ChargeActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(int pointNum) {
                        startResultPage();
                    }
                });

                break;
        }
    }


}
