/*
 * Sends numbered ad-conversion events through AdEventReporter to one of two reporting backends,
 * chosen by AppChannel.channel. The public reportCode methods map a step to that backend's own
 * code and pass it to requestXiaomi or requestDyad; when the channel matches neither, nothing is
 * sent. A successful retention report (code 3 or 6) is the only case that writes its reportCode
 * into CommonSetting as the retain-first value, and every failure is ignored.
 */
package com.st.aixzjqr.data;

import com.st.voice.AppChannel;
import com.st.voice.BaseApplication;
import com.st.aixzjqr.network.AdEventReporter;
import com.st.aixzjqr.utils.CommonSetting;

public class RetainFirstManager {
    private static RetainFirstManager instance;

    /**
     * Lazily creates the one shared instance, taking the lock only while it is still null.
     */
    public static RetainFirstManager getInstance(){
        if (instance == null){
            synchronized (RetainFirstManager.class){
                if (instance == null){
                    instance = new RetainFirstManager();
                }
            }
        }
        return instance;
    }


    /**
     * code is the backend event code and clickId is handed to the reporter; reportCode is stored
     * only when code "6" succeeds.
     */
    private void requestDyad(String code,String clickId,String reportCode){

        //请求上报事件
        new AdEventReporter(BaseApplication.getInstance()).
                reportDyadEvent( code,clickId,new AdEventReporter.EventCallback() {
                    @Override
                    public void onSuccess(String responseData) {
                        if (code.equals("6")){
                            CommonSetting.instance().setIsRetainFirst(reportCode);
                        }

                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });

    }
    /**
     * Works like requestDyad, except that code "3" is the one whose success stores reportCode.
     */
    private void requestXiaomi(String code,String callbackid,String reportCode){

        //请求上报事件
        new AdEventReporter(BaseApplication.getInstance()).
                reportXiaomiEvent( code,callbackid,new AdEventReporter.EventCallback() {
                    @Override
                    public void onSuccess(String responseData) {
                        if (code.equals("3")){
                            CommonSetting.instance().setIsRetainFirst(reportCode);
                        }

                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });

    }
    /**
     * The same step is code 3 for one backend and code 6 for the other; reportCode is kept as the
     * retain-first value rather than sent as an id.
     */
    public void reportCode3(String reportCode){
        if ("xiaomi".equals(AppChannel.channel)){
            requestXiaomi("3",null,reportCode);
        }else if ("dyad".equals(AppChannel.channel)){
            requestDyad("6",null,reportCode);
        }
    }

    /**
     * Here reportCode travels as the callback or click id, and nothing is stored on success.
     */
    public void reportCode2(String reportCode){
        if ("xiaomi".equals(AppChannel.channel)){
            requestXiaomi("2",reportCode,"");
        }else if ("dyad".equals(AppChannel.channel)){
            requestDyad("2",reportCode,"");

        }
    }
    public void reportCode1(){
        if ("xiaomi".equals(AppChannel.channel)){
            requestXiaomi("1",null,"");
        }else if ("dyad".equals(AppChannel.channel)){
            requestDyad("1",null,null);
        }
    }
    public void reportCode0(){
        if ("xiaomi".equals(AppChannel.channel)){
            requestXiaomi("0",null,"");
        }else if ("dyad".equals(AppChannel.channel)){
            requestDyad("0",null,null);
        }
    }



}
