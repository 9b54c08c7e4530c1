/*
 * Binds the activity_invited layout, whose root is a LinearLayoutCompat rather than a plain
 * LinearLayout. bind resolves five children in order: m_back_iv, m_refresh_tv, m_root_ll,
 * m_slide_tab and vp. It passes them to the private constructor for storage in final fields. The
 * first ID that fails to resolve stops the chain and is named in a NullPointerException.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.st.voice.R;

public final class ActivityInvitedBinding implements ViewBinding {
    /**
     * getRoot returns this field as a LinearLayoutCompat. Callers can use that type directly
     * without casting.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView refreshTv;

    /**
     * This is a child found by m_root_ll, not the binding's root. The two are separate views.
     */
    @NonNull
    public final LinearLayout rootLl;

    /**
     * SlidingTabLayout comes from the com.flyco.tablayout library. bind casts the view at
     * m_slide_tab to it.
     */
    @NonNull
    public final SlidingTabLayout slideTab;

    /**
     * bind fills this field from R.id.vp, not from an ID named after the field.
     */
    @NonNull
    public final ViewPager pager;

    private ActivityInvitedBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
        this.rootView = linearLayoutCompat;
        this.backIv = imageView;
        this.refreshTv = textView;
        this.rootLl = linearLayout;
        this.slideTab = slidingTabLayout;
        this.pager = viewPager;
    }

    @NonNull
    public static ActivityInvitedBinding bind(@NonNull View view) {
        // i tracks the ID being looked up, so a fall-through reports exactly the missing one. For
        // example, a layout without vp reaches the throw with i equal to R.id.vp, after the four
        // earlier lookups succeeded.
        int i = R.id.m_back_iv;
        ImageView imageView = (ImageView) view.findViewById(R.id.m_back_iv);
        if (imageView != null) {
            i = R.id.m_refresh_tv;
            TextView textView = (TextView) view.findViewById(R.id.m_refresh_tv);
            if (textView != null) {
                i = R.id.m_root_ll;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.m_root_ll);
                if (linearLayout != null) {
                    i = R.id.m_slide_tab;
                    SlidingTabLayout slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.m_slide_tab);
                    if (slidingTabLayout != null) {
                        i = R.id.vp;
                        ViewPager viewPager = (ViewPager) view.findViewById(R.id.vp);
                        if (viewPager != null) {
                            // The root is cast to LinearLayoutCompat, so bind fails with
                            // ClassCastException on a plain LinearLayout root.
                            return new ActivityInvitedBinding((LinearLayoutCompat) view, imageView, textView, linearLayout, slidingTabLayout, viewPager);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityInvitedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityInvitedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params. Attaching happens afterwards through addView
        // when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_invited, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
