/*
 * Runs the membership purchase screen: it loads the charge products, shows them in a grid and
 * starts a WeChat or Alipay payment for the selected one. Products come from ChargeProductApi or,
 * when that returns nothing or fails, from a bundled encrypted file or a file on external storage.
 * A Handler then sorts them by price, builds the grid and, a second later, looks for a coupon. A
 * coupon, cached in SPUtils or fetched anew, lowers only the first product's price and drives a
 * countdown. The fields finalPrice, payPrice and productId hold the current selection and are
 * shared by the grid, coupon and payment paths.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.FocusCallback;
import com.st.app.callback.ItemClickListener;
import com.st.app.callback.ResultCallback;
import com.st.voice.R;
import com.st.aixzjqr.data.ChargeManager;
import com.st.aixzjqr.data.RetainFirstManager;
import com.st.aixzjqr.data.VipManager;
import com.st.aixzjqr.codec.AlipayHelper;
import com.st.aixzjqr.codec.WechatPayHelper;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.manager.bean.ChargeInfo;
import com.st.aixzjqr.network.AdEventReporter;
import com.st.aixzjqr.network.ChargeProductApi;
import com.st.aixzjqr.network.PermissionChecker;
import com.st.aixzjqr.requests.bean.CouponInfos;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.adapter.VipAdapter;
import com.st.app.ui.adapter.recycler.MenuAdapter;
import com.st.aixzjqr.ui.dialog.ConfirmDialog;
import com.st.aixzjqr.ui.dialog.PayDialog;
import com.st.aixzjqr.ui.dialog.ShowVipXieyiDialog;
import com.st.aixzjqr.ui.dialog.UseCouponDialog;
import com.st.aixzjqr.utils.Base64DES;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.DateUtils;
import com.st.baseutils.image.ImageLoader;
import com.st.baseutils.widget.CircleImageView;
import com.fenvero.common.widget.GradientView;
import com.st.baseutils.widget.GridViewForScrollView;

import common.log.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ChargeActivity extends BaseActivity {
    /**
     * Promotion price of the selected product without any coupon; startPay passes it to the
     * payment helpers as their second amount.
     */
    String payPrice;
    /**
     * Id of the selected product, taken from the first item once the list loads and then from each
     * grid click.
     */
    String productId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge;
    }

    /**
     * Amount shown on the pay button and passed to startPay. For the first product it is the
     * promotion price minus discountPrice, built from floats, so 30 minus 5 gives "25.0".
     */
    String finalPrice;

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;

    @BindView(R.id.m_title_tv)
    TextView mTitleTv;

    @BindView(R.id.m_coupon_price_tv)
    TextView mCouponPriceTv;
    @BindView(R.id.m_tip_tv)
    TextView mTipTv;

    @BindView(R.id.m_coupon_name_tv)
    TextView mCouponNameTv;
    @BindView(R.id.m_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.m_name_tv)
    TextView mNameTv;
    @BindView(R.id.m_viptime_tv)
    TextView mVipTimeTv;
    @BindView(R.id.m_coupon_time_tv)
    CountdownView mCouponTimeTv;
    @BindView(R.id.m_get_coupon_ll)
    LinearLayout mCouponLl;
    /**
     * Coupon from the SPUtils cache or from fetchCoupon; while it is null, showCouponDialog
     * finishes the screen instead of offering it.
     */
    CouponInfos coupon;
    @BindView(R.id.m_agree_iv)
    ImageView mAgreeIv;

    @BindView(R.id.m_xieyi_tv)
    TextView mXieyiTv;

    /**
     * Dispatches the bound clicks: the agreement tick, back, the user header, the agreement link
     * and the pay button.
     */
    @OnClick({R.id.m_back_iv, R.id.m_userinfo_ll, R.id.pay_ll, R.id.m_xieyi_tv, R.id.m_agree_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_agree_iv:
                // Flips the agreement flag and swaps the tick icon to match, so the icon always
                // mirrors agreed.
                if (agreed) {
                    agreed = false;
                    mAgreeIv.setImageResource(R.mipmap.icon_unchoose);
                } else {
                    mAgreeIv.setImageResource(R.mipmap.icon_choose);
                    agreed = true;
                }
                break;
            case R.id.m_back_iv:
                handleExit();
                break;
            case R.id.m_userinfo_ll:
                if (UserInfo.getInstance(ChargeActivity.this).isLoggedIn()) {
                    Intent it = new Intent(ChargeActivity.this, UserInfoActivity.class);
                    startActivity(it);
                } else {
                    Utils.goLogin(ChargeActivity.this);
                }
                break;
            case R.id.m_xieyi_tv:
                String xieyi = "https://www.agreement.example/newapp/default/#/pages/agreement/agreement?app=AI写作机器人&abb=示例&c=示例企业&type=xz&appid=YOUR_APP_ID";
                HelpActivity.startFromActivity(this, "会员协议", xieyi);
                break;
            case R.id.pay_ll:
                // Paying needs a logged-in user; if the agreement is not ticked, the agreement
                // dialog asks first and its confirm both ticks the box and starts payment.
                if (UserInfo.getInstance(this).isLoggedIn()) {

                    if (agreed) {
                        startPay(finalPrice);
                    } else {
                        ShowVipXieyiDialog dialog = new ShowVipXieyiDialog(ChargeActivity.this);
                        dialog.setListener(new FocusCallback() {
                            @Override
                            public void onConfirm() {
                                mAgreeIv.setImageResource(R.mipmap.icon_choose);
                                agreed = true;
                                startPay(finalPrice);
                            }
                        });
                        dialog.show();
                    }
                } else {
                    Utils.goLogin(ChargeActivity.this);
                }
                break;
        }
    }

    @BindView(R.id.m_vip_gv)
    GridViewForScrollView mVipGv;
    VipAdapter chargeAdapter;
    /**
     * Coupon value as a decimal string; initView sets it to "0" so it parses before any coupon
     * exists, and refreshCouponView replaces it with coupon.price once a live coupon is shown.
     */
    String discountPrice;
    @BindView(R.id.money_gradient_view)
    GradientView mMoneyGradientView;

    private MenuAdapter listAdapter;
    private List<ChargeInfo> chargeInfos = new ArrayList<>();
    private final List<TextBean> tipTexts = new ArrayList<>();
    /**
     * When true, handleExit finishes at once; it is set after the first exit attempt, when a valid
     * cached coupon is found, or when the coupon offer was already shown once.
     */
    boolean couponChecked = false;
    boolean agreed = false;
    /**
     * Index of the chosen grid item; the coupon paths only change the pay button text when it is
     * 0.
     */
    int selectedIndex = 0;

    // 1000: charge list is loaded and shown; 2000: check the cached coupon afterwards
    @SuppressLint("HandlerLeak")
    final Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Messages can arrive after the screen starts finishing, so views are not touched
            // then.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 1000:
                    LogUtil.print("1000");
                    sortByPriceDesc(chargeInfos);
                    setupChargeList();
                    // The coupon check runs one second after the list is built, so
                    // refreshCouponView finds chargeInfos filled.
                    messageHandler.sendEmptyMessageDelayed(2000, 1000);
                    break;
                case 2000:
                    loadCachedCoupon();
                    break;
            }
        }
    };


    /**
     * Makes the first product the default selection, then binds the grid and its click handling.
     * All price fields are reset from the list here.
     */
    private void setupChargeList() {
        Gson gson = new Gson();
        String json = gson.toJson(chargeInfos);
        LogUtil.print(json);
        // With an empty list the price fields keep their earlier values, null on first load, and
        // the pay button text is left unchanged.
        if (chargeInfos.size() > 0) {
            finalPrice = chargeInfos.get(0).getPromotionPrice();
            mMoneyGradientView.setText("确认协议并支付￥" + finalPrice);
            payPrice = finalPrice;
            productId = chargeInfos.get(0).getProductId();
        }
        chargeAdapter = new VipAdapter(this);
        chargeAdapter.setChargeList(chargeInfos);
        mVipGv.setAdapter(chargeAdapter);
        mVipGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Compares with the adapter's own selectedIndex, so tapping the item that is
                // already selected changes nothing.
                if (chargeAdapter.selectedIndex != position) {
                    selectedIndex = position;
                    finalPrice = chargeInfos.get(position).getPromotionPrice();
                    payPrice = finalPrice;
                    productId = chargeInfos.get(position).getProductId();
                    // Only the first product takes the coupon: with promotion price "30" and
                    // discountPrice "5", payPrice stays "30" and finalPrice becomes "25.0"; with
                    // no coupon discountPrice is "0" and finalPrice is "30.0".
                    if (position == 0) {
                        payPrice = chargeInfos.get(0).promotionPrice;
                        finalPrice = "" + (Float.parseFloat(chargeInfos.get(0).getPromotionPrice()) - Float.parseFloat(discountPrice));
                    }
                    chargeAdapter.selectedIndex = position;
                    chargeAdapter.notifyDataSetChanged();
                    mMoneyGradientView.setText("确认协议并支付￥" + finalPrice);
                }
            }
        });
    }


    /**
     * The first exit attempt may show the coupon offer to a logged-in non-VIP user; any later
     * attempt finishes the screen.
     */
    private void handleExit() {
        if (couponChecked) {
            finish();
        } else {
            couponChecked = true;
            if (UserInfo.getInstance(ChargeActivity.this).isLoggedIn() && !ChargeManager.getInstance(this).isVipUser()) {
                showCouponDialog();
            } else {
                finish();
            }
        }
    }


    /**
     * Bubble sort on getPrice parsed as double, largest first, done in place, so the caller's list
     * is reordered even though the return value is ignored. Prices 12, 68, 30 become 68, 30, 12. A
     * null list returns a new empty list and leaves the field untouched.
     */
    private static List<ChargeInfo> sortByPriceDesc(List<ChargeInfo> data) {
        if (data == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < data.size() - 1; i++) {
            for (int j = 1; j < data.size() - i; j++) {
                // Swaps when the earlier price is smaller, which pushes smaller prices toward the
                // end on each pass.
                if (Double.valueOf(Double.parseDouble((data.get(j - 1).getPrice()))).compareTo(Double.valueOf(Double.parseDouble(data.get(j)
                        .getPrice()))) < 0) {
                    ChargeInfo temp = data.get(j - 1);
                    data.set(j - 1, data.get(j));
                    data.set(j, temp);
                }
            }
        }
        return data;
    }

    /**
     * Registers for RxBus events, starts the product request, builds the refund notice text with
     * its spans and fills the user header.
     */
    @Override
    protected void initView() {
        RxBus.get().register(this);
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("会员中心");
        discountPrice = "0";
        loadCharges();
        VipManager.getInstance(this).chargeVip("", null);
        final String tipStr = "1、开通会员后不支持退款，请试用满意后再购买。(虚拟产品不支持退款，详情请查看《消费者权益保护法》)\n" +
                "2、若开通会员后10分钟内会员仍然没有到账，请跳转会员中心界面刷新会员或联系客服。\n" +
                "3、会员时长中,1个月=30天。\n" +
                "4、如有其他疑问，请联系客服";
        final String signKeyWord = "《消费者权益保护法》";
        SpannableStringBuilder spb = new SpannableStringBuilder(tipStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        // Offsets 7 to 12 cover the phrase about no refunds in the first notice line; they are
        // fixed, so editing the start of tipStr moves the highlight.
        spb.setSpan(foregroundColorSpan, 7, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The law title is found by indexOf, so it keeps its bold, black, clickable span wherever
        // it sits in the text.
        int start = tipStr.indexOf(signKeyWord);
        int end = start + signKeyWord.length();
        spb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spb.setSpan(agreementSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spb.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for agreementSpan to receive taps inside mTipTv.
        mTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        mTipTv.setText(spb);
        updateUserView();
        mXieyiTv.setText(Html.fromHtml("开通前请阅读<font color='#5490FF'>《会员协议》</font>"));
    }


    /**
     * Tapping the law title in the notice opens a dialog quoting the relevant article, with a
     * single button and no action.
     */
    ClickableSpan agreementSpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            ConfirmDialog confirmDialog = new ConfirmDialog(ChargeActivity.this);
            confirmDialog.setTitleText("消费者权益保护法");
            confirmDialog.setMessage("第二十五条 经营者采用网络、电视、电话、邮购等方式销售商品，消费者有权自收到商品之日起七日内退货，且无需说明理由，但下列商品除外：\n" +
                    "（一）消费者定作的；\n" +
                    "（二）鲜活易腐的；\n" +
                    "（三）在线下载或者消费者拆封的音像制品、计算机软件等数字化商品；\n" +
                    "（四）交付的报纸、期刊。");
            confirmDialog.setPositiveButton("知道了", R.drawable.bg_tip, R.color.white, null);
            confirmDialog.show();
        }
    };

    @Override
    public void onBackPressed() {
        // Back goes through the same exit logic as the back icon, so the coupon offer can appear
        // there too.
        handleExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending 1000 or 2000 message so the Handler does not run after destruction.
        messageHandler.removeCallbacksAndMessages(null);
        // Matches the register call in initView.
        RxBus.get().unregister(this);
    }

    /**
     * Handles "refresh" events on the main thread. "coupon_get" redraws the coupon and
     * "pay_vip_success" reports the current finalPrice. Other keys, including "coupon_over" posted
     * by the countdown, fall through with no action.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(PlayContext event) {
        String key = event.key;
        if (key.equals("coupon_get")) {
            refreshCouponView();
        } else if (key.equals("pay_vip_success")) {
            RetainFirstManager.getInstance().reportCode2(finalPrice);
        }
    }

    /**
     * Reports the order id through AdEventReporter; both outcomes are discarded.
     */
    private void queryOrder(String orderId) {
        AdEventReporter eventReporter = new AdEventReporter(this);
        eventReporter.reportEvent(orderId, new AdEventReporter.EventCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    /**
     * Opens the payment channel picker, then a confirmation tip. Only when the tip returns 1 does
     * payment start: channel index 1 uses WechatPayHelper and any other index uses AlipayHelper.
     * Both amounts are parsed as doubles, so a null or non-numeric price throws here.
     */
    private void startPay(final String amount) {
        PayDialog dialog = new PayDialog(ChargeActivity.this);
        dialog.setOnItemsClickListener(new ItemClickListener() {
            @Override
            public void onItemsClick(int index) {
                Utils.showPayTip(ChargeActivity.this, index, new ItemClickListener() {
                    @Override
                    public void onItemsClick(int index2) {
                        if (index2 == 1) {
                            if (index == 1) {
                                WechatPayHelper wechatPayHelper = WechatPayHelper.getInstance(ChargeActivity.this);
                                wechatPayHelper.pay(productId, "2", Double.parseDouble(amount), Double.parseDouble(payPrice), 1, ChargeActivity.this);
                            } else {
                                AlipayHelper alipayHelper = AlipayHelper.getInstance(ChargeActivity.this);
                                alipayHelper.pay(productId, "2", Double.parseDouble(amount), Double.parseDouble(payPrice), 1, ChargeActivity.this);
                            }
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Uses a cached coupon if it parses and has not expired, otherwise clears the cache and calls
     * fetchCoupon.
     */
    private void loadCachedCoupon() {
        String cachedJson = (String) SPUtils.get("vip_coupon", "");
        if (StringUtil.isEmpty(cachedJson)) {
            couponChecked = false;
            fetchCoupon();
        } else {
            Gson gson = new Gson();
            coupon = gson.fromJson(cachedJson, CouponInfos.class);
            if (coupon == null) {
                couponChecked = false;
                SPUtils.remove("vip_coupon");
                fetchCoupon();
            } else {
                // A missing end time is treated as 0, which always counts as expired and leads to
                // a fresh fetch.
                if (StringUtil.isEmpty(coupon.end_time)) {
                    coupon.end_time = "0";
                }
                // end_time is in seconds, so the clock is divided by 1000. An end time 90 seconds
                // ahead gives 90 and keeps the coupon.
                long remainingMs = Long.parseLong(coupon.end_time) - System.currentTimeMillis() / 1000;
                if (remainingMs < 0) {
                    couponChecked = false;
                    SPUtils.remove("vip_coupon");
                    fetchCoupon();
                } else {
                    // A valid cached coupon marks the exit as checked, so leaving finishes at once
                    // without the offer dialog.
                    couponChecked = true;
                    refreshCouponView();
                }
            }
        }
    }

    /**
     * Fills chargeInfos from the server and always posts message 1000 afterwards, whichever source
     * was used.
     */
    private void loadCharges() {
        ChargeProductApi productApi = new ChargeProductApi(ChargeActivity.this);
        productApi.getProductList(new ChargeProductApi.ProductListCallback() {
            @Override
            public void onProductsLoaded(List<ChargeInfo> products) {
                if (products == null || products.size() < 1) {
                    // An empty server list falls back to the bundled "charge.data" file, decrypted
                    // with Base64DES and parsed as a ChargeInfo list; it is not saved back.
                    String json = Base64DES.decrypt(FileUtil.readJson(ChargeActivity.this, "charge.data"), "charge");
                    Gson gson = new Gson();
                    chargeInfos = gson.fromJson(json, new TypeToken<List<ChargeInfo>>() {
                    }.getType());
                } else {
                    chargeInfos = products;
                    // A non-empty server list is stored through ChargeManager before being shown.
                    ChargeManager.getInstance(ChargeActivity.this).saveCharges(chargeInfos);
                }
                messageHandler.sendEmptyMessage(1000);
            }

            @Override
            public void onFailed(String error) {
                // On request failure the list is read from the file at
                // CommonConfig.getChargeFilePath() instead.
                String cachedJson = FileUtil.readSDCardFileData(CommonConfig.getChargeFilePath(), "charge");
                Gson gson = new Gson();
                chargeInfos = gson.fromJson(cachedJson, new TypeToken<List<ChargeInfo>>() {
                }.getType());
                messageHandler.sendEmptyMessage(1000);
            }
        });
    }

    /**
     * Offers the coupon on exit; accepting ticks the agreement and pays for the first product at
     * its promotion price minus the coupon value.
     */
    private void showCouponDialog() {
        if (coupon == null) {
            finish();
            return;
        }
        // Saving this flag makes every later fetchCoupon skip the request and mark the exit as
        // checked, so the offer is shown at most once while the flag stays set.
        SPUtils.put("ShowCoupou", true);
        UseCouponDialog useDialog = new UseCouponDialog(ChargeActivity.this);
        useDialog.setCouponInfos(coupon);
        useDialog.setChargeInfo(chargeInfos.get(0));
        useDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        useDialog.setListener(new ItemClickListener() {
            @Override
            public void onItemsClick(int index) {
                agreed = true;
                mAgreeIv.setImageResource(R.mipmap.icon_choose);
                // With promotion price "30" and coupon price "5" the amount is "25.0"; the button
                // text is only updated if the first product is selected, but payment always uses
                // this amount.
                String amount = "" + (Float.parseFloat(chargeInfos.get(0).getPromotionPrice()) - Float.parseFloat(coupon.price));
                if (selectedIndex == 0) {
                    mMoneyGradientView.setText("确认协议并支付￥" + amount);
                }
                startPay(amount);
            }
        });
        useDialog.show();
    }

    /**
     * Shows the coupon row for non-VIP users, applies its value to the first product and starts
     * the countdown to its end time. An expired coupon hides the row and leaves the prices as they
     * were.
     */
    private void refreshCouponView() {
        if (ChargeManager.getInstance(ChargeActivity.this).isVipUser()) {
            mCouponLl.setVisibility(View.GONE);
            return;
        }
        mCouponLl.setVisibility(View.VISIBLE);
        mCouponPriceTv.setText("" + Utils.setFormat("#.##", coupon.price));
        mCouponNameTv.setText(coupon.desc);
        // Remaining time in seconds, from end_time in seconds against the clock in milliseconds
        // divided by 1000.
        final long remainingSeconds = Long.parseLong(coupon.end_time) - System.currentTimeMillis() / 1000;
        if (remainingSeconds < 0) {
            mCouponLl.setVisibility(View.GONE);
        } else {
            discountPrice = coupon.price;
            if (selectedIndex == 0) {
                payPrice = chargeInfos.get(0).promotionPrice;
                finalPrice = "" + (Float.parseFloat(chargeInfos.get(0).getPromotionPrice()) - Float.parseFloat(discountPrice));
                mMoneyGradientView.setText("确认协议并支付￥" + finalPrice);
            }
            // Coupon lifetime in seconds. Under an hour or under a day the countdown shows hours,
            // minutes and seconds; a day or longer also shows days.
            long duration = Long.parseLong(coupon.end_time) - Long.parseLong(coupon.start_time);
            DynamicConfig.Builder timeConfig = new DynamicConfig.Builder();
            if (duration < 60 * 60) {
                timeConfig.setShowDay(false)
                        .setShowHour(true)
                        .setShowMinute(true)
                        .setShowSecond(true)
                        .setShowMillisecond(false);
            } else if (duration < 60 * 60 * 24) {
                timeConfig.setShowDay(false)
                        .setShowHour(true)
                        .setShowMinute(true)
                        .setShowSecond(true)
                        .setShowMillisecond(false);
            } else {
                timeConfig.setShowDay(true)
                        .setShowHour(true)
                        .setShowMinute(true)
                        .setShowSecond(true)
                        .setShowMillisecond(false);
            }
            DynamicConfig builder = timeConfig.build();
            mCouponTimeTv.dynamicShow(builder);
            // CountdownView takes milliseconds, so 90 remaining seconds starts a 90000 ms
            // countdown.
            mCouponTimeTv.start(remainingSeconds * 1000);
            mCouponTimeTv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // When the countdown ends, a "coupon_over" refresh event is posted through
                    // RxBus.
                    RxBus.get().post("refresh", new PlayContext("coupon_over"));
                }
            });
        }
    }

    /**
     * Requests coupons unless the offer was already shown once; only the first coupon returned is
     * kept, and no view is updated here, so it is first used by the exit offer.
     */
    private void fetchCoupon() {
        Boolean showCoupou = (Boolean) SPUtils.get("ShowCoupou", false);
        if (showCoupou) {
            couponChecked = true;
        } else {
            PermissionChecker checker = new PermissionChecker(ChargeActivity.this);
            checker.checkPermission(new ResultCallback() {
                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();
                    CouponInfos couponInfos = gson.fromJson(response, CouponInfos.class);
                    // A response whose coupo list is null or empty leaves coupon unchanged.
                    List<CouponInfos> list = couponInfos.coupo;
                    if (list != null && list.size() > 0) {
                        coupon = couponInfos.coupo.get(0);
                    }
                }

                @Override
                public void onResult(String code, String msg) {
                    CallbackHelper.handleResult(this, code, msg);
                }

                @Override
                public void onFailed(String error) {
                }
            });
        }
    }

    /**
     * Fills the header from UserInfo. The name falls back to authName when name is empty or the
     * text "null". The avatar falls back to the default image, and the VIP line follows the VIP
     * status and end time from CommonSetting.
     */
    private void updateUserView() {
        if (UserInfo.getInstance(ChargeActivity.this).isLoggedIn()) {
            if (StringUtil.isNotEmpty(UserInfo.getInstance(ChargeActivity.this).name) && !UserInfo.getInstance(ChargeActivity.this).name.equals("null")) {
                mNameTv.setText(UserInfo.getInstance(ChargeActivity.this).name);
            } else if (StringUtil.isNotEmpty(UserInfo.getInstance(ChargeActivity.this).authName)) {
                mNameTv.setText(UserInfo.getInstance(ChargeActivity.this).authName);
            }
            String headUrl = UserInfo.getInstance(ChargeActivity.this).photo;
            if (headUrl != null && !headUrl.isEmpty() && !headUrl.equals("null")) {
                ImageLoader.create(ChargeActivity.this).useDefaults().setModel(headUrl).into(mHeadIv);
            } else {
                mHeadIv.setImageResource(R.mipmap.icon_defult_head);
            }
            String endTime = CommonSetting.instance().getVipEndTime();
            String vipStatus = CommonSetting.instance().getVipStatus();
            // An empty status or "-1" means never a member, "0" means expired; any other status
            // reads the end time, which must hold at least ten characters.
            if (StringUtil.isEmpty(vipStatus)) {
                mVipTimeTv.setText("你还不是VIP会员哦~");
            } else if ("-1".equals(vipStatus)) {
                mVipTimeTv.setText("你还不是VIP会员哦~");
            } else if (vipStatus.equals("0")) {
                mVipTimeTv.setText("VIP会员已过期，请及时续费");
            } else if (Integer.parseInt(endTime.substring(0, 4)) - Integer.parseInt(DateUtils.formatUnixTime((System.currentTimeMillis() / 1000) + "", "yyyy")) > 30) {
                mVipTimeTv.setText("终身会员");
            } else {
                mVipTimeTv.setText("VIP:" + endTime.substring(0, 10) + "到期\n购后到期时间顺序延长");
            }
        } else {
            // Logged-out users see a login prompt and the default avatar; tapping the header then
            // opens login.
            mNameTv.setText("点击登录");
            mVipTimeTv.setText("您还不是会员哦~");
            mHeadIv.setImageResource(R.mipmap.icon_defult_head);
        }
    }
}
