/*
 * Top page of the personal-information collection list. initView puts category names into three
 * ListViews, each through its own PersonalAdapter in display mode 1. Item clicks turn the list and
 * position into a type code from 0 to 3, which is passed to Personal2Activity as the "type" extra.
 * The labels here must stay in the order of those codes.
 */
package com.st.aixzjqr.ui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.st.voice.R;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.adapter.PersonalAdapter;
import com.st.aixzjqr.utils.Utils;

/**
 * 个人信息收集清单主页面
 */
public class PersonalActivity extends BaseActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_personal_lv)
    ListView mPersonalLv;
    @BindView(R.id.m_use_lv)
    ListView mUseLv;
    @BindView(R.id.m_device_lv)
    ListView mDeviceLv;

    PersonalAdapter personalAdapter;
    PersonalAdapter useAdapter;
    PersonalAdapter deviceAdapter;

    String[] personalItems = new String[]{"用户基本信息"};
    /**
     * Order matters: index 0 maps to type 1 and index 1 to type 2 in OnUseItemClick.
     */
    String[] useItems = new String[]{"使用记录", "设备内容读取"};
    String[] deviceItems = new String[]{"设备属性信息"};

    /**
     * type:
     * 0:用户基本信息
     * 1：使用记录
     * 2：设备内容读取
     * 3：设备属性信息
     */
    private void openDetail(int type) {
        // Opens the detail page. type must be one of the codes that
        // Personal2Activity.populateInfos handles, or that page shows no rows.
        Intent intent = new Intent(this, Personal2Activity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("个人信息收集清单");
        personalAdapter = new PersonalAdapter(this);
        personalAdapter.setNames(personalItems);
        personalAdapter.setDisplayMode(1);
        mPersonalLv.setAdapter(personalAdapter);
        useAdapter = new PersonalAdapter(this);
        useAdapter.setNames(useItems);
        useAdapter.setDisplayMode(1);
        mUseLv.setAdapter(useAdapter);
        deviceAdapter = new PersonalAdapter(this);
        deviceAdapter.setNames(deviceItems);
        deviceAdapter.setDisplayMode(1);
        mDeviceLv.setAdapter(deviceAdapter);
    }


    @OnClick({R.id.m_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
        }
    }


    @OnItemClick(R.id.m_personal_lv)
    public void OnPersonalItemClick(int position) {
        // The list has a single row, so position is ignored and the type is always 0.
        openDetail(0);
    }

    @OnItemClick(R.id.m_use_lv)
    public void OnUseItemClick(int position) {
        // Offset by 1: position 0 ("使用记录") gives type 1 and position 1 ("设备内容读取") gives type 2.
        openDetail(position + 1);
    }

    @OnItemClick(R.id.m_device_lv)
    public void OnDeviceItemClick(int position) {
        // Offset by 3, so the single row at position 0 gives type 3.
        openDetail(position + 3);
    }
}
