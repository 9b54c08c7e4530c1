/*
 * Static screen that shows the algorithm filing publicity page under a fixed title. Its only
 * action is the back icon, which closes it. The view fields and the click hookup are filled by
 * PublicityActivity_ViewBinding.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.st.voice.R;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.utils.Utils;

public class PublicityActivity extends BaseActivity {
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publicity;
    }

    @Override
    protected void initView() {
        // The status bar is styled against the root layout before the title is set.
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("算法备案公示");
    }

    @OnClick(R.id.m_back_iv)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            default:
                break;
        }
    }
}
