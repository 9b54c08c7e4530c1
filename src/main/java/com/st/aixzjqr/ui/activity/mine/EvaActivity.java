package com.st.aixzjqr.ui.activity.mine;

import com.st.voice.R;
import com.st.aixzjqr.ui.BaseActivity;

/**
 * 评价页面（关于我们“评价”入口）
 */
public class EvaActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eva;
    }

    @Override
    protected void initView() {
        setTitleText("评价");
    }
}
