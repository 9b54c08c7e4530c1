/*
 * Search screen that filters two lists as the user types: creation categories from SortCache,
 * shown in a GridView, and assistants read from the bundled file sort_assistant.data, shown in a
 * RecyclerView. Every text change and every press of the search button runs performSearch, which
 * filters both adapters by the current text. If either list has a match, the results panel is
 * shown; otherwise the trending keywords are shown. Both adapters are built on the first non-empty
 * search and reused after that. Tapping a result opens CreaterActivity or ChatActivity with that
 * item's data.
 */
package com.st.aixzjqr.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.st.app.ui.adapter.recycler.BaseItemAdapter;
import com.st.app.ui.adapter.recycler.SortAdapter2;
import com.st.app.ui.adapter.recycler.StringListAdapter;
import com.st.aixzjqr.data.SortCache;
import com.st.aixzjqr.contract.ActivityHost;
import com.st.aixzjqr.requests.bean.SortInfo;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.activity.creation.ChatActivity;
import com.st.aixzjqr.ui.activity.home.CreaterActivity;
import com.st.aixzjqr.ui.adapter.SortAdapter;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.GsonUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.voice.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AggregateSearchActivity  extends BaseActivity implements ActivityHost {

    /**
     * These view fields are assigned by AggregateSearchActivity_ViewBinding, which looks each one
     * up by id.
     */
    @BindView(R.id.trending_search_tv)
    TextView mTrendingSearchTv;
    @BindView(R.id.trending_search_rv)
    RecyclerView mTrendingSearchRv;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_result_ll)
    NestedScrollView mSearchResultLl;
    @BindView(R.id.ai_creation_rv)
    GridView mAiCreationRv;
    @BindView(R.id.ai_creation_tv)
    TextView mAiCreationTv;
    @BindView(R.id.private_assistant_tv)
    TextView mPrivateAssistantTv;
    @BindView(R.id.private_assistant_rv)
    RecyclerView mPrivateAssistantRv;
    private StringListAdapter trendingAdapter;
    /**
     * Stays null until the first non-empty search, so code that uses it must run after
     * searchAiCreation has built it.
     */
    SortAdapter aiCreationAdapter;
    private SortAdapter2 assistantAdapter;
    /**
     * Stays null until the first non-empty search, which loads it from the bundled JSON file.
     */
    private List<TextBean> assistantBeans = null;
    @Override
    protected void initView() {

       initStatusBarView(findViewById(R.id.m_root_ll));
        setTitleText("搜索功能");
        initBackButton();


         // Trending keywords come from a string-array resource and are laid out four per row.
         String[] trendingSearch = getResources().getStringArray(R.array.trending_search);
        trendingAdapter = new StringListAdapter(this);
        trendingAdapter.setItems(Arrays.asList(trendingSearch));
        // Tapping a keyword copies it into the search field; that text change triggers the search.
        trendingAdapter.setOnItemClickListener((rv,v,pos)->fillSearchFromTrending(rv,v,pos));
        mTrendingSearchRv.setAdapter(trendingAdapter);
        mTrendingSearchRv.setLayoutManager(new GridLayoutManager(this,4));

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field brings the trending list back; performSearch then hides both
                // result sections, because each search method hides its section when the key is
                // empty.
                if(s.length()<1){
                    setTrendingVisible(true);
                }
                // Searches on every keystroke, so typing "ab" filters both lists twice: once for
                // "a" and once for "ab".
                performSearch();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * setText fires the TextWatcher, so no explicit search call is needed here; the caret is moved
     * to the end so that further typing appends to the keyword.
     */
    private void fillSearchFromTrending(RecyclerView recyclerView, View view, int pos) {
        if(trendingAdapter.getItems()!=null){
            mSearchEt.setText(trendingAdapter.getItems().get(pos));
            int len = mSearchEt.getText().toString().length();

            mSearchEt.setSelection(len);

        }
    }

    /**
     * A copy of the cached categories, filled once. OnItemClick reads it by grid position.
     */
    List<SortInfo> sortInfoList;
    /**
     * 搜索
     */
    private boolean searchAiCreation() {
        // Returns true only when the key is non-empty and the filter leaves at least one category;
        // in every other case the section's grid and title are hidden.
        String key = mSearchEt.getText().toString();
        if(!StringUtil.isEmpty(key)) {
            // The list and adapter are built only on the first non-empty key; later calls just
            // filter again.
            if(sortInfoList==null) {
                sortInfoList = new ArrayList<>();
                List<SortInfo> infoList = SortCache.getInstance().getSorts();
                sortInfoList.addAll(infoList);
                aiCreationAdapter = new SortAdapter(this);
                aiCreationAdapter.setSortInfos(sortInfoList);
                mAiCreationRv.setAdapter(aiCreationAdapter);
            }
            // Visibility depends on getCount after filtering; for example, a key that matches no
            // title gives 0 and hides the section.
            aiCreationAdapter.filter(key);
            if(aiCreationAdapter.getCount()>0) {
                mAiCreationRv.setVisibility(View.VISIBLE);
                mAiCreationTv.setVisibility(View.VISIBLE);
                return true;
            }else{
                mAiCreationRv.setVisibility(View.GONE);
                mAiCreationTv.setVisibility(View.GONE);
            }

        }else{
            mAiCreationRv.setVisibility(View.GONE);
            mAiCreationTv.setVisibility(View.GONE);
        }

        return false;
    }

    private void performSearch(){


        // Both searches run before the results are combined, not inside a short-circuit ||, so
        // each section always updates its own visibility.
        boolean b1= searchAiCreation();
        
        boolean b2 = searchPrivateAssistants();
        
        // Example: b1 false and b2 true shows the results panel with only the assistant section
        // visible.
        if(b1||b2){
            setTrendingVisible(false);
        }else{
            setTrendingVisible(true);

            // The empty-result toast appears only for non-empty text, so clearing the field shows
            // no message.
            if(!StringUtil.isEmpty(mSearchEt.getText().toString())) {
                showToast("结果为空");
            }

        }

    }

    /**
     * Switches between the trending block and the results panel; exactly one of them is visible
     * afterwards.
     */
    private void setTrendingVisible(boolean trending){
        if(trending){
            mTrendingSearchTv.setVisibility(View.VISIBLE);
            mTrendingSearchRv.setVisibility(View.VISIBLE);

            mSearchResultLl.setVisibility(View.GONE);
        }else{
            mTrendingSearchTv.setVisibility(View.GONE);
            mTrendingSearchRv.setVisibility(View.GONE);


            mSearchResultLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 搜索
     */
    private boolean searchPrivateAssistants() {

        // Works like searchAiCreation, but for the assistant list: returns true when a non-empty
        // key leaves at least one item after filtering.
        String key = mSearchEt.getText().toString();
        if(!StringUtil.isEmpty(key)){
            // The file is read again whenever the list is null or empty, so an empty file is
            // re-read on every search.
            if(assistantBeans==null||assistantBeans.isEmpty()){
                String json = FileUtil.readJson(this,"sort_assistant.data");
                assistantBeans = GsonUtils.jsonToList(json,TextBean.class);

                // 该渠道下去掉“医疗顾问”
                if("jlad".equals(Utils.getAppChannel())){
                    // Only the first entry with that title is removed. The break also stops the
                    // loop before it uses size, which is out of date after the removal.
                    int size = assistantBeans.size();
                    for(int i=0;i<size;i++){
                        TextBean textBean = assistantBeans.get(i);
                        if(textBean.title.equals("医疗顾问")){
                            assistantBeans.remove(i);
                            break;
                        }
                    }
                }
                assistantAdapter = new SortAdapter2(this);
                assistantAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView recyclerView, View view, int pos) {
                        // The position is resolved through the adapter, so it refers to the row as
                        // shown after filtering. The whole bean goes to ChatActivity under "TEXT",
                        // and its title goes under "TITLE".
                        TextBean textBean = assistantAdapter.getItem(pos);
                        Intent intent = new Intent(AggregateSearchActivity.this, ChatActivity.class);
                        intent.putExtra("TITLE", textBean.title);
                        intent.putExtra("TEXT", textBean);
                        startActivity(intent);
                    }

                });
                assistantAdapter.setOnItemLongClickListener(new BaseItemAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(RecyclerView recyclerView, View view, int pos) {
                        // Returning false means long presses are not consumed.
                        return false;
                    }
                });
                assistantAdapter.setItems(assistantBeans);
                mPrivateAssistantRv.setAdapter(assistantAdapter);

            }

            assistantAdapter.filter(key);
            // The match check allows for getItems returning null after filtering.
            if(assistantAdapter.getItems()!=null&&assistantAdapter.getItems().size()>0) {
                mPrivateAssistantRv.setVisibility(View.VISIBLE);
                mPrivateAssistantTv.setVisibility(View.VISIBLE);
                return true;
            }else{
                mPrivateAssistantRv.setVisibility(View.GONE);
                mPrivateAssistantTv.setVisibility(View.GONE);
            }
        }else{

            mPrivateAssistantRv.setVisibility(View.GONE);
            mPrivateAssistantTv.setVisibility(View.GONE);
        }
        return false;
    }
    @Override
    protected void onDestroy() {




        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aggregate_search;
    }


    /**
     * The search button runs the same search that typing does.
     */
    @OnClick(R.id.search_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                performSearch();
                break;
            default:
                break;
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
        // Hides the keyboard whenever the screen stops being visible.
        hideSoftInput(this);
    }

    @OnItemClick(R.id.ai_creation_rv)
    public void OnItemClick(int position) {
        Intent intent = new Intent();
        SortInfo info = sortInfoList.get(position);
        intent.setClass(this, CreaterActivity.class);
        intent.putExtra("title", info.title);
        intent.putExtra("promptId", info.promptId);
        intent.putExtra("creaters", (Serializable)info.creaters);
        startActivity(intent);
    }


}
