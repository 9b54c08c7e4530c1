/*
 * Sends a star rating and a written review as feedback and closes on success. A text watcher keeps
 * a length counter against LIMIT up to date. submit trims the text, folds the whole-star rating
 * into the advice string and posts it through FeedbackService with the review type and an empty
 * contact.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.st.app.callback.ResultCallback;
import com.st.voice.R;
import com.st.aixzjqr.binding.ActivityEvaBinding;
import com.st.aixzjqr.network.FeedbackService;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.utils.StringUtil;

import java.util.HashMap;

/**
 * 评价页面（关于我们“评价”入口）：星级与评价内容提交给服务器
 */
public class EvaActivity extends BaseActivity {
    /**
     * Drives the counter text shown beside the input.
     */
    private static final int LIMIT = 200;
    private ActivityEvaBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eva;
    }

    @Override
    protected void initView() {
        binding = ActivityEvaBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitleText("评价");
        binding.mLimitTv.setText("0/" + LIMIT);
        binding.mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters, spaces included, while submit trims before checking.
                binding.mLimitTv.setText(s.length() + "/" + LIMIT);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.mEvaTv.setOnClickListener(v -> submit());
    }

    private void submit() {
        String advice = binding.mInputEt.getText().toString().trim();
        // Whitespace-only input is empty after trim and is rejected.
        if (StringUtil.isEmpty(advice)) {
            showToast("请输入评价内容");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "评价");
        // The rating is truncated to an int, so 4.5 stars becomes 4星, then a space and the text.
        params.put("advice", (int) binding.mEvaStar.getRating() + "星 " + advice);
        params.put("contact", "");
        new FeedbackService(this).submitData(params, new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Both callbacks switch to the UI thread before showing a toast or finishing.
                runOnUiThread(() -> {
                    showToast("感谢您的评价");
                    finish();
                });
            }

            @Override
            public void onFailed(String error) {
                runOnUiThread(() -> showToast("提交失败!"));
            }
        });
    }
}
