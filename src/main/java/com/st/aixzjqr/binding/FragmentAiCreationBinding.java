/*
 * Binds the AI creation fragment layout: a SlidingTabLayout and a ViewPager under a LinearLayout
 * root. inflate builds R.layout.fragment_ai_creation and delegates to bind, which looks up the two
 * children and fails on the first one missing. The root LinearLayout serves as both getRoot and
 * tabContainer, so the two references always point to the same view.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.st.voice.R;

public final class FragmentAiCreationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The first two parameters receive the same object from bind, so rootView and tabContainer are
     * never different views.
     */
    private FragmentAiCreationBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull SlidingTabLayout slidingTabLayout2, @NonNull ViewPager viewPager2) {
        this.rootView = linearLayout;
        this.tabContainer = linearLayout2;
        this.slidingTabLayout = slidingTabLayout2;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static FragmentAiCreationBinding bind(@NonNull View view) {
        // tabContainer is not looked up by id: the root view itself is cast and reused, so no
        // missing-view check applies to it.
        LinearLayout linearLayout = (LinearLayout) view;
        // Only two ids are checked. i ends up as m_slide_tab or viewpager, whichever lookup
        // returned null first.
        int i = R.id.m_slide_tab;
        SlidingTabLayout slidingTabLayout2 = (SlidingTabLayout) view.findViewById(R.id.m_slide_tab);
        if (slidingTabLayout2 != null) {
            i = R.id.viewpager;
            ViewPager viewPager2 = (ViewPager) view.findViewById(R.id.viewpager);
            if (viewPager2 != null) {
                return new FragmentAiCreationBinding((LinearLayout) view, linearLayout, slidingTabLayout2, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAiCreationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAiCreationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here. When z is true the view is attached by
        // hand, and it is bound afterwards.
        View inflate = layoutInflater.inflate(R.layout.fragment_ai_creation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
