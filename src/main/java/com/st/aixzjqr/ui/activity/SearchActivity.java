/*
 * Shows categories read from a local "sort.data" JSON file in a grid, filtered by the text in the
 * search box. An input filter limits the box to letters, digits, '_' and '-'. Every text change
 * calls loadSorts again. Tapping a grid cell opens CreaterActivity with that entry's title,
 * promptId and creaters.
 */
package com.st.aixzjqr.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.st.voice.R;
import com.st.aixzjqr.requests.bean.SortInfo;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.activity.home.CreaterActivity;
import com.st.aixzjqr.ui.adapter.SortAdapter;
import com.st.aixzjqr.utils.FileUtil;

import java.io.Serializable;
import java.util.List;

//搜索

public class SearchActivity  extends BaseActivity {
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.m_sort_gv)
    GridView mSearchSortGv;



    SortAdapter sortAdapter;

    /**
     * The file is parsed and the adapter built only while sortList is null. Later calls only
     * re-filter with the current keyword.
     */
    private void loadSorts() {
        String keyword = mSearchEt.getText().toString();

        if (null == sortList) {
            String content = FileUtil.readJson(this, "sort.data");
            // Gson maps the JSON into SortInfo, and only its sorts list is kept. That list is
            // shared with the adapter.
            SortInfo sortInfo = new Gson().fromJson(content, SortInfo.class);
            sortList = sortInfo.sorts;
            sortAdapter = new SortAdapter(this);
            sortAdapter.setSortInfos(sortList);
            mSearchSortGv.setAdapter(sortAdapter);
        }
        // An empty keyword matches every title, so the full list is shown again.
        sortAdapter.filter(keyword);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .titleBar(mRootLl)
                .init();
        initBackButton();
        setTitleText("搜索功能");

        loadSorts();

        // If any character in the inserted range is not a letter, digit, '_' or '-', the whole
        // insertion is replaced by "" and rejected. Returning null keeps the insertion. Example:
        // pasting "ab c" is dropped entirely because of the space.
        mSearchEt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(charSequence.charAt(i)) && !(Character.toString(charSequence.charAt(i)).equals("_")) && !(Character.toString(charSequence.charAt(i)).equals("-"))) {
                        return "";
                    }
                }
                return null;
            }
        }});

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit triggers loadSorts, so filtering follows each keystroke.
                loadSorts();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnItemClick({R.id.m_sort_gv})
    public void OnItemClick(int position) {

        Intent intent = new Intent();

        intent.setClass(this, CreaterActivity.class);

        // sortList is the very list the adapter shows and filters in place, so position indexes
        // the row tapped.
        intent.putExtra("title", sortList.get(position).title);
        intent.putExtra("promptId", sortList.get(position).promptId);
        intent.putExtra("creaters", (Serializable) sortList.get(position).creaters);

        startActivity(intent);
    }


    /**
     * sortList is null until the first loadSorts call, and that null state is what lets loadSorts
     * parse the file only once.
     */
    List<SortInfo> sortList;
}
