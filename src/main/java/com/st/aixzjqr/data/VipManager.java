/*
 * Keeps the signed-in user's VIP state and coin balance in step with the server. chargeVip fetches
 * consumption info through ConsumeInfoApi, syncs the quota, stores the VIP end time and status in
 * CommonSetting through applyVipStatus, and refreshes the token. purchaseCoins spends or adds
 * coins through CoinConsumeClient. Both announce changes by posting "refresh" events on RxBus with
 * a PlayContext tag, and the caller's callback hears the outcome.
 */
package com.st.aixzjqr.data;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.CoinConsumeClient;
import com.st.aixzjqr.network.ConsumeInfoApi;
import com.st.aixzjqr.requests.bean.ConsumeInfo;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;

public class VipManager {
    /**
     * Static and set by the first getInstance call; context arguments passed in later calls are
     * ignored.
     */
    private static Context context;
    private static VipManager instance;



    private VipManager(Context context) {
        this.context = context;
    }
    public static synchronized VipManager getInstance(Context context){
        if(instance == null){
            instance = new VipManager(context);
        }
        return instance;
    }

    public interface ChargeCallback{
        void onSuccess();
        void onError(int code,String msg);
    }
    public interface VipCallback{
        void onSuccess();
        void onFailed(String error);
    }
    public interface CoinCallback{
        void onSuccess();
        void onError();
    }
    /**
     * An empty status is stored as "-1", and status "1" also resets the saved charge_num count to
     * 0. Settings are written and events posted before the callback runs, so the callback sees the
     * new state.
     */
    private void applyVipStatus(ChargeCallback callback,String vipEndTime,String vipStatus){
        UserInfo.getInstance(context).saveToFile();
        if(StringUtil.isEmpty(vipStatus)){
            vipStatus = "-1";
        }
        CommonSetting.instance().setVipEndTime(vipEndTime);
        CommonSetting.instance().setVipStatus(vipStatus);
        RxBus.get().post("refresh", new PlayContext("userinfo"));//刷新用户信息界面
        RxBus.get().post("refresh", new PlayContext("vip"));
        RxBus.get().post("refresh", new PlayContext("export"));//刷新导出页面
        if(vipStatus.equals("1")){
            SPUtils.put("charge_num",0);
        }
        if(callback != null){
            callback.onSuccess();

        }
    }
    /**
     * callback is not passed on: the result reaches the screens only through the refresh events
     * posted by applyVipStatus.
     */
    public void refreshVipInfo(VipCallback callback){
        chargeVip("", null);
    }
    /**
     * type must not be null, since it is compared with equals; "payVip" makes the call poll until
     * the server's VIP end time differs from the stored one.
     */
    public void chargeVip(String type,ChargeCallback chargeCallback){
        // A logged-out user is reset to no VIP and the screens are refreshed, with no callback.
        if (!UserInfo.getInstance(context).isLoggedIn()){
            CommonSetting.instance().setVipEndTime("");
            CommonSetting.instance().setVipStatus("-1");
            RxBus.get().post("refresh", new PlayContext("vip"));
            RxBus.get().post("refresh", new PlayContext("userinfo"));//刷新用户信息界面
            return;
        }
        if (!Utils.isHasNet(context)) {
            if(chargeCallback != null){
                chargeCallback.onError(400,"\u8bf7\u68c0\u67e5\u7f51\u7edc");
            }
            return;
        }
        // Caps the payVip polling: each unchanged reply adds 1, and a call that sees a count above
        // 20 resets it and stops without a callback, so starting from 0 at most 21 requests are
        // made.
        if(CommonSetting.instance().getConsumeNums()>20){
            CommonSetting.instance().setConsumeNums(0);
            return;
        }
        ConsumeInfoApi api = new ConsumeInfoApi(context);
        api.getConsumeInfo(new ConsumeInfoApi.ConsumeInfoCallback() {
            @Override
            public void onConsumeInfo(ConsumeInfo consumeInfo) {
                QuotaManager.getInstance().restoreFrom(consumeInfo.coins);
                if(type.equals("payVip")){
                    // An unchanged end time means the purchase is not visible yet; the count rises
                    // and chargeVip runs again at once, with no delay.
                    if(CommonSetting.instance().getVipEndTime().equals(consumeInfo.vipendtime)){
                        //还未查询到
                        CommonSetting.instance().setConsumeNums(CommonSetting.instance().getConsumeNums()+1);
                        chargeVip("payVip",chargeCallback);
                    }else {
                        applyVipStatus(chargeCallback, consumeInfo.vipendtime, consumeInfo.vipStatus);
                    }
                }else {
                    applyVipStatus(chargeCallback,consumeInfo.vipendtime,consumeInfo.vipStatus);
                }
                // Runs after every reply, including replies that trigger a retry.
                TokenManager.getInstance().refreshToken(true);
            }
            @Override
            public void onFailed(String s) {
                if(chargeCallback != null){
                    chargeCallback.onError(400,"\u8bf7\u6c42\u5931\u8d25");
                }
            }
        });

    }
    /**
     * Returns silently when the user is logged out; consumeType, coins_consume and coinsAdd go
     * straight to CoinConsumeClient.
     */
    public void purchaseCoins(CoinCallback callback,String consumeType,String coins_consume,String coinsAdd){
        if (!UserInfo.getInstance(context).isLoggedIn()){
            return;
        }
        CoinConsumeClient consumeClient = new CoinConsumeClient(context);
        consumeClient.consumeCoins(new CoinConsumeClient.ConsumeCallback() {
            @Override
            public void onSuccess(String netCoins) {
                // The callback runs before netCoins is updated, so it still sees the old balance;
                // a non-numeric netCoins makes parseInt throw after the callback has run.
                if(callback != null){
                    callback.onSuccess();
                }
                UserInfo.getInstance(context).netCoins = Integer.parseInt(netCoins);
                RxBus.get().post("refresh", new PlayContext("coin"));
                RxBus.get().post("refresh", new PlayContext("userinfo"));//刷新用户信息界面
            }

            @Override
            public void onFailed(String error) {
                // Screens refresh on failure too, and then the error callback runs.
                RxBus.get().post("refresh", new PlayContext("coin"));
                RxBus.get().post("refresh", new PlayContext("userinfo"));//刷新用户信息界面
                if(callback != null){
                    callback.onError();
                }
            }
        },consumeType,coins_consume,coinsAdd);
    }
}
