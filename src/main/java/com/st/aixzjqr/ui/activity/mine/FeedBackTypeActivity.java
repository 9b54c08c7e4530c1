/*
 * Member report screen: six fixed labels are shown through a TextSelectAdapter, and a tap marks
 * that position as the selection. submit sends the selected label through FeedBackActivity.send,
 * which disables the button until the server answers and closes this screen on success. The
 * contact button hands off to Utils.goService instead of submitting.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.st.voice.R;
import com.st.aixzjqr.binding.FeedBackTypeBinding;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.utils.Utils;
import com.st.app.ui.adapter.recycler.TextSelectAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员举报：从类型列表中选择一项提交，也可直接联系客服
 */
public class FeedBackTypeActivity extends BaseActivity {

    FeedBackTypeBinding binding;
    TextSelectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_type;
    }

    @Override
    protected void initView() {
        binding = FeedBackTypeBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.includeTitle.titleTv.setText("举报");
        binding.includeTitle.backIv.setOnClickListener(v -> finish());
        List<TextBean> types = new ArrayList<>();
        for (String name : new String[]{"违法违规", "色情低俗", "政治敏感", "侵犯权益", "虚假信息", "其他"}) {
            TextBean bean = new TextBean();
            bean.title = name;
            types.add(bean);
        }
        adapter = new TextSelectAdapter(this);
        adapter.setItems(types);
        adapter.setOnItemClickListener((recyclerView, itemView, position) -> adapter.select(position));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        binding.contactTv.setOnClickListener(v -> Utils.goService(0, this));
        binding.submitTv.setOnClickListener(v -> submit());
    }

    private void submit() {
        TextBean selected = adapter.getSelected();
        // With no selection nothing is sent, and the toast asks the user to pick a type.
        if (selected == null) {
            showToast("请选择举报类型");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", selected.title);
        // There is no free-text field here, so the label fills both type and advice, and contact
        // is sent as an empty string to keep the same three keys that FeedBackActivity submits.
        params.put("advice", selected.title);
        params.put("contact", "");
        FeedBackActivity.send(this, params, binding.submitTv);
    }
}
