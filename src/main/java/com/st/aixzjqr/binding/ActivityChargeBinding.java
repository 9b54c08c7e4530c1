/*
 * Binds the activity_charge layout, the largest view set in these files. bind resolves fifteen
 * child views in a fixed order under a LinearLayout root. The private constructor stores them
 * together with that root as final public fields. inflate wraps LayoutInflater so a binding is
 * always built from a freshly inflated view. getRoot returns the stored root for the caller to
 * attach or display.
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
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.st.voice.R;
import com.st.baseutils.widget.CircleImageView;
import com.fenvero.common.widget.GradientView;
import com.st.baseutils.widget.GridViewForScrollView;

public final class ActivityChargeBinding implements ViewBinding {
    /**
     * The outermost view passed to bind. It is distinct from rootLl, which is a child found by the
     * m_root_ll ID.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView agreeIv;

    @NonNull
    public final TextView couponNameTv;

    @NonNull
    public final TextView couponPriceTv;

    /**
     * The field name differs from its ID. bind fills it from R.id.m_coupon_time_tv, so a search
     * for a countdown ID will not find it, and renaming that ID in the layout breaks bind.
     */
    @NonNull
    public final CountdownView countdownView;

    @NonNull
    public final LinearLayout getCouponLl;

    /**
     * CircleImageView comes from the shared baseutils widget package. bind casts the view at
     * m_head_iv to it, so the layout must declare that type there.
     */
    @NonNull
    public final CircleImageView headIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final LinearLayout rootLl;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final LinearLayout userinfoLl;

    /**
     * This comes from the view with ID m_vip_gv, cast to GridViewForScrollView. A plain GridView
     * at that ID would throw ClassCastException in bind.
     */
    @NonNull
    public final GridViewForScrollView vipGv;

    @NonNull
    public final TextView viptimeTv;

    @NonNull
    public final TextView xieyiTv;

    /**
     * bind fills this from R.id.money_gradient_view, which has no m_ prefix, unlike most IDs here.
     * The same holds for payLl, which is bound from R.id.pay_ll.
     */
    @NonNull
    public final GradientView moneyGradientView;

    @NonNull
    public final LinearLayout payLl;

    /**
     * The sixteen positional parameters include six TextViews and five LinearLayouts. Only the
     * argument order in bind decides which view lands in which field, so swapping two parameters
     * of the same type compiles but silently cross-wires them.
     */
    private ActivityChargeBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CountdownView countdownView, @NonNull LinearLayout linearLayout2, @NonNull CircleImageView circleImageView, @NonNull TextView textView3, @NonNull LinearLayout linearLayout3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout4, @NonNull GridViewForScrollView gridViewForScrollView, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull GradientView gradientView, @NonNull LinearLayout linearLayout5) {
        this.rootView = linearLayout;
        this.agreeIv = imageView;
        this.couponNameTv = textView;
        this.couponPriceTv = textView2;
        this.countdownView = countdownView;
        this.getCouponLl = linearLayout2;
        this.headIv = circleImageView;
        this.nameTv = textView3;
        this.rootLl = linearLayout3;
        this.tipTv = textView4;
        this.userinfoLl = linearLayout4;
        this.vipGv = gridViewForScrollView;
        this.viptimeTv = textView5;
        this.xieyiTv = textView6;
        this.moneyGradientView = gradientView;
        this.payLl = linearLayout5;
    }

    @NonNull
    public static ActivityChargeBinding bind(@NonNull View view) {
        // i holds the ID currently being looked up. Each failed check skips every later lookup and
        // falls through to the throw, so the error always names the earliest missing ID in this
        // order. For example, if m_head_iv and m_tip_tv are both absent, only m_head_iv is
        // reported.
        int i = R.id.m_agree_iv;
        ImageView imageView = (ImageView) view.findViewById(R.id.m_agree_iv);
        if (imageView != null) {
            i = R.id.m_coupon_name_tv;
            TextView textView = (TextView) view.findViewById(R.id.m_coupon_name_tv);
            if (textView != null) {
                i = R.id.m_coupon_price_tv;
                TextView textView2 = (TextView) view.findViewById(R.id.m_coupon_price_tv);
                if (textView2 != null) {
                    i = R.id.m_coupon_time_tv;
                    CountdownView countdownView = (CountdownView) view.findViewById(R.id.m_coupon_time_tv);
                    if (countdownView != null) {
                        i = R.id.m_get_coupon_ll;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.m_get_coupon_ll);
                        if (linearLayout != null) {
                            i = R.id.m_head_iv;
                            CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.m_head_iv);
                            if (circleImageView != null) {
                                i = R.id.m_name_tv;
                                TextView textView3 = (TextView) view.findViewById(R.id.m_name_tv);
                                if (textView3 != null) {
                                    i = R.id.m_root_ll;
                                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.m_root_ll);
                                    if (linearLayout2 != null) {
                                        i = R.id.m_tip_tv;
                                        TextView textView4 = (TextView) view.findViewById(R.id.m_tip_tv);
                                        if (textView4 != null) {
                                            i = R.id.m_userinfo_ll;
                                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.m_userinfo_ll);
                                            if (linearLayout3 != null) {
                                                i = R.id.m_vip_gv;
                                                GridViewForScrollView gridViewForScrollView = (GridViewForScrollView) view.findViewById(R.id.m_vip_gv);
                                                if (gridViewForScrollView != null) {
                                                    i = R.id.m_viptime_tv;
                                                    TextView textView5 = (TextView) view.findViewById(R.id.m_viptime_tv);
                                                    if (textView5 != null) {
                                                        i = R.id.m_xieyi_tv;
                                                        TextView textView6 = (TextView) view.findViewById(R.id.m_xieyi_tv);
                                                        if (textView6 != null) {
                                                            // These last two IDs are the unprefixed ones. If
                                                            // money_gradient_view resolves but pay_ll does not,
                                                            // i ends as R.id.pay_ll and that name appears in the
                                                            // exception.
                                                            i = R.id.money_gradient_view;
                                                            GradientView gradientView = (GradientView) view.findViewById(R.id.money_gradient_view);
                                                            if (gradientView != null) {
                                                                i = R.id.pay_ll;
                                                                LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.pay_ll);
                                                                if (linearLayout4 != null) {
                                                                    // The root is cast to LinearLayout, so the layout's
                                                                    // top element must be a LinearLayout or a subclass.
                                                                    // The arguments follow the constructor's order
                                                                    // exactly.
                                                                    return new ActivityChargeBinding((LinearLayout) view, imageView, textView, textView2, countdownView, linearLayout, circleImageView, textView3, linearLayout2, textView4, linearLayout3, gridViewForScrollView, textView5, textView6, gradientView, linearLayout4);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolving the int ID to its resource name makes the exception text readable. This line
        // runs only when one of the fifteen lookups returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This overload passes a null parent and false, giving a detached view with no parent
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is never attached during inflation, even when z is true. The parent only
        // supplies layout params. addView attaches it afterwards, so bind still receives the
        // layout root instead of the parent that LayoutInflater returns when attaching.
        View inflate = layoutInflater.inflate(R.layout.activity_charge, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
