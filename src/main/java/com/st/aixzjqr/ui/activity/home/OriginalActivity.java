package com.st.aixzjqr.ui.activity.home;

import com.st.voice.R;
import com.st.aixzjqr.ui.BaseActivity;

/**
 * 原创页面（首页“原创”入口）
 */
public class OriginalActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_original;
    }

    @Override
    protected void initView() {
        setTitleText("原创");
    }
}
