/*
 * Shows the detail page for one category of collected personal information. initView reads the
 * integer "type" extra. populateInfos then fills the section heading, the row labels and one
 * PersonalInfo per row for that type. The labels and rows are handed to a PersonalAdapter in
 * display mode 2. Rows for types 0 and 1 get their counts from stored counters or a fixed zero,
 * while rows for types 2 and 3 count records held by PersonalInfoStore under a key that is also
 * saved on the row.
 */
package com.st.aixzjqr.ui.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.PersonalInfo;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.adapter.PersonalAdapter;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Personal2Activity extends BaseActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_personal_lv)
    ListView mPersonalLv;

    @BindView(R.id.m_name_tv)
    TextView mNameTv;

    PersonalAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal2;
    }

    /**
     * Row labels for the chosen type, assigned only inside populateInfos. Each branch gives as
     * many labels as the PersonalInfo rows it adds, in the same order: 2, 2, 1 and 10 for types 0
     * to 3.
     */
    String[] itemNames;

    /**
     * Rows shown by the adapter. populateInfos appends without clearing, so a second call would
     * duplicate every row.
     */
    List<PersonalInfo> infos = new ArrayList<>();
    /**
     * Category code taken from the launching intent. The values 0 to 3 match the branches of
     * populateInfos and the codes PersonalActivity sends.
     */
    int type;

    /**
     * 填充显示数据
     */
    private void populateInfos() {
        // For any type other than 0 to 3 no branch runs, so itemNames stays null and infos stays
        // empty.
        if (type == 0) {
            mNameTv.setText("用户基本信息");
            itemNames = new String[]{"手机号", "第三方登录账号"};

            // Counts come from shared preferences with 0 as the default, so a count never stored
            // shows "收集情况：0次". The result is cast to Integer, so the key must hold an int.
            int phoneCount = (Integer) SPUtils.get(PersonalInfoStore.PHONE_LOGIN_COUNT_KEY, 0);
            PersonalInfo info1 = new PersonalInfo();
            info1.objective = "使用目的：注册创建或绑定账号,完善网络身份标识";
            info1.scene = "使用场景：创建账号,客服服务";
            info1.collectNum = "收集情况：" + phoneCount + "次";
            info1.look = "userinfo_phone";
            infos.add(info1);

            int thirdCount = (Integer) SPUtils.get(PersonalInfoStore.THIRD_PARTY_COUNT_KEY, 0);
            PersonalInfo info2 = new PersonalInfo();
            info2.objective = "使用目的：利用第三方账号信息注册创建账号,完善网络身份标识";
            info2.scene = "使用场景：第三方账号注册/登录";
            info2.collectNum = "收集情况：" + thirdCount + "次";
            info2.look = "userinfo_third";
            infos.add(info2);
        } else if (type == 1) {
            mNameTv.setText("使用记录");
            itemNames = new String[]{"写作作品", "订单信息"};
            PersonalInfo info1 = new PersonalInfo();
            info1.objective = "使用目的：文字合成服务，售后服务";
            info1.scene = "使用场景：制作作品时收集使用的参数信息、文本内容以进行准确的智能写作合成；若用户制作有问题，可根据制作信息联系客服对接优化。";
            // The count for both usage-record rows is the constant 0 and is not read from any
            // store.
            info1.collectNum = "收集情况：" + 0 + "次";
            info1.look = "peiyin";
            infos.add(info1);

            PersonalInfo info2 = new PersonalInfo();
            info2.objective = "使用目的：每次提交支付时生成订单供用户查看；若订单有疑问可根据订单信息联系客服咨询确认。";
            info2.scene = "使用场景：历史订单保存和展示，售后服务";
            info2.collectNum = "收集情况：" + 0 + "次";
            info2.look = "consume";
            infos.add(info2);

        } else if (type == 2) {
            mNameTv.setText("设备内容读取");
            itemNames = new String[]{"设备剪切板内容读取"};
            PersonalInfo info1 = new PersonalInfo();
            info1.objective = "使用目的：创作文案时对文案进行粘贴";
            info1.scene = "使用场景：对创作文案进行复制";
            info1.look = "history";
            // The count is the size of the list PersonalInfoStore returns for the clipboard key,
            // so three stored records give "收集情况：3次". The same key is kept on the row in
            // info1.key.
            info1.collectNum = "收集情况：" + PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.CLIPBOARD_KEY).size() + "次";
            info1.key = PersonalInfoStore.CLIPBOARD_KEY;
            infos.add(info1);
        } else if (type == 3) {
            mNameTv.setText("设备属性信息");
            // Ten labels, one per row built below in the same order. The first two rows share
            // their purpose and scene texts and differ only in key, as do rows three to five.
            itemNames = new String[]{"硬件型号(Model)", "操作系统版本", "SN", "OAID", "AndroidID", "App安装信息", "分辨率", "登录IP信息", "运营商", "系统日志"};
            PersonalInfo info1 = new PersonalInfo();
            info1.objective = "使用目的：适配不同机型，提高软件兼容性，保障功能稳定。";
            info1.scene = "使用场景：APP稳定运行";
            // Each device row follows the clipboard pattern: the count is getRecords(key).size()
            // and the same key is stored on the row.
            info1.collectNum = "收集情况：" + PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.DEVICE_KEY_1).size() + "次";
            info1.look = "history";
            info1.key = PersonalInfoStore.DEVICE_KEY_1;
            infos.add(info1);

            PersonalInfo info2 = new PersonalInfo();
            info2.objective = "使用目的：适配不同机型，提高软件兼容性，保障功能稳定。";
            info2.scene = "使用场景：APP稳定运行";
            info2.collectNum = "收集情况：" + PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.DEVICE_KEY_2).size() + "次";
            info2.look = "history";
            info2.key = PersonalInfoStore.DEVICE_KEY_2;
            infos.add(info2);

            PersonalInfo info3 = new PersonalInfo();
            info3.objective = "使用目的：进行安全校验，保障服务安全稳定。";
            info3.scene = "使用场景：APP安全运行";
            info3.collectNum = "收集情况：" + PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.SECURITY_KEY_1).size() + "次";
            info3.look = "history";
            info3.key = PersonalInfoStore.SECURITY_KEY_1;
            infos.add(info3);

            PersonalInfo info4 = new PersonalInfo();
            info4.objective = "使用目的：进行安全校验，保障服务安全稳定。";
            info4.scene = "使用场景：APP安全运行";
            info4.collectNum = "收集情况：" + PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.SECURITY_KEY_2).size() + "次";
            info4.look = "history";
            info4.key = PersonalInfoStore.SECURITY_KEY_2;
            infos.add(info4);

            PersonalInfo info5 = new PersonalInfo();
            info5.objective = "使用目的：进行安全校验，保障服务安全稳定。";
            info5.scene = "使用场景：APP安全运行";
            info5.collectNum = "收集情况：" + PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.SECURITY_KEY_3).size() + "次";
            info5.look = "history";
            info5.key = PersonalInfoStore.SECURITY_KEY_3;
            infos.add(info5);

            PersonalInfo info6 = new PersonalInfo();
            info6.objective = "使用目的：第三方应用安装信息判断。";
            info6.scene = "使用场景：联系客服、导出作品时";
            info6.collectNum = "收集情况：" + PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.THIRD_PARTY_APP_KEY).size() + "次";
            info6.look = "history";
            info6.key = PersonalInfoStore.THIRD_PARTY_APP_KEY;
            infos.add(info6);

            PersonalInfo info7 = new PersonalInfo();
            info7.objective = "使用目的：界面布局适配，提升视觉体验。";
            info7.scene = "使用场景：APP稳定运行";
            info7.collectNum = "收集情况：" + PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.LAYOUT_KEY).size() + "次";
            info7.look = "history";
            info7.key = PersonalInfoStore.LAYOUT_KEY;
            infos.add(info7);

            PersonalInfo info8 = new PersonalInfo();
            info8.objective = "使用目的：判断账号状态，进行安全校验，数据分析。";
            info8.scene = "使用场景：APP安全运行";
            info8.collectNum = "收集情况：" + PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.ACCOUNT_STATUS_KEY).size() + "次";
            info8.look = "history";
            info8.key = PersonalInfoStore.ACCOUNT_STATUS_KEY;
            infos.add(info8);

            PersonalInfo info9 = new PersonalInfo();
            info9.objective = "使用目的：判断网络状态，统计运营商分布以做产品适配，提升用户体验。";
            info9.scene = "使用场景：APP稳定运行";
            info9.collectNum = "收集情况：" + PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.NETWORK_KEY).size() + "次";
            info9.look = "history";
            info9.key = PersonalInfoStore.NETWORK_KEY;
            infos.add(info9);

            PersonalInfo info10 = new PersonalInfo();
            info10.objective = "使用目的：分析应用运行情况，提升服务稳定性。";
            info10.scene = "使用场景：应用崩溃时";
            info10.collectNum = "收集情况：" + PersonalInfoStore.getInstance().getRecords(PersonalInfoStore.CRASH_KEY).size() + "次";
            info10.look = "history";
            info10.key = PersonalInfoStore.CRASH_KEY;
            infos.add(info10);
        }
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("个人信息收集清单");
        // Falls back to 0, the basic user-info category, when the extra is missing.
        type = getIntent().getIntExtra("type", 0);
        // Must run after type is read and before setNames, because itemNames is only assigned
        // inside populateInfos.
        populateInfos();
        adapter = new PersonalAdapter(this);
        adapter.setNames(itemNames);
        // This page uses mode 2 and is the only one that also passes PersonalInfo rows, while
        // PersonalActivity's lists use mode 1 with names only.
        adapter.setDisplayMode(2);
        adapter.setInfos(infos);
        mPersonalLv.setAdapter(adapter);
    }


    @OnClick({R.id.m_back_iv})
    public void onViewClicked(View view) {
        // The back icon is the only bound click target, and it closes this page.
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
        }
    }
}
