/*
 * Lists the logged-in user's consumption records and lets the user request an invoice for some of
 * them from a bottom dialog. loadBills fetches the records through BillsFetcher, and its callbacks
 * post messages to the handler, which fills the adapter or shows the error as a toast. Tapping a
 * row of type "12", "13" or "14" opens showInvoiceDialog. The dialog prefills its inputs from that
 * record and reflects the record's review state. On apply it copies the inputs into the activity's
 * fields, checks them for the chosen header type and submits them through FeedbackService. The
 * dialog and the activity share invoiceType and headerType, so every new dialog resets both before
 * the user can change them.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ResultCallback;
import com.st.voice.R;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.BillsFetcher;
import com.st.aixzjqr.network.FeedbackService;
import com.st.aixzjqr.requests.bean.Bills;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.adapter.BillAdapter;
import com.st.aixzjqr.ui.dialog.BaseDialog;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.st.baseutils.widget.ListViewForScrollView;

import java.util.HashMap;
import java.util.List;

public class BillsActivity extends BaseActivity {


    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_bill_lv)
    ListViewForScrollView mBillLv;
    @BindView(R.id.m_empty_ll)
    LinearLayout mEmptyLl;


    BillAdapter billAdapter;
    /**
     * Assigned only when a fetch returns at least one record, so it stays null until then and
     * keeps the previous list when a later fetch comes back empty.
     */
    List<Bills.HistoryBean> historyList;

    // 抬头类型
    String headerType = "企业单位";
    // 企业email
    String enterpriseEmail;
    // 个人email
    String personEmail;

    // 企业地址
    String enterpriseAddress;
    // 开户银行
    String openBank;
    // 银行账户
    String bankAccount;
    String placeholderText;
    // 未使用的信息
    String unusedText;


    /**
     * This field and the other invoice strings below are overwritten from the dialog's inputs each
     * time apply is tapped, before the header-type branch picks which of them go into the request.
     */
    String headerTitle;

    String taxId;
    String contactPhone;
    // 单位电话
    String enterpriseTelephone;

    String personName;
    // 个人电话
    String personPhone;
    // 身份证号
    String idCard;
    // 发票类型
    int invoiceType = 1; // 1: 普通发票  2: 专票

    /**
     * Created as a field on the thread that builds the activity, so messages posted from the fetch
     * callbacks are handled on that thread's looper before views are touched.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Messages that arrive while the activity is closing are ignored so the adapter and
            // toasts are not used on a dying screen.
            if (isFinishing()) {
                return false;
            }
            // Message 1000 means historyList was just replaced, so the adapter gets the new list
            // and redraws.
            if (msg.what == 1000) {//消费记录
                billAdapter.setBillList(historyList);
                billAdapter.notifyDataSetChanged();
            } else if (msg.what == 2000) {
                // Message 2000 carries the non-empty failure text that loadBills put in obj.
                String response = (String) msg.obj;
                ToastUtils.show(BillsActivity.this, response);
            }
            return false;
        }
    });

    /**
     * Type 2 selects the special-invoice tab, and any other value selects the ordinary one; for
     * example, 1 selects ordinary and clears special.
     */
    private void setTabSelected(int type, TextView nolTv, TextView spTv) {
        if (2 == type) {
            nolTv.setSelected(false);
            spTv.setSelected(true);
        } else {
            nolTv.setSelected(true);
            spTv.setSelected(false);
        }
    }

    /**
     * 选择普通发票
     */
    private void selectOrdinaryInvoice(TextView personTab, TextView nolTv, TextView spTv, View view) {
        // The personal tab is shown again here because choosing the special invoice hides it.
        invoiceType = 1;
        personTab.setVisibility(View.VISIBLE);
        // 设置Tab选中状态
        setTabSelected(invoiceType, nolTv, spTv);
    }

    /**
     * 选择专票
     */
    private void selectSpecialInvoice(TextView personTab, TextView enterpriseTab, TextView nolTv, TextView spTv, View view) {
        // Setting type 2 hides the personal tab and clicks the organisation tab, whose listener
        // sets headerType to "1" and shows the organisation inputs. A special invoice is therefore
        // submitted through the organisation branch until the ordinary tab is chosen again.
        invoiceType = 2;
        // 个人Tab不显示
        personTab.setVisibility(View.INVISIBLE);
        // 单位Tab选中状态
        enterpriseTab.performClick();// 模拟Tab的点击事件
        // 设置Tab选中状态
        setTabSelected(invoiceType, nolTv, spTv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bills;
    }

    @OnItemClick(R.id.m_bill_lv)
    public void OnItemClick(int position) {
        // Only records of type "12", "13" or "14" open the invoice dialog, and taps on any other
        // type do nothing; historyList is non-null here because the adapter is filled only from
        // it.
        if ("12".equals(historyList.get(position).getType()) || "13".equals(historyList.get(position).getType()) || "14".equals(historyList.get(position).getType())) {
            showInvoiceDialog(BillsActivity.this, historyList.get(position));
        }
    }


    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("消费记录");
        billAdapter = new BillAdapter(this);
        mBillLv.setAdapter(billAdapter);
        // The empty layout shows whenever the adapter has no rows, including when no fetch is
        // made.
        mBillLv.setEmptyView(mEmptyLl);
        // Records are fetched only for a logged-in user, so a guest sees just the empty view.
        if (UserInfo.getInstance().isLoggedIn()) {
            loadBills();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any fetch result still queued so the handler does not run for a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    //加载票据信息
    private void loadBills() {
        // The results reach the UI only through the handler, as message 1000 for data or 2000 for
        // an error.
        new BillsFetcher(this).fetchBills(new BillsFetcher.BillsCallback() {
            @Override
            public void onFailed2(String msg) {
                // A failure with an empty message shows no toast at all.
                if (!StringUtil.isEmpty(msg)) {
                    Message message = new Message();
                    message.obj = msg;
                    message.what = 2000;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onSuccess2(Bills bills) {
                // An empty history returns early without posting 1000, so the list and empty view
                // stay as they were.
                if (bills.getHistory().size() == 0) {
                    return;
                }
                historyList = bills.getHistory();
                handler.sendEmptyMessage(1000);
            }
        });
    }

    public void showInvoiceDialog(Activity activity, Bills.HistoryBean history) {
        // Each call builds a new bottom dialog, and close_iv dismisses it without submitting.
        final BaseDialog.Builder<?> dialogBuilder = new BaseDialog.Builder<>(activity);
        dialogBuilder.setContentView(R.layout.dialog_invoice)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.close_iv, (dialog, clickedView) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
        // 审核状态
        LinearLayout statusLl = (LinearLayout) dialogBuilder.findViewById(R.id.status_ll);
        TextView statusTv = (TextView) dialogBuilder.findViewById(R.id.status_tv);
        //不可点击布局
        ImageView inputDisableIv = (ImageView) dialogBuilder.findViewById(R.id.input_disable_iv);
        // 抬头类型
        TextView enterpriseTypeTv = (TextView) dialogBuilder.findViewById(R.id.heading_type_enterprise);
        TextView personTypeTv = (TextView) dialogBuilder.findViewById(R.id.heading_type_person);
        // ===== 普通发票/专票
        TextView nolInvoiceTv = (TextView) dialogBuilder.findViewById(R.id.ordinary_invoice_tv);
        TextView spInvoiceTv = (TextView) dialogBuilder.findViewById(R.id.special_invoice_tv);
        // 默认选中
        invoiceType = 1;
        // invoiceType lives on the activity and keeps the previous dialog's choice, so it is reset
        // to ordinary before the tabs are marked.
        setTabSelected(invoiceType, nolInvoiceTv, spInvoiceTv);
        // 个人Tab填写内容
        LinearLayout personLl = (LinearLayout) dialogBuilder.findViewById(R.id.person_ll);
        // 企业Tab填写内容
        LinearLayout enterpriseLl = (LinearLayout) dialogBuilder.findViewById(R.id.enterprise_ll);

        // ===== 抬头类型
        // 单位
        enterpriseTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the organisation header as chosen, highlights its tab, dims the personal
                // tab and swaps the visible input group. selectSpecialInvoice also runs this
                // through performClick.
                headerType = "1";
                enterpriseTypeTv.setBackgroundResource(R.drawable.rect_theme_7);
                enterpriseTypeTv.setTextColor(ContextCompat.getColor(v.getContext(), R.color.white));
                personTypeTv.setBackgroundResource(R.drawable.rect_e6e6e6_7);
                personTypeTv.setTextColor(ContextCompat.getColor(v.getContext(), R.color.third_color));
                personLl.setVisibility(View.GONE); // 个人
                enterpriseLl.setVisibility(View.VISIBLE); // 单位

            }
        });
        // 个人
        personTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the organisation listener: headerType "2" and the personal inputs shown.
                headerType = "2";
                personTypeTv.setBackgroundResource(R.drawable.rect_theme_7);
                personTypeTv.setTextColor(ContextCompat.getColor(v.getContext(), R.color.white));
                enterpriseTypeTv.setBackgroundResource(R.drawable.rect_e6e6e6_7);
                enterpriseTypeTv.setTextColor(ContextCompat.getColor(v.getContext(), R.color.third_color));
                personLl.setVisibility(View.VISIBLE); // 个人
                enterpriseLl.setVisibility(View.GONE); // 单位
            }
        });

        // 普通发票
        nolInvoiceTv.setOnClickListener(v -> selectOrdinaryInvoice(personTypeTv, nolInvoiceTv, spInvoiceTv, v));
        // 专票
        spInvoiceTv.setOnClickListener(v -> selectSpecialInvoice(personTypeTv, enterpriseTypeTv, nolInvoiceTv, spInvoiceTv, v));

        // 个人抬头输入框
        EditText personNumEt = (EditText) dialogBuilder.findViewById(R.id.person_num_et);
        EditText personNameEt = (EditText) dialogBuilder.findViewById(R.id.person_name_et);
        EditText personCardEt = (EditText) dialogBuilder.findViewById(R.id.person_card_et);
        EditText personMailboxEt = (EditText) dialogBuilder.findViewById(R.id.person_mailbox_et);
        // 单位抬头输入框
        EditText enterpriseNameEt = (EditText) dialogBuilder.findViewById(R.id.enterprise_name_et);
        EditText enterpriseTaxEt = (EditText) dialogBuilder.findViewById(R.id.enterprise_tax_et);
        EditText enterpriseMailboxEt = (EditText) dialogBuilder.findViewById(R.id.enterprise_mailbox_et);
        EditText enterpriseNumEt = (EditText) dialogBuilder.findViewById(R.id.enterprise_num_et);
        EditText enterprisePhoneEt = (EditText) dialogBuilder.findViewById(R.id.enterprise_phone_et);
        EditText enterpriseAddressEt = (EditText) dialogBuilder.findViewById(R.id.enterprise_address_et);
        EditText enterpriseBankEt = (EditText) dialogBuilder.findViewById(R.id.enterprise_bank_et);
        EditText enterpriseBankNumEt = (EditText) dialogBuilder.findViewById(R.id.enterprise_bank_num_et);

        // 提交申请
        TextView applyForTv = (TextView) dialogBuilder.findViewById(R.id.apply_for);

        // State "1" (under review) and "3" (issued) hide the apply button and show the overlay
        // image over the inputs. State "2" (rejected) shows the reason in red and keeps apply
        // available.
        if ("1".equals(history.getState())) {
            statusTv.setText("开票审核中");
            statusTv.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.title_color));
            applyForTv.setVisibility(View.GONE);
            statusLl.setVisibility(View.VISIBLE);
            inputDisableIv.setVisibility(View.VISIBLE);
        } else if ("2".equals(history.getState())) {
            statusTv.setText("驳回原因：" + history.getState_msg());
            statusTv.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.red));
            applyForTv.setVisibility(View.VISIBLE);
            statusLl.setVisibility(View.VISIBLE);
            inputDisableIv.setVisibility(View.GONE);
        } else if ("3".equals(history.getState())) {
            statusTv.setText("发票开具成功，请在邮箱中查收。如有疑问请联系客服");
            statusTv.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.title_color));
            applyForTv.setVisibility(View.GONE);
            statusLl.setVisibility(View.VISIBLE);
            inputDisableIv.setVisibility(View.VISIBLE);
        } else {
            // Any other state, including null, hides the status row and the overlay and leaves the
            // apply button as the layout sets it.
            statusLl.setVisibility(View.GONE);
            inputDisableIv.setVisibility(View.GONE);
        }
        // The header tabs and headerType follow the record until a tab is clicked.
        if ("1".equals(history.getHeader_type())) {
            // Only header_type "1" picks the organisation header; any other value, null included,
            // falls to the personal branch with headerType "2".
            headerType = "1";
            // 抬头类型
            enterpriseTypeTv.setBackgroundResource(R.drawable.rect_theme_7);
            enterpriseTypeTv.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.white));
            personTypeTv.setBackgroundResource(R.drawable.rect_e6e6e6_7);
            personTypeTv.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.third_color));
            personLl.setVisibility(View.GONE); // 个人
            enterpriseLl.setVisibility(View.VISIBLE ); // 单位

        } else {
            headerType = "2";
            personTypeTv.setBackgroundResource(R.drawable.rect_theme_7);
            personTypeTv.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.white));
            enterpriseTypeTv.setBackgroundResource(R.drawable.rect_e6e6e6_7);
            enterpriseTypeTv.setTextColor(ContextCompat.getColor(dialogBuilder.getContext(), R.color.third_color));
            personLl.setVisibility(View.VISIBLE); // 个人
            enterpriseLl.setVisibility(View.GONE ); // 单位
        }

        // Both input groups are filled from the same record fields: header_title becomes the
        // organisation name and the personal name, and phone fills both phone inputs.
        enterpriseNameEt.setText(history.getHeader_title());
        enterpriseTaxEt.setText(history.getTax_id());
        enterpriseMailboxEt.setText(history.getEmail());
        enterpriseNumEt.setText(history.getPhone());

        // 个人
        personNumEt.setText(history.getPhone());
        personNameEt.setText(history.getHeader_title());
        personMailboxEt.setText(history.getEmail());

        // Optional fields are filled and made visible only when the record has a value; otherwise
        // they keep the layout's visibility.
        if (StringUtil.isNotEmpty(history.getEnterprise_phone())) {
            enterprisePhoneEt.setText(history.getEnterprise_phone());
            enterprisePhoneEt.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(history.getEnterprise_address())) {
            enterpriseAddressEt.setText(history.getEnterprise_address());
            enterpriseAddressEt.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(history.getOpen_bank())) {
            enterpriseBankEt.setText(history.getOpen_bank());
            enterpriseBankEt.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(history.getBank_account())) {
            enterpriseBankNumEt.setText(history.getBank_account());
            enterpriseBankNumEt.setVisibility(View.VISIBLE);
        }

        if (StringUtil.isNotEmpty(history.getId_card())) {
            personCardEt.setText(history.getId_card());
            personCardEt.setVisibility(View.VISIBLE);
        }
        applyForTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every input is read, whichever header is chosen, and the branch below decides
                // which values are sent.
                personPhone = personNumEt.getText().toString();
                personName = personNameEt.getText().toString();
                idCard = personCardEt.getText().toString();
                personEmail = personMailboxEt.getText().toString();

                headerTitle = enterpriseNameEt.getText().toString();
                taxId = enterpriseTaxEt.getText().toString();
                enterpriseEmail = enterpriseMailboxEt.getText().toString();
                contactPhone = enterpriseNumEt.getText().toString();

                enterpriseTelephone = enterprisePhoneEt.getText().toString();
                enterpriseAddress = enterpriseAddressEt.getText().toString();
                openBank = enterpriseBankEt.getText().toString();
                bankAccount = enterpriseBankNumEt.getText().toString();

                HashMap<String, Object> params = new HashMap<>();
                // These four values go into every request, taken from the record and the current
                // invoice tab.
                params.put("bill_id", history.getBill_id());
                params.put("out_trade_no", history.getTradeno());
                params.put("fee", history.getFee());
                params.put("invoice_type", invoiceType);
                // Only headerType "1" takes the organisation branch; "2" submits the personal fields.
                if ("1".equals(headerType)) {
                    // Only exactly empty strings fail this check, so a required field holding a
                    // single space passes. With a blank tax id, a toast is shown and the dialog
                    // stays open.
                    if ("".equals(headerTitle) || "".equals(taxId) || "".equals(enterpriseEmail) || "".equals(contactPhone)) {
                        showToast("请填写完整的信息!");
                        return;
                    }
                    // The four optional organisation fields are sent even when empty.
                    params.put("header_type", headerType);
                    params.put("header_title", headerTitle);
                    params.put("tax_id", taxId);
                    params.put("email", enterpriseEmail);
                    params.put("phone", contactPhone);
                    params.put("enterprise_phone", enterpriseTelephone);
                    params.put("enterprise_address", enterpriseAddress);
                    params.put("open_bank", openBank);
                    params.put("bank_account", bankAccount);
                } else {
                    // 个人信息
                    if ("".equals(personPhone) || "".equals(personName) || "".equals(personEmail)) {
                        // A personal request needs phone, name and email, while the id card is
                        // optional.
                        showToast("请填写完整的信息!");
                        return;
                    }
                    params.put("header_type", headerType);
                    params.put("header_title", personName);
                    params.put("email", personEmail);
                    params.put("phone", personPhone);
                    params.put("id_card", idCard);
                }
                // The progress indicator stays up until onSuccess or onFailed dismisses it.
                showProgress("申请中...");
                new FeedbackService(v.getContext()).submitData(params, new ResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // Success closes the whole activity, not just the dialog.
                        showToast("申请成功");
                        dismissProgress();
                        finish();
                    }

                    @Override
                    public void onFailed(String error) {
                        // Failure closes only the dialog and leaves the list open for another try.
                        showToast("申请失败");
                        dismissProgress();
                        dialogBuilder.dismiss();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Error codes are handed to CallbackHelper together with this callback.
                        CallbackHelper.onError(this, code, msg);
                    }
                });
            }
        });
        // Shown only after every listener and prefilled value is set, so the first frame already
        // shows the record's state.
        dialogBuilder.show();
    }

    @OnClick({R.id.m_back_iv})
    public void onViewClicked(View view) {
        // The back arrow is the only view routed here, and it closes the activity.
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
        }
    }

}
