/*
 * Shows a horizontally scrolling row of three captioned guide images, picked by an integer
 * argument, and opens a full-screen photo viewer when one is tapped. newInstance stores the index
 * in the argument bundle. onCreateView binds the views, registers with RxBus and then calls
 * dismissLoading. dismissLoading reads the index back, fills a PlatformAdapter with one of five
 * fixed image sets, wires the tap handler and attaches the adapter to the RecyclerView. The viewer
 * pages through the adapter's own image URLs, so the tapped position is also the viewer's starting
 * page.
 */
package com.st.aixzjqr.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.st.voice.R;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.ui.adapter.PlatformAdapter;
import com.st.app.ui.adapter.recycler.BaseItemAdapter;
import com.st.baseutils.image.ImageLoader;
import com.wanglu.photoviewerlibrary.PhotoViewer;

import java.util.ArrayList;
import java.util.List;

public class PlatformFragment extends Fragment {

    /**
     * Set by PlatformFragment_ViewBinding when ButterKnife.bind runs; it is null before binding
     * and after unbinding.
     */
    @BindView(R.id.m_platform_rv)
    RecyclerView mPlatformRv;

    PlatformAdapter adapter;
    /**
     * Selects the image set, with 0 to 4 having content; it keeps the default 0 when the fragment
     * has no arguments.
     */
    int index;

    /**
     * The index goes into the arguments rather than a field so the system restores it when it
     * recreates the fragment.
     */
    public static PlatformFragment newInstance(int index) {
        PlatformFragment fragment = new PlatformFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_* attributes of the layout's root element are not applied
        // against the container.
        View rootView = inflater.inflate(R.layout.fragment_platform, null);
        // Binding must come before dismissLoading, which dereferences mPlatformRv.
        ButterKnife.bind(this, rootView);
        RxBus.get().register(this);
        dismissLoading();
        return rootView;
    }

    /**
     * Reads the index, builds three TextBean items (caption and image URL) for that index and
     * configures the list. For an index outside 0..4 no branch matches and setItems is never
     * called.
     */
    private void dismissLoading() {
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
        adapter = new PlatformAdapter(getActivity());
        List<TextBean> list = new ArrayList<>();
        // Every branch adds the same three captions in the same order and only the URLs differ.
        // The URL order is not always ascending; index 3 uses guide11, guide10, guide12.
        if (index == 0) {
            list.add(new TextBean("发布视频", "https://assets.example/images/invite/guide4.png"));
            list.add(new TextBean("点击\"更多\"", "https://assets.example/images/invite/guide5.png"));
            list.add(new TextBean("复制链接", "https://assets.example/images/invite/guide6.png"));
            adapter.setItems(list);

        } else if (index == 1) {
            list.add(new TextBean("发布视频", "https://assets.example/images/invite/guide13.png"));
            list.add(new TextBean("点击\"更多\"", "https://assets.example/images/invite/guide14.png"));
            list.add(new TextBean("复制链接", "https://assets.example/images/invite/guide15.png"));
            adapter.setItems(list);
        } else if (index == 2) {
            list.add(new TextBean("发布视频", "https://assets.example/images/invite/guide1.png"));
            list.add(new TextBean("点击\"更多\"", "https://assets.example/images/invite/guide2.png"));
            list.add(new TextBean("复制链接", "https://assets.example/images/invite/guide3.png"));
            adapter.setItems(list);
        } else if (index == 3) {
            list.add(new TextBean("发布视频", "https://assets.example/images/invite/guide11.png"));
            list.add(new TextBean("点击\"更多\"", "https://assets.example/images/invite/guide10.png"));
            list.add(new TextBean("复制链接", "https://assets.example/images/invite/guide12.png"));
            adapter.setItems(list);
        } else if (index == 4) {
            list.add(new TextBean("发布视频", "https://assets.example/images/invite/guide7.png"));
            list.add(new TextBean("点击\"更多\"", "https://assets.example/images/invite/guide8.png"));
            list.add(new TextBean("复制链接", "https://assets.example/images/invite/guide9.png"));
            adapter.setItems(list);
        }

        // A tap at position p starts PhotoViewer on all of the adapter's image URLs at page p and
        // passes the RecyclerView as the image container.
        adapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                PhotoViewer.INSTANCE.setData(adapter.getImageUrls())
                        .setCurrentPage(position)
                        .setImgContainer(parent)
                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                            @Override
                            public void show(@NonNull ImageView imageView, @NonNull String url) {
                                // Each page is loaded through ImageLoader with its default
                                // options; requireContext throws if the fragment is detached when
                                // a page is shown.
                                ImageLoader.create(requireContext()).useDefaults().setModel(url).into(imageView);
                            }
                        })
                        .start(PlatformFragment.this);
            }
        });
        // Horizontal and not reversed, so the items run left to right in list order.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mPlatformRv.setLayoutManager(manager);
        mPlatformRv.setAdapter(adapter);
    }
}
