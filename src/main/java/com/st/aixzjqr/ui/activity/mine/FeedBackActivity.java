/*
 * Report form: three labelled tags act as a single choice whose label becomes the report type, a
 * required text field supplies the content and an optional field supplies the contact. initView
 * wires the tags and preselects the first one. submit validates the input and builds the
 * parameters. The static send passes them to FeedbackService for this screen and for
 * FeedBackTypeActivity, and closes the screen on success.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.st.voice.R;
import com.st.aixzjqr.binding.FeedBackActivityBinding;
import com.st.aixzjqr.network.FeedbackService;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.utils.StringUtil;
import com.st.app.callback.ResultCallback;

import java.util.HashMap;

/**
 * 举报/反馈：选一个类型，填写内容（必填）和联系方式，提交到服务器
 */
public class FeedBackActivity extends BaseActivity {

    FeedBackActivityBinding binding;
    TextView[] tags;
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback2;
    }

    @Override
    protected void initView() {
        binding = FeedBackActivityBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleBinding.titleTv.setText("举报");
        binding.titleBinding.backIv.setOnClickListener(v -> finish());
        tags = new TextView[]{binding.firstTag, binding.secondTag, binding.thirdTag};
        String[] names = new String[]{"违法违规", "色情低俗", "其他"};
        for (int i = 0; i < tags.length; i++) {
            tags[i].setText(names[i]);
            tags[i].setOnClickListener(this::selectTag);
        }
        // Runs after the labels are set because selectTag copies the tag's text into type, and it
        // guarantees type is never null when submit runs.
        selectTag(binding.firstTag);
        binding.commitTv.setOnClickListener(v -> submit());
    }

    private void selectTag(View tag) {
        for (TextView t : tags) {
            t.setSelected(t == tag);
        }
        // The submitted type is the visible label itself, so renaming a tag changes the value the
        // server receives.
        type = ((TextView) tag).getText().toString();
    }

    private void submit() {
        String advice = binding.feedbackEt.getText().toString().trim();
        // Whitespace-only input is trimmed to empty and rejected here, while the contact may be
        // empty.
        if (StringUtil.isEmpty(advice)) {
            showToast("请输入举报内容");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("advice", advice);
        params.put("contact", binding.mobileEt.getText().toString().trim());
        send(this, params, binding.commitTv);
    }

    /** Sends a report through FeedbackService; the button stays off until the answer comes. */
    static void send(BaseActivity activity, HashMap<String, Object> params, View button) {
        button.setEnabled(false);
        new FeedbackService(activity).submitData(params, new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Both outcomes go through runOnUiThread, so toasts, finish and setEnabled run on
                // the main thread whatever thread the callback uses.
                activity.runOnUiThread(() -> {
                    activity.showToast("提交成功");
                    activity.finish();
                });
            }

            @Override
            public void onFailed(String error) {
                activity.runOnUiThread(() -> {
                    button.setEnabled(true);
                    activity.showToast("提交失败!");
                });
            }
        });
    }
}
