/*
 * Builds a form screen from the list of CreaterInfo entries passed in the launching Intent, then
 * hands the collected answers to ResultShowActivity. initView gives the shared prompts list one
 * null slot per entry. It then adds either a selectable option-grid row (type 1) or a text input
 * row for each entry, and every row's listeners write into prompts at that entry's promptIndex.
 * Pressing create checks that no slot is empty, that the user is logged in and that
 * Utils.writeRequestHelp succeeds; only then does submitRequest pack promptId and prompts into a
 * ParamsInfos. The Handler turns result and error messages into navigation or tip dialogs.
 */
package com.st.aixzjqr.ui.activity.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.st.app.callback.ItemClickListener;
import com.st.app.callback.WriteRequestCallback;
import com.st.voice.R;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.requests.bean.CreaterInfo;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.ui.activity.creation.BaseAILoadActivity;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.ui.adapter.TableAdapter;
import com.st.aixzjqr.utils.ImageUtil;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.aixzjqr.widget.ChineseNumberEditText;
import com.st.baseutils.utils.ToastUtils;
import com.st.baseutils.widget.GridViewForScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreaterActivity extends BaseAILoadActivity {
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.layout)
    LinearLayout layout;
    String title3;
    List<CreaterInfo> createrInfos;
    /**
     * One answer per CreaterInfo, indexed by each entry's promptIndex rather than by row position.
     * Rows overwrite their slot on every selection or text change, so promptIndex must lie between
     * zero and the entry count minus one, or set throws.
     */
    List<String> prompts = new ArrayList<>();
    String promptId;

    String result;
    /**
     * Created as an Activity field, so it handles messages on the main thread. Messages are
     * ignored once the activity is finishing, so no dialog or activity is started from a closing
     * screen. What 1000 carries an image URL, 2500 an error text to show, and 3000 the offending
     * input text.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isFinishing()) {
                return false;
            }
            if (msg.what == 1000) {
                String imgUrl = (String) msg.obj;
                dismissLoading();
                if (StringUtil.isEmpty(imgUrl)) {
                    Utils.showTip(CreaterActivity.this, "创作内容违规，请重试!", "取消", "知道了", null);
                    return false;
                }
                // A non-empty URL is kept in result and forwarded to ResultShowActivity under the
                // same extra key.
                result = imgUrl;
                Intent intent = new Intent();
                intent.setClass(CreaterActivity.this, ResultShowActivity.class);
                intent.putExtra("result", result);
                startActivity(intent);
            } else if (msg.what == 2500) {
                String str = (String) msg.obj;
                Utils.showTip(CreaterActivity.this, str, "取消", "知道了", null);
                dismissLoading();
            } else if (msg.what == 3000) {
                String str = (String) msg.obj;
                // Long texts are shortened to their first and last six characters: a 20-character
                // text shows characters 0 to 5, an ellipsis, then characters 14 to 19. Texts of 15
                // characters or fewer are shown whole.
                if (str.length() > 15)
                    Utils.showTip(CreaterActivity.this, "'" + str.substring(0, 6) + "..."
                            + str.substring(str.length() - 6, str.length()) + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                else
                    Utils.showTip(CreaterActivity.this, "'" + str + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    /**
     * Inflates one option-grid row and appends it to layout. The slot is seeded with the first
     * option, so a grid row has an answer even if never touched; infos must therefore hold at
     * least one element.
     */
    private void addTableItem(int i, CreaterInfo creater) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_table, null);
        View space = view.findViewById(R.id.space);
        TextView mNameTv = (TextView) view.findViewById(R.id.m_name_tv);
        ImageView mStarIv = (ImageView) view.findViewById(R.id.m_star_iv);
        GridView mTableGV = (GridViewForScrollView) view.findViewById(R.id.m_table_gv);
        ConstraintLayout customLayout = (ConstraintLayout) view.findViewById(R.id.custom_cl);
        ChineseNumberEditText mInputET = (ChineseNumberEditText) view.findViewById(R.id.m_input_et);
        TextView mSize = (TextView) view.findViewById(R.id.m_size_tv);
        // Only the first row shows the top spacer.
        if (i == 0)
            space.setVisibility(View.VISIBLE);
        else
            space.setVisibility(View.GONE);
        mNameTv.setText(creater.title);
        if (creater.isShowStar)
            mStarIv.setVisibility(View.VISIBLE);
        else
            mStarIv.setVisibility(View.GONE);
        prompts.set(creater.promptIndex, creater.infos[0]);
        TableAdapter tableAdapter = new TableAdapter(this);
        tableAdapter.setNames(creater.infos);
        mTableGV.setAdapter(tableAdapter);
        mTableGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Redraws the grid only when the selection actually changes.
                if (tableAdapter.selectedIndex != position) {
                    tableAdapter.selectedIndex = position;
                    tableAdapter.notifyDataSetChanged();
                }
                String value = creater.infos[position];
                // Choosing the custom entry reveals the input box; the slot then holds the typed text.
                if ("自定义".equals(value)) {
                    // a custom entry without a limit gets a default of 20
                    if (creater.limit == 0)
                        creater.limit = 20;
                    // The default is written back into the shared CreaterInfo, so later selections
                    // and the counter text also use 20.
                    mInputET.setMaxLength(creater.limit);
                    customLayout.setVisibility(View.VISIBLE);
                    // Copies whatever is already typed, so switching away from custom and back
                    // restores the earlier text into the slot.
                    prompts.set(creater.promptIndex, mInputET.getText().toString());
                    mInputET.setOnEditListener(new ChineseNumberEditText.OnEditListener() {
                        @Override
                        public void onLengthChanged(int length) {
                            // The counter reads typed length over the limit, for example 7/20.
                            mSize.setText(length + "/" + creater.limit);
                            prompts.set(creater.promptIndex, mInputET.getText().toString());
                        }
                    });
                } else {
                    // Hiding the box keeps its text, but the slot now holds the fixed option
                    // instead.
                    customLayout.setVisibility(View.GONE);
                    prompts.set(creater.promptIndex, value);
                }
            }
        });
        layout.addView(view);
    }

    /**
     * Inflates one free-text row and appends it to layout. Unlike grid rows, its slot is not
     * seeded and stays null until the first text change, so the row has no answer until the user
     * types.
     */
    private void addInputItem(int i, CreaterInfo creater) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_input, null);
        View space = view.findViewById(R.id.space);
        TextView mNameTv = (TextView) view.findViewById(R.id.m_name_tv);
        ImageView mStarIv = (ImageView) view.findViewById(R.id.m_star_iv);
        ChineseNumberEditText mInputET = (ChineseNumberEditText) view.findViewById(R.id.m_input_et);
        TextView mSize = (TextView) view.findViewById(R.id.m_size_tv);
        // Same first-row spacer rule as grid rows.
        if (i == 0)
            space.setVisibility(View.VISIBLE);
        else
            space.setVisibility(View.GONE);
        mNameTv.setText(creater.title);
        if (creater.isShowStar)
            mStarIv.setVisibility(View.VISIBLE);
        else
            mStarIv.setVisibility(View.GONE);
        mInputET.setHint(creater.hintStr);
        // For isLimitNumber rows, limit is the counter's denominator. Non-numeric rows with a
        // positive limit also get a hard character cap, while numeric rows cap the value instead,
        // in onTextChanged.
        if (creater.isLimitNumber) {
            mSize.setVisibility(View.VISIBLE);
            mSize.setText("0" + "/" + creater.limit);
            if (!creater.isNumber) {
                if (creater.limit > 0)
                    mInputET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(creater.limit)});
            }
        } else
            mSize.setVisibility(View.GONE);
        mInputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Numeric rows clamp the value: with limit 50, typing 75 replaces the text with 50
                // and moves the cursor to the end. setText runs this watcher again with 50, which
                // passes. Empty or non-integer text makes parseInt throw, which is caught and
                // leaves the text unchanged.
                if (creater.isNumber && creater.limit > 0)
                    try {
                        int number = Integer.parseInt(s.toString());
                        if (number > creater.limit) {
                            mInputET.setText("" + creater.limit);
                            mInputET.setSelection(mInputET.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                if (creater.isLimitNumber)
                    mSize.setText(s.length() + "/" + creater.limit);
                // Reads the field rather than s, so after clamping the slot holds the clamped
                // text.
                prompts.set(creater.promptIndex, mInputET.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (creater.isNumber)
            mInputET.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Both 0 and 100 keep the layout's own minimum height; any other value is taken as dp.
        if (creater.inputHeight != 0 && creater.inputHeight != 100)
            mInputET.setMinHeight(ImageUtil.dp2px(this, creater.inputHeight));
        mInputET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the field itself can scroll, the parent is told not to intercept, so drags
                // scroll the text instead of the page. The hold is released on ACTION_UP, and
                // returning false lets the field still handle the event.
                if (Utils.canVerticalScroll(mInputET)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        layout.addView(view);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(mRootLl)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .keyboardMode(16)
                .init();
        title3 = getIntent().getStringExtra("title");
        promptId = getIntent().getStringExtra("promptId");
        // Unchecked cast of the serialized extra; if the extra is missing, createrInfos is null
        // and the following lines throw.
        createrInfos = (List<CreaterInfo>) getIntent().getSerializableExtra("creaters");
        mTitleTv.setText(title3);
        // Arrays.asList over a new String array yields size() null entries, so prompts has a
        // settable slot for every entry before any row writes to it; set on an empty ArrayList
        // would throw.
        prompts.addAll(Arrays.asList(new String[createrInfos.size()]));
        for (int i = 0; i < createrInfos.size(); i++)
            if (createrInfos.get(i).type == 1)
                addTableItem(i, createrInfos.get(i));
            else
                addInputItem(i, createrInfos.get(i));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued Handler messages so none are handled after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.m_back_iv, R.id.m_create_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv://返回
                finish();
                break;
            case R.id.m_create_tv://开始创作
                // Every condition slot must be non-empty before login or quota checks run; a
                // custom table row that was never typed into is empty.
                for (int i = 0; i < prompts.size(); i++) {
                    if (StringUtil.isEmpty(prompts.get(i))) {
                        ToastUtils.showText(this, "请输入你想输入的内容！");
                        return;
                    }
                }
                if (!UserInfo.getInstance(this).isLoggedIn()) {
                    Utils.showTip(CreaterActivity.this, "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int actionType) {
                            // Only actionType 1 leads to the login screen.
                            if (actionType == 1) {
                                Utils.goLogin(CreaterActivity.this);
                            }
                        }
                    });
                    return;
                }
                // Quota check with type 1. Failure code 3 only shows a toast; 5 also opens
                // ChargeActivity; any other code just dismisses loading. Only success goes on to
                // submit.
                Utils.writeRequestHelp(this, 1, new WriteRequestCallback() {
                    @Override
                    public void onFailure(int result) {
                        dismissLoading();
                        if (result == 3) {
                            ToastUtils.showTextRes(CreaterActivity.this, R.string.today_trial_procedure);
                        } else if (result == 5) {
                            ToastUtils.showTextRes(CreaterActivity.this, R.string.trial_procedure);
                            startActivity(new Intent(CreaterActivity.this, ChargeActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(int result) {
                        submitRequest();
                    }
                });
                break;
        }
    }

    /**
     * Builds the request with empty content, this screen's promptId and the prompts list in
     * promptIndex order. It then passes the request to ResultShowActivity under key_index, with
     * key set to 1038.
     */
    private void submitRequest() {
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = "";
        paramsInfos.promptId = promptId;
        paramsInfos.conditions = prompts;
        Intent intent = new Intent(this, ResultShowActivity.class);
        intent.putExtra("key", "1038");
        intent.putExtra("key_index", paramsInfos);
        startActivity(intent);
        dismissLoading();
    }
}
