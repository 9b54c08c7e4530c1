/*
 * Takes text, shows its length against 1000, and starts an original-writing job, smart (key 1020)
 * or advanced (key 1019), by opening ResultShowActivity with the text. create checks three things
 * in order: non-empty text, a logged-in user, then Utils.writeRequestHelp. The callback of
 * writeRequestHelp either reports a refusal code or opens the result screen. Both callbacks
 * dismiss the loading dialog.
 */
package com.st.aixzjqr.ui.activity.home;

import android.content.Intent;
import android.view.ViewGroup;

import com.st.app.callback.ItemClickListener;
import com.st.app.callback.WriteRequestCallback;
import com.st.voice.R;
import com.st.aixzjqr.binding.OriginalBinding;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.ui.activity.creation.BaseAILoadActivity;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;

/**
 * 原创页面（首页“原创”入口）：智能原创（1020）与高级原创（1019）在结果页生成，并与原文比较
 */
public class OriginalActivity extends BaseAILoadActivity {
    private OriginalBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_original;
    }

    @Override
    protected void initView() {
        binding = OriginalBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitleText("原创");
        // The edit view reports its length and the counter shows it against 1000, for example
        // 37/1000.
        binding.inputEt.setOnEditListener(size -> binding.sizeTv.setText(size + "/1000"));
        binding.deleteLl.setOnClickListener(v -> binding.inputEt.setText(""));
        binding.aiOriginalTv.setOnClickListener(v -> create("1020"));
        binding.highOriginalLl.setOnClickListener(v -> create("1019"));
    }

    /**
     * key is 1020 or 1019 and is passed on unchanged as the result screen's key extra.
     */
    private void create(String key) {
        String content = binding.inputEt.getText().toString();
        if (StringUtil.isEmpty(content)) {
            ToastUtils.show(this, "请输入您的文本内容!");
            return;
        }
        if (!UserInfo.getInstance(this).isLoggedIn()) {
            // Position 1 is the second, login button; the cancel button does nothing.
            Utils.showTip(this, "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if (position == 1) {
                        Utils.goLogin(OriginalActivity.this);
                    }
                }
            });
            return;
        }
        // The result screen opens only from the success callback.
        Utils.writeRequestHelp(this, 1, new WriteRequestCallback() {
            @Override
            public void onFail(int failCode) {
                dismissLoading();
                // Code 3 only warns; code 5 also opens the charge screen; any other code just
                // closes the loading dialog.
                if (failCode == 3) {
                    showToastRes(R.string.today_trial_procedure);
                } else if (failCode == 5) {
                    showToastRes(R.string.trial_procedure);
                    startActivity(new Intent(OriginalActivity.this, ChargeActivity.class));
                }
            }

            @Override
            public void onSuccess(int pointNum) {
                ParamsInfos paramsInfos = new ParamsInfos();
                paramsInfos.content = content;
                Intent intent = new Intent(OriginalActivity.this, ResultShowActivity.class);
                intent.putExtra("key", key);
                // The text travels in a ParamsInfos under key_index, while key names the job type.
                intent.putExtra("key_index", paramsInfos);
                startActivity(intent);
                dismissLoading();
            }
        });
    }
}
