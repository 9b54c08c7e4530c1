/*
 * Home screen fragment that inflates fragment_home, has ButterKnife fill mRootLl and wire four
 * click targets, registers itself on the shared RxBus, and embeds a CreationFragment as a child in
 * frame_layout. The view bindings route clicks on the writing, original, continuation and search
 * entries to onViewClicked, which starts a different activity for each. Binding must finish in
 * onCreateView before any of those clicks can arrive.
 */
package com.st.aixzjqr.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.st.voice.R;
import com.st.aixzjqr.ui.activity.SearchActivity;
import com.st.aixzjqr.ui.activity.home.AIContinueActivity;
import com.st.aixzjqr.ui.activity.home.AICreateActivity;
import com.st.aixzjqr.ui.activity.home.OriginalActivity;

public class HomeFragment extends Fragment {
    /**
     * Set by ButterKnife.bind in onCreateView and set back to null by the binding's unbind, so it
     * holds a view only while the view is bound.
     */
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;

    /**
     * 用AI创作
     */
    private void openAICreate() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), AICreateActivity.class);
        startActivity(intent);
    }


    /**
     * Uses the child fragment manager so the CreationFragment is owned by this fragment; the
     * findFragmentById check stops a recreated view, or a manager that restored the child itself,
     * from getting a second copy.
     */
    private void showCreationFragment() {
        if (getChildFragmentManager().findFragmentById(R.id.frame_layout) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = new CreationFragment();
        fragmentTransaction.add(R.id.frame_layout, fragment);
        // Commit is asynchronous: the child is attached on a later main-thread pass, not before
        // onCreateView returns.
        fragmentTransaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root the layout params of fragment_home's root element are not resolved
        // against the container; the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Finds required views and sets the click listeners; it throws if any bound id is missing
        // from fragment_home.
        ButterKnife.bind(this, view);
        // Registration happens again each time the view is created, not once per fragment.
        RxBus.get().register(this);
        // Runs on every onCreateView, but adds a CreationFragment only when none is already
        // present in the container.
        showCreationFragment();
        return view;
    }

    @OnClick({R.id.intelligent_writing_ll, R.id.original_ll, R.id.text_continuation_ll, R.id.search_tv})
    public void onViewClicked(View view) {
        // A single Intent serves whichever branch runs; an id outside the four cases leaves it
        // unused and starts nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.intelligent_writing_ll:
                //AI写作页面
                intent.setClass(requireActivity(), AICreateActivity.class);
                startActivity(intent);
                break;
            case R.id.original_ll:
                //原创页面
                intent.setClass(requireActivity(), OriginalActivity.class);
                startActivity(intent);
                break;
            case R.id.text_continuation_ll:
                //AI续写页面
                intent.setClass(getActivity(), AIContinueActivity.class);
                startActivity(intent);
                break;
            case R.id.search_tv:
                //跳转到搜索页面
                intent.setClass(requireActivity(), SearchActivity.class);
                startActivity(intent);
                break;
        }
    }
}
