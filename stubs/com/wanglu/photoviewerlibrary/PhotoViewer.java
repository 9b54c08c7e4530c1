// Stand-in for the PhotoViewer library (com.wanglu.photoviewerlibrary, served only by JitPack): a
// full-screen pager over the given image URLs, opened at the current page over the calling fragment's
// activity. The app draws each image itself through ShowImageViewInterface; a tap closes the viewer.
package com.wanglu.photoviewerlibrary;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class PhotoViewer {
    public static final PhotoViewer INSTANCE = new PhotoViewer();

    public interface ShowImageViewInterface {
        void show(@NonNull ImageView imageView, @NonNull String url);
    }

    private List<String> urls = new ArrayList<>();
    private int currentPage;
    private View imgContainer;
    private ShowImageViewInterface showImageView;

    private PhotoViewer() {
    }

    public PhotoViewer setData(ArrayList<String> data) {
        urls = new ArrayList<>(data);
        return this;
    }

    public PhotoViewer setCurrentPage(int page) {
        currentPage = page;
        return this;
    }

    /** The list the images were tapped in; the viewer opens over it. */
    public PhotoViewer setImgContainer(RecyclerView container) {
        imgContainer = container;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showInterface) {
        showImageView = showInterface;
        return this;
    }

    /**
     * The container only supplies the dialog's context here. The library uses it to find the
     * tapped image and animate the viewer open from it, and its pages can be zoomed, which these
     * plain FIT_CENTER ImageViews cannot.
     */
    public Dialog start(Fragment fragment) {
        Dialog dialog = new Dialog(imgContainer != null ? imgContainer.getContext() : fragment.requireActivity(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        RecyclerView pager = new RecyclerView(dialog.getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setLayoutManager(new LinearLayoutManager(dialog.getContext(), RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        List<String> pages = urls;
        ShowImageViewInterface show = showImageView;
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (show != null) {
                    show.show((ImageView) holder.itemView, pages.get(position));
                }
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        pager.scrollToPosition(currentPage);
        dialog.setContentView(pager);
        dialog.show();
        return dialog;
    }
}
