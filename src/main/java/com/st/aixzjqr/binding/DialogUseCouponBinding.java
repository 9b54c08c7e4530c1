/*
 * Binds the coupon dialog layout, exposing fifteen typed child views plus the LinearLayout root.
 * Besides plain ImageViews, TextViews and LinearLayouts, it includes a GradientView as buyTv and a
 * CountdownView as couponTimeTv. Either inflate overload inflates R.layout.dialog_use_coupon and
 * hands the tree to bind. bind walks the ids in a fixed sequence and returns a fully populated
 * instance only if every lookup succeeds; otherwise it throws naming the first missing id. Callers
 * then read the public final fields directly, and getRoot gives the view to install as the
 * dialog's content.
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
import com.fenvero.common.widget.GradientView;

public final class DialogUseCouponBinding implements ViewBinding {
    @NonNull
    public final ImageView alipayIv;
    @NonNull
    public final LinearLayout alipayLl;
    @NonNull
    public final GradientView buyTv;
    @NonNull
    public final ImageView choiceIv;
    @NonNull
    public final ImageView closeIv;
    /**
     * Although the name ends in Tv, the field holds a CountdownView, so countdown-specific calls
     * are made on it directly.
     */
    @NonNull
    public final CountdownView couponTimeTv;
    @NonNull
    public final TextView discountPriceTv;
    @NonNull
    public final TextView discountTv;
    @NonNull
    public final TextView endtimeTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView oldPriceTv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView wechatIv;
    @NonNull
    public final LinearLayout wechatLl;
    @NonNull
    public final TextView xieyiTv;

    /**
     * The arguments are matched by position, so any change to the field set has to keep this
     * parameter order in step with the call in bind.
     */
    private DialogUseCouponBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull GradientView gradientView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull CountdownView countdownView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout3, @NonNull TextView textView8) {
        this.rootView = linearLayout;
        this.alipayIv = imageView;
        this.alipayLl = linearLayout2;
        this.buyTv = gradientView;
        this.choiceIv = imageView2;
        this.closeIv = imageView3;
        this.couponTimeTv = countdownView;
        this.discountPriceTv = textView2;
        this.discountTv = textView3;
        this.endtimeTv = textView4;
        this.nameTv = textView5;
        this.oldPriceTv = textView6;
        this.priceTv = textView7;
        this.wechatIv = imageView4;
        this.wechatLl = linearLayout3;
        this.xieyiTv = textView8;
    }

    @NonNull
    public static DialogUseCouponBinding bind(@NonNull View view) {
        // The check order is alipay_iv, alipay_ll, buy_tv, choice_iv, close_iv, coupon_time_tv,
        // discount_price_tv, discount_tv, endtime_tv, name_tv, old_price_tv, price_tv, wechat_iv,
        // wechat_ll, xieyi_tv. i is reassigned before each lookup so the throw below can report
        // which one failed. If m_price_tv and m_xieyi_tv are both absent, only m_price_tv is
        // reported, because the chain stops at the first null.
        int i = R.id.m_alipay_iv;
        ImageView imageView = (ImageView) view.findViewById(R.id.m_alipay_iv);
        if (imageView != null) {
            i = R.id.m_alipay_ll;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.m_alipay_ll);
            if (linearLayout != null) {
                i = R.id.m_buy_tv;
                // findViewById returns the view with that id whatever its class. If m_buy_tv in
                // the layout is not a GradientView, this cast throws ClassCastException instead of
                // reaching the null check.
                GradientView gradientView = (GradientView) view.findViewById(R.id.m_buy_tv);
                if (gradientView != null) {
                    i = R.id.m_choice_iv;
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.m_choice_iv);
                    if (imageView2 != null) {
                        i = R.id.m_close_iv;
                        ImageView imageView3 = (ImageView) view.findViewById(R.id.m_close_iv);
                        if (imageView3 != null) {
                            i = R.id.m_coupon_time_tv;
                            // Same as the cast above: the view with m_coupon_time_tv must be a
                            // CountdownView for this cast to succeed.
                            CountdownView countdownView = (CountdownView) view.findViewById(R.id.m_coupon_time_tv);
                            if (countdownView != null) {
                                i = R.id.m_discount_price_tv;
                                TextView textView2 = (TextView) view.findViewById(R.id.m_discount_price_tv);
                                if (textView2 != null) {
                                    i = R.id.m_discount_tv;
                                    TextView textView3 = (TextView) view.findViewById(R.id.m_discount_tv);
                                    if (textView3 != null) {
                                        i = R.id.m_endtime_tv;
                                        TextView textView4 = (TextView) view.findViewById(R.id.m_endtime_tv);
                                        if (textView4 != null) {
                                            i = R.id.m_name_tv;
                                            TextView textView5 = (TextView) view.findViewById(R.id.m_name_tv);
                                            if (textView5 != null) {
                                                i = R.id.m_old_price_tv;
                                                TextView textView6 = (TextView) view.findViewById(R.id.m_old_price_tv);
                                                if (textView6 != null) {
                                                    i = R.id.m_price_tv;
                                                    TextView textView7 = (TextView) view.findViewById(R.id.m_price_tv);
                                                    if (textView7 != null) {
                                                        i = R.id.m_wechat_iv;
                                                        ImageView imageView4 = (ImageView) view.findViewById(R.id.m_wechat_iv);
                                                        if (imageView4 != null) {
                                                            i = R.id.m_wechat_ll;
                                                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.m_wechat_ll);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.m_xieyi_tv;
                                                                TextView textView8 = (TextView) view.findViewById(R.id.m_xieyi_tv);
                                                                if (textView8 != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null views. The root is cast, not looked up,
                                                                    // so it must be a LinearLayout.
                                                                    return new DialogUseCouponBinding((LinearLayout) view, imageView, linearLayout, gradientView, imageView2, imageView3, countdownView, textView2, textView3, textView4, textView5, textView6, textView7, imageView4, linearLayout2, textView8);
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
        // getResourceName turns the numeric id in i into its package:type/entry name, so the
        // message shows the readable id name rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogUseCouponBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This overload inflates without a parent, so the root is neither attached nor given
        // parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogUseCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true. The parent only supplies layout params, and
        // the view is added by hand before bind runs.
        View inflate = layoutInflater.inflate(R.layout.dialog_use_coupon, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
