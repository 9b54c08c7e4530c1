/*
 * Sends app requests through the shared HttpClientHolder and turns each reply into a
 * ResultCallback success or failure. The four request methods share one pattern: check the
 * network, build a request for the given action code, interpret the reply, and on transport
 * failure call themselves again with the retry count plus one until maxRetries is passed. They
 * differ in how a reply is judged (a JSON "code", a JSON "status", or exact plain-text messages)
 * and in which dialogs, toasts or ChargeActivity launches each failure case triggers.
 * sendChatMessage also keeps static state, the last text sent, to block quick repeats, and works
 * with BanManager to reject text the server flagged.
 */
package com.st.aixzjqr.network;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.hjq.toast.Toaster;
import com.hwangjr.rxbus.RxBus;
import com.st.voice.AppConfig;
import com.st.app.callback.ItemClickListener;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.data.BanManager;
import com.st.aixzjqr.data.ChargeManager;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.requests.bean.BanInfo;
import com.st.aixzjqr.requests.bean.ChatInfo;
import com.st.aixzjqr.requests.bean.NetBean;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.GsonUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHelper2 {
    /**
     * Upper bound on the retry count, shared by every method here. A caller starting at 0 gets
     * attempts numbered 0 to 5, six requests in all. Only the failure of attempt 5 reaches the
     * final onFailed.
     */
    private static int maxRetries = 5;

    /**
     * Success needs the JSON field "code" to read "200". Any other code passes the whole reply
     * body to the one-argument onFailed. A parse problem passes an empty string.
     */
    public static void requestData(Context context, String action,  String params, final int currentRetries, final ResultCallback callback) {
        // Without a network the request is never built and no retry is counted. The callback gets
        // the no-network message at once.
        if (!Utils.isHasNet(context)) {
            callback.onFailed("没有网络,请联网");
            return;
        }
        HttpClientHolder httpClientHolder = HttpClientHolder.INSTANCE;
        // Uses getClient, as requestStatus does. requestVipCheck, requestAccountStatus and
        // sendChatMessage use getUserClient.
        new HttpClientHolder.RequestBuilder()
                .setRequestManager(httpClientHolder.getClient(context))
                .setBaseUrl("")
                .setEndpoint(action)
                .setRequestBody(params)
                .send(6, new HttpClientHolder.RequestCallback2() {
                    @Override
                    public void success(String content) {
                        try {
                            // A body that is not a JSON object, or has no "code" key, throws
                            // JSONException here and ends in onFailed with an empty string.
                            JSONObject response = new JSONObject(content);
                            String statusCode = response.getString("code");
                            // Android's org.json getString coerces a numeric 200 to "200", so a
                            // number or a string both pass.
                            if (statusCode.equals("200")) {
                                callback.onSuccess(content);
                            } else {
                                callback.onFailed(content);
                            }
                        } catch (JSONException e) {
                            callback.onFailed("");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(int i) {
                        // A transport failure re-enters requestData with the same arguments. Each
                        // attempt runs the network check again.
                        if (currentRetries < maxRetries) {
                            requestData(context, action, params, currentRetries + 1, callback);
                        } else {
                            // After the last retry the failure int is handed on as text. For
                            // example, 404 arrives as "404".
                            callback.onFailed("" + i);
                        }
                    }

                    @Override
                    public void progress(float v) {

                    }
                });
    }

    /**
     * Judges the reply as plain text, not JSON. A set of exact server messages each maps to a
     * failure code passed as the first argument of the two-argument onFailed. Some also show a
     * dialog. Any other text is a success.
     */
    public static void   requestVipCheck(final Context context, String action, String params, final int currentRetries, final ResultCallback callback) {
        if (!Utils.isHasNet(context)) {
            callback.onFailed("500","没有网络,请联网");
            return;
        }
        HttpClientHolder httpClientHolder = HttpClientHolder.INSTANCE;
        String userID = CommonSetting.instance().getVipStatus();
        // The value from getVipStatus gives the type passed to sendPaged. It is -1 when the value
        // is empty, "-1" or "0", and 0 otherwise. For example, "12" gives 0. The empty check comes
        // first, so a null value never reaches equals.
        int type = StringUtil.isEmpty(userID) || "-1".equals(userID)  ||userID.equals("0")? -1 : 0;
        new HttpClientHolder.RequestBuilder()
                .setRequestManager(httpClientHolder.getUserClient(context))
                .setBaseUrl("")
                .setEndpoint(action)
                .setRequestBody(params)
                .sendPaged(4, type, new HttpClientHolder.RequestCallback2() {
                    @Override
                    public void success(String content) {

                        try {

                            // The comparisons are exact, so a message with extra spaces or
                            // punctuation falls through to the success branch. If content is null,
                            // the first equals throws, and the catch at the end reports "500".
                            if (content.equals("认证信息出错，请重试")) {
                                ToastUtils.show(context, "认证信息出错，请升级版本");
                                callback.onFailed("100046","");
                                return;

                            }
                            else if (content.equals("身份信息失效，请重新登录")) {
                                // The login tip's click listener is empty. Whatever the dialog
                                // does on its buttons comes from showTip itself.
                                com.st.aixzjqr.utils.Utils.showTip(context,"身份信息失效，请重新登录","取消","登录", new ItemClickListener() {
                                    @Override
                                    public void onItemsClick(int position) {
                                    }
                                });
                                // Each message branch returns right after onFailed, so at most one
                                // failure code is reported per reply.
                                callback.onFailed("100047","");
                                return;
                            }
                            else if (content.equals("试听额度已用尽，请登录")) {
                                com.st.aixzjqr.utils.Utils.showTip(context,"试听额度已用尽，请登录","取消","登录", new ItemClickListener() {
                                    @Override
                                    public void onItemsClick(int position) {
                                    }
                                });
                                callback.onFailed("100048","");
                                return;
                            }
                            else if (content.equals("试听额度已用尽，请开通会员")) {
                                int type=0;
                                String tip="";
                                String button="";
                                // Type 1 (not a VIP) and type 3 (a VIP) pick the tip text and the
                                // button label. The type is copied into the final finalType so the
                                // listener can read it.
                                if (!ChargeManager.getInstance(context).isVipUser()){
                                    type=1;
                                    tip="字符包已用尽,如要试听请开通VIP";
                                    button="去开通";
                                }else {
                                    type=3;
                                    tip="字符包已用尽,如要试听请升级到SVIP";
                                    button="去升级";
                                }
                                int finalType = type;
                                // Only a VIP (type 3) sees this dialog. For a non-VIP the method
                                // goes straight on to report "100049".
                                if (type!=1){
                                com.st.aixzjqr.utils.Utils.showTip(context,tip,"取消",button, new ItemClickListener() {
                                    @Override
                                    public void onItemsClick(int position) {
                                        // Position 1 is the confirm button. Type 3 opens
                                        // ChargeActivity with index 1.
                                        if (position==1){
                                            Intent intent = new Intent();
                                            if (finalType==1){
                                                // This path casts context to Activity, so it expects
                                                // an Activity. Any other Context would throw a
                                                // ClassCastException when the button is clicked.
                                                intent.setClass((Activity) context, ChargeActivity.class);
                                                context.startActivity(intent);
                                            }else if (finalType==3){
                                                intent.setClass((Activity) context, ChargeActivity.class);
                                                intent.putExtra("index",1);
                                                context.startActivity(intent);
                                            }

                                        }
                                    }
                                });}
                                callback.onFailed("100049","");
                                return;
                            }
                            else if (content.contains("会员时间已到期")|| content.equals("本月试听额度已用尽，请开通超级会员")) {
                                com.st.aixzjqr.utils.Utils.showTip(context,content,"取消","去开通", new ItemClickListener() {
                                    @Override
                                    public void onItemsClick(int position) {
                                        if (position==1){
                                            Intent intent = new Intent();
                                            intent.setClass( context, ChargeActivity.class);
                                            // Android needs FLAG_ACTIVITY_NEW_TASK to start an
                                            // activity from a non-Activity context. The flag is
                                            // added only when context is an Application.
                                            if (context instanceof Application) {
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            }

                                            intent.putExtra("index",1);
                                            context.startActivity(intent);
                                        }
                                    }
                                });
                                callback.onFailed("100050","");
                                return;
                            }
                            else if (content.equals("字符包已用尽，请购买字符包") || content.equals("字符包余额不足，请购买字符包")) {
                                // The two character-package messages both map to "100051". The
                                // server text is kept as the second argument, so the caller can
                                // show it.
                                callback.onFailed("100051",content);
                                return;
                            }
                            else if (content.equals("本月金牌字符已用尽，您可以切换至普通主播或购买字符加量包") || content.equals("本月金牌字符余额不足，您可以切换至普通主播或购买字符加量包")) {
                                // Both gold-character messages map to "100055", again with the
                                // server text kept.
                                callback.onFailed("100055",content);
                                return;
                            }
                            else {
                                // Any text not matched above is passed through unchanged as
                                // success, whatever its format.
                                callback.onSuccess(content);

                            }


                        } catch (Exception e) {
                            // The catch takes any Exception, not only JSON errors. The raw content
                            // is passed on with code "500".
                            callback.onFailed("500",content);
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void fail(int i) {
                        // Retries re-read the VIP status, so the type sent to sendPaged can change
                        // between attempts.
                        if (currentRetries < maxRetries) {
                            requestVipCheck(context, action, params, currentRetries + 1, callback);
                        } else {
                            // After the last retry the failure int becomes the code and a fixed
                            // message follows.
                            callback.onFailed(i+"","数据获取失败");
                        }
                    }

                    @Override
                    public void progress(float v) {

                    }
                });
    }

    /**
     * Judges the JSON field "status", where "0" means success. Any other status fails with the
     * reply's "descinfo" text through the one-argument onFailed.
     */
    public static void requestStatus(Context context, String action, String params, final int currentRetries, final ResultCallback callback) {
        if (!Utils.isHasNet(context)) {
            callback.onFailed("500","没有网络,请联网");
            return;
        }
        HttpClientHolder httpClientHolder = HttpClientHolder.INSTANCE;
        new HttpClientHolder.RequestBuilder()
                .setRequestManager(httpClientHolder.getClient(context))
                .setBaseUrl("")
                .setEndpoint(action)
                .setRequestBody(params)
                .send(6, new HttpClientHolder.RequestCallback2() {
                    @Override
                    public void success(String content) {
                        try {
                           // Action "1106" skips all parsing. Its body goes to onSuccess as is,
                           // even if it is not JSON.
                           if (action.equals("1106")){
                             callback.onSuccess(content);
                             return;
                           }
                            JSONObject jsonObject = new JSONObject(content);
                            // A missing "status" throws and ends in the fixed failure message in
                            // the catch.
                            String status = jsonObject.getString("status");
                            if (status.equals("0")) {
                                callback.onSuccess(content);
                                return;
                            } else if (status.equals("100015")) {
                                // Status "100015" gets the same handling as any other non-zero
                                // status. A reply without "descinfo" throws here and lands in the
                                // catch.
                                callback.onFailed(jsonObject.getString("descinfo"));
                                return;
                            }else {
                                callback.onFailed(jsonObject.getString("descinfo"));
                                return;
                            }
                        } catch (JSONException e) {
                            callback.onFailed("数据获取失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(int i) {
                        if (currentRetries < maxRetries) {
                            requestStatus(context, action, params, currentRetries + 1, callback);
                        } else {
                            callback.onFailed(i+"","数据获取失败");
                        }
                    }

                    @Override
                    public void progress(float v) {
                    }
                });
    }
    /**
     * Starts the retry count at 0, so the caller gets the full six attempts.
     */
    public static void requestStatusDefault(final Context context, String action, String params, final ResultCallback callback) {
            requestStatus(context,action,params,0,callback);
    }


    /**
     * Dispatches on the JSON "status". Besides the callback, many statuses show dialogs or toasts.
     * For the nine action codes listed in each branch, dialogs are suppressed or replaced by a
     * toast. Reports go through the one-argument onFailed, mostly with the status code.
     */
    public static void requestAccountStatus(final Context context, String action, String params, final int currentRetries, final ResultCallback callback) {
        if (!Utils.isHasNet(context)) {
            callback.onFailed("没有网络,请联网");
            return;
        }
        HttpClientHolder httpClientHolder = HttpClientHolder.INSTANCE;
        new HttpClientHolder.RequestBuilder()
                .setRequestManager(httpClientHolder.getUserClient(context))
                .setBaseUrl("")
                .setEndpoint(action)
                .setRequestBody(params)
                .send(1, new HttpClientHolder.RequestCallback2() {
                    @Override
                    public void success(String content) {
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            String status = jsonObject.getString("status");



                            if (status.equals("0")) {
                                callback.onSuccess(content);
                            } else if (status.equals("100027")) {
                               // For the nine listed actions the upgrade prompt becomes a short
                               // toast. All other actions get the showUpTip dialog.
                               if (action.equals("1076") || action.equals("1101")||action.equals("1102") ||action.equals("1024") ||action.equals("1025") || action.equals("1026")||action.equals("1027")||action.equals("1083")|| action.equals("1084")){
                                   ToastUtils.show(context, "请检查权限或升级版本");
                               }else {
                                com.st.aixzjqr.utils.Utils.showUpTip(context);
                               }

                            } else if (status.equals("100046")) {
                                // Status "100046" always shows the upgrade toast and reports the
                                // status, whatever the action.
                                ToastUtils.show(context, "认证信息出错，请升级版本");
                                callback.onFailed(status);

                            } else if (status.equals("100047")) {

                                // For the listed actions status "100047" shows nothing. The others
                                // get a re-login tip.
                                if (action.equals("1076") || action.equals("1101")||action.equals("1102") ||action.equals("1024") ||action.equals("1025") || action.equals("1026")||action.equals("1027")||action.equals("1083")|| action.equals("1084")){

                                }else {
                                    com.st.aixzjqr.utils.Utils .showTip(context,"长时间未登录，请重新登录","取消","登录", new ItemClickListener() {
                                        @Override
                                        public void onItemsClick(int position) {
                                        }
                                    });}

                            } else if (status.equals("100048")) {
                                if (action.equals("1076") || action.equals("1101")||action.equals("1102") ||action.equals("1024") ||action.equals("1025") || action.equals("1026")||action.equals("1027")||action.equals("1083")|| action.equals("1084")){

                                }else {
                                // For actions outside the list, onFailed runs before the tip is
                                // shown. The listed actions skip both.
                                callback.onFailed(status);
                               com.st.aixzjqr.utils.Utils .showTip(context,"试听额度已用尽，请登录","取消","登录", new ItemClickListener() {
                                    @Override
                                    public void onItemsClick(int position) {
                                    }
                                });}

                            } else if (status.equals("100049")) {
                                String button="";
                                String tip="";
                                int type=0;
                                // As in requestVipCheck, the VIP state picks type 1 or 3 with
                                // matching texts. Here the failure is reported before any dialog,
                                // for every action.
                                if (!ChargeManager.getInstance(context).isVipUser()){
                                    type=1;
                                    tip="字符包已用尽,如要试听请开通VIP";
                                    button="去开通";
                                }else {
                                    type=3;
                                    tip="字符包已用尽,如要试听请升级到SVIP";
                                    button="去升级";
                                }
                                callback.onFailed(status);
                                int finalType = type;
                                // No dialog is shown for the nine listed actions. Otherwise a
                                // dialog appears only for type 3, a VIP.
                                if (action.equals("1076") || action.equals("1101")||action.equals("1102") ||action.equals("1024") ||action.equals("1025") || action.equals("1026")||action.equals("1027")||action.equals("1083")|| action.equals("1084")){

                                }else if (finalType!=1){
                                    com.st.aixzjqr.utils.Utils .showTip(context,tip,"取消",button, new ItemClickListener() {
                                    @Override
                                    public void onItemsClick(int position) {
                                        if (position==1){
                                            Intent intent = new Intent();
                                            if (finalType==1){
                                         // Cast to Activity again, so this click path expects
                                         // context to be an Activity.
                                         intent.setClass((Activity) context, ChargeActivity.class);
                                        context.startActivity(intent);
                                        }else if (finalType==3){
                                        intent.setClass((Activity) context, ChargeActivity.class);
                                        intent.putExtra("index",1);
                                        context.startActivity(intent);
                                            }
                                    }}
                                });}

                            }
                            else if ("100050".equals(status)||"100053".equals(status)){
                                // "100050" shows the expiry tip. "100053" shows the monthly-quota
                                // tip. Both lead to the same ChargeActivity page with index 1.
                                String tip="100050".equals(status)? "会员时间已到期，请开通会员":"本月试听额度已用尽，请开通超级会员";

                                com.st.aixzjqr.utils.Utils .showTip(context,tip,"取消","去开通", new ItemClickListener() {
                                    @Override
                                    public void onItemsClick(int position) {
                                        if (position==1){
                                            Intent intent = new Intent();
                                            intent.setClass( context, ChargeActivity.class);
                                            // Adds the new-task flag only for an Application
                                            // context, as Android requires for a start outside an
                                            // Activity.
                                            if (context instanceof Application) {
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            }
                                            intent.putExtra("index",1);
                                            context.startActivity(intent);
                                        }

                                    }
                                });
                                // The dialog is shown first and the status is reported right
                                // after. The callback does not wait for the user's choice.
                                callback.onFailed(status);

                            }
                            else if ("100051".equals(status)||"100052".equals(status)){
                                // "100051" and "100052" are passed up with no UI. The caller
                                // decides how to react.
                                callback.onFailed(status);


                            }
                            else if ("100054".equals(status)||"100055".equals(status)){
                                // Likewise for "100054" and "100055", only the status string is
                                // reported.
                                callback.onFailed(status);


                            }
                            else{
                                // Any status not matched above passes the server's "descinfo" text
                                // instead of the code.
                                callback.onFailed(jsonObject.getString("descinfo"));

                            }
                        } catch (JSONException e) {
                            // A parse error here ends in onFailed with a fixed message.
                            callback.onFailed("数据获取失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(int i) {
                        if (currentRetries < maxRetries) {
                            requestAccountStatus(context, action, params, currentRetries + 1, callback);
                        } else {
                            // After the last retry only the failure int, as text, reaches the
                            // callback.
                            callback.onFailed(i+"");
                        }
                    }

                    @Override
                    public void progress(float v) {
                    }
                });
    }



    // last text sent, used to reject a quick repeat of the same text
    private static String text="";

    /**
     * Sends chat text to the typeCode endpoint. The parameter text shadows the static field, so
     * the field is always written as RequestHelper2.text. Before any request, the method checks
     * for a repeat, the network, login (except for "1018") and a match with the text BanManager
     * holds.
     */
    public static void sendChatMessage(final Context context, final String typeCode, final String text, int retryCount, final ResultCallback callback) {
        // A first attempt is dropped only when three things hold at once: the click is inside the
        // 800 ms window, a previous text is stored, and it equals this one. A retry, a different
        // text, or any text after the window, always goes through.
        if (retryCount == 0 && Utils.isFastDoubleClick(800)&& !StringUtil.isEmpty(RequestHelper2.text) && RequestHelper2.text.equals(text)) {

            Toaster.show("系统繁忙");
            return;
        }

        // The text is recorded before the network and login checks. So even a call that fails at
        // once counts as the last text for the next repeat check.
        RequestHelper2.text=text;
        if (!Utils.isHasNet(context)) {
            callback.onFailed("500","没有网络,请联网");
            return;
        }
        // Every typeCode except "1018" needs a logged-in user. The callback fails with an empty
        // string and the login screen opens. This needs context to be an Activity.
        if (!"1018".equals(typeCode)&&!UserInfo.getInstance().isLoggedIn()){
            callback.onFailed("");
            Utils.goLogin((Activity) context);
            return;
        }

        // Text the server earlier flagged (see the "illegalTexts" check below) is refused locally
        // until a later reply clears the stored value.
        if (BanManager.getInstance().hasUserId()&& text.equals(BanManager.getInstance().getCurrentUserId())){
            Toaster.show("请调整文案后重试");
            callback.onFailed("");

            return;
        }
        HttpClientHolder httpClientHolder = HttpClientHolder.INSTANCE;
        new HttpClientHolder.RequestBuilder()
                .setRequestManager(httpClientHolder.getUserClient(context))
                .setBaseUrl("")
                .setEndpoint(typeCode)
                .setRequestBody(text)
                .sendPaged(5, 0, new HttpClientHolder.RequestCallback2() {
                    @Override
                    public void success(String content) {
                        try {
                            // A "1018" reply is parsed as NetBean and only its data goes to
                            // onSuccess. It skips the ban bookkeeping and credit refresh below.
                            if ("1018".equals(typeCode)) {
                                callback.onSuccess(GsonUtils.jsonToBean(content, NetBean.class).getData());
                                return;
                            }
                            ChatInfo chatInfo = GsonUtils.jsonToBean(content, ChatInfo.class);
                            // Any reply containing "illegalTexts" stores this text in BanManager.
                            // Any other reply clears the store with an empty string, so only the
                            // text most recently flagged is blocked.
                            if (content.contains("illegalTexts")){
                                BanManager.getInstance().setCurrentUserId(text);
                            }
                            else {
                                BanManager.getInstance().setCurrentUserId("");
                            }

                            // Code 406 fails the call and hands the current user id to banUser.
                            // The cast needs an Activity context.
                            if (chatInfo.code== 406) {
                                callback.onFailed("");

                                BanManager.getInstance().banUser(
                                        (Activity) context,UserInfo.getInstance(context).userId);
                                return;
                            } else if ("用户id不存在".equals(chatInfo.message)){
                                Utils.showTip(context,"您尚未登录，请先登录!","取消","登录", new ItemClickListener() {
                                    @Override
                                    public void onItemsClick(int position) {
                                        if (position==1){
                                            Utils.goLogin((Activity) context);
                                        }

                                    }
                                });
                                callback.onFailed("您尚未登录，请先登录!");

                            }

                            else {
                                // debugEnabled acts once. It is cleared on the first reply that
                                // reaches here. If BanManager holds ban info for the user, that
                                // ban is removed and a "refresh" PlayContext("userinfo") event is
                                // posted.
                                if (AppConfig.debugEnabled){
                                    BanInfo bean = BanManager.getInstance().getBanInfo(UserInfo.getInstance(context).userId);
                                    AppConfig.debugEnabled=false;
                                    if (bean!=null){
                                        BanManager.getInstance().removeBan(UserInfo.getInstance(context).userId);
                                        RxBus.get().post("refresh", new PlayContext("userinfo"));

                                    }
                                }

                                // Credit is refreshed only for code 200 when the message does not
                                // mention "illegalTexts". A null message counts as clean.
                                if (chatInfo.code == 200){
                                    String message = chatInfo.message;
                                    if (message!=null&&message.contains("illegalTexts")){
                                    }
                             else {
                                 // Each of these type codes maps to its own refreshAfterConsume
                                 // argument. "1005" and "1009" share 1. Other codes refresh
                                 // nothing.
                                 switch (typeCode){
                                     case "1008":
                                         new ConsumeInfoApi(context).refreshAfterConsume(3);
                                        break;
                                     case "1007":
                                         new ConsumeInfoApi(context).refreshAfterConsume(2);
                                         break;
                                     case "1005":
                                     case "1009":
                                         new ConsumeInfoApi(context).refreshAfterConsume(1);
                                         break;
                                         default:
                                             break;
                                 }
                             }
                                }
                                // Every reply that reaches here, whatever its code other than 406,
                                // goes to onSuccess with the raw body. The caller must check the
                                // code itself.
                                callback.onSuccess(content);
                                return;

                            }
                        } catch (Exception e) {
                            // Any exception, such as a body that is not JSON or a non-Activity
                            // context in a cast, ends in onFailed with an empty string.
                            callback.onFailed("");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(int i) {
                        // A transport failure re-enters sendChatMessage with the count plus one.
                        // The repeat guard is skipped for retries, so the same text goes through.
                        if (retryCount < maxRetries) {
                            sendChatMessage(context, typeCode, text, retryCount + 1, callback);
                        } else {
                            // After the last retry the failure int becomes the code, followed by
                            // the fixed failure message.
                            callback.onFailed(i+"","数据获取失败");
                        }
                    }

                    @Override
                    public void progress(float v) {

                    }
                });

    }



}
