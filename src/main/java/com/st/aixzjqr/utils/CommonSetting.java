/*
 * Keeps app-wide settings, VIP state and usage counters in persistent key-value storage through
 * SPUtils, reached through the one shared object from instance(). Each getter reads one key with a
 * typed default and casts the returned Object to that type. Each setter writes the same key, so a
 * getter and its setter must agree on both key name and value type, or the cast fails. Many
 * getters check SPUtils.contains first, which returns the same default as a plain read would when
 * the key is missing. Quota limits and used counts for the writing features are kept as text and
 * parsed to int when read.
 */
package com.st.aixzjqr.utils;

import android.os.Build;

public class CommonSetting {

    private static CommonSetting mSelf;

    private CommonSetting() {}

    //获取视频地址
    public String getVideoUrl() {
        // Gives the empty string until a URL has been saved with setVideoUrl.
        return (String) SPUtils.get("RealVideoUrl", "");
    }

    /**
     * 设置视频地址
     *
     * @param hotNumbers
     */
    public void setVideoUrl(String hotNumbers) {
        SPUtils.put("RealVideoUrl", hotNumbers);
    }

    /**
     * Synchronized lazy creation: the first call builds the object and every later call returns
     * that same one. The object holds no state of its own, so all values live in SPUtils.
     */
    public static synchronized CommonSetting instance() {//创建唯一对象
        if (mSelf == null) mSelf = new CommonSetting();
        return mSelf;
    }


    //获取背景音乐版本
    public int getBackgroundMusicVersion() {
        // The int cast expects the key to have been written with an int, as
        // setBackgroundMusicVersion does. 0 means no version has been saved yet.
        return (int) SPUtils.get("BackgroundMusicVersion", 0);
    }
    /**
     * 设置背景音乐的版本
     *
     * @param version
     */
    public void setBackgroundMusicVersion(int version) {
        SPUtils.put("BackgroundMusicVersion", version);
    }

    //获取设置的背景音乐相对路径
    public String getBackgroundMusicPath() {
        final String d_value = "";
        // An unset path gives the empty string, the same value a saved empty path would give.
        if (SPUtils.contains("BackgroundMusicPath")) {
            return (String) SPUtils.get("BackgroundMusicPath", d_value);
        } else {
            return d_value;
        }
    }
    /**
     * 设置背景音乐的相对路径信息
     *
     * @param hotNumbers
     */
    public void setBackgroundMusicPath(String hotNumbers) {
        SPUtils.put("BackgroundMusicPath", hotNumbers);
    }

    //获取是否默认启动剪贴板功能
    public boolean getIsClipboardEnable() {
        // On API level 29 and above the saved choice is ignored and false is always returned, so a
        // stored true has no effect there. Below 29, an unset key counts as enabled.
        if (Build.VERSION.SDK_INT >= 29) return false;
        final boolean d_value = true;
        return (boolean) SPUtils.get("IsClipboardEnable", d_value);
    }
    /**
     * 配置是否默认启动剪贴板功能
     *
     * @param hotNumbers
     */
    public void setIsClipboardEnable(boolean hotNumbers) {
        SPUtils.put("IsClipboardEnable", hotNumbers);
    }

    //获取是否可见进入Senior直接购买会员功能
    public String getIsRetainFirst() {
        // The flag is a string stored under the key "isRetainToday", not a name matching the
        // method. It is "0" until setIsRetainFirst writes it.
        final String d_value = "0";
        if (SPUtils.contains("isRetainToday")) {
            return (String) SPUtils.get("isRetainToday", d_value);
        }else{
            return d_value;
        }
    }
    /**
     * 配置是否可见进入Senior直接购买会员功能
     *
     * @param hotNumbers
     */
    public void setIsRetainFirst(String hotNumbers) {
        SPUtils.put("isRetainToday", hotNumbers);
    }

    //获取是否可见进入会员体验内容
    public String getIsTodayFirst() {
        // A string flag under the key "isToday", with "0" when it was never written.
        final String d_value = "0";
        if (SPUtils.contains("isToday")) {
            return (String) SPUtils.get("isToday", d_value);
        }
        return d_value;
    }
    /**
     * 配置是否可见进入会员体验内容
     *
     * @param hotNumbers
     */
    public void setIsTodayFirst(String hotNumbers) {
        SPUtils.put("isToday", hotNumbers);
    }

    //获取是否打开背景音乐功能
    public boolean getIsBackgroundMusic() {
        // Background music counts as switched on until the user turns it off.
        final boolean d_value = true;
        if (SPUtils.contains("IsBackgroundMusic")){
            return (boolean) SPUtils.get("IsBackgroundMusic", d_value);
        }else{
            return d_value;
        }

    }
    /**
     * 配置是否打开背景音乐功能
     *
     * @param hotNumbers
     */
    public void setIsBackgroundMusic(boolean hotNumbers) {
        SPUtils.put("IsBackgroundMusic", hotNumbers);
    }
    //获取音量大小
    public float getTextVolume(){
        // Volume defaults to 0.5f. The stored value must be a float, as setTextVolume writes it,
        // or the cast fails.
        final float d_value = 0.5f;
        if (SPUtils.contains("TextVolume")){
            return (float) SPUtils.get("TextVolume", d_value);
        }else{
            return d_value;
        }

    }
    //设置音量大小
    public void setTextVolume(float volume) {
        SPUtils.put("TextVolume", volume);
    }
    //获取背景音乐音量大小
    public float getBackgroundMusicVolume(){
        // Same rule as the text volume: a float under its own key, 0.5f when unset.
        final float d_value = 0.5f;
        if (SPUtils.contains("BackgroundMusicVolume")){
            return (float) SPUtils.get("BackgroundMusicVolume", d_value);
        }else{
            return d_value;
        }

    }
    //设置背景音乐音量大小
    public void setBackgroundMusicVolume(float volume) {
        SPUtils.put("BackgroundMusicVolume", volume);
    }
    //获取反馈页面的url
    public String getFeedBackUrl() {
        return (String) SPUtils.get("FeedBackUrl", "");
    }
    //设置反馈页面的url
    public void setFeedBackUrl(String name) {
        SPUtils.put("FeedBackUrl", name);
    }
    //获取背景音乐名称
    public String getBackgroundMusicName() {
        // When no name has been saved, the fixed free-music label is returned.
        final String d_value = "免费音乐";
        if (SPUtils.contains("BackgroundMusicName")){
            return (String) SPUtils.get("BackgroundMusicName", d_value);
        }else{
            return d_value;
        }
    }
    /**
     * 设置背景音乐的名称
     *
     * @param hotNumbers
     */
    public void setBackgroundMusicName(String hotNumbers) {
        SPUtils.put("BackgroundMusicName", hotNumbers);
    }

    /**
     * 配置免费相机次数
     * @param hotNumbers
     */
    public void setCameraFreeNums(int hotNumbers){
        SPUtils.put("freeNum", hotNumbers);
    }
    /**
     * 获取免费相机次数
     */
    public int getCameraFreeNums(){
        // 0 free camera uses when the count was never stored.
        return (int) SPUtils.get("freeNum", 0);
    }

    // 获取SVip声音在打标包中是否把每个朗读人作为单独分发包
    public boolean getIsSVipVoicePerson() {
        final boolean d_value = false;
        // Read as a boolean even though setIsSVipVoicePerson takes a string, because the setter
        // converts before storing.
        return (boolean) SPUtils.get("IsSVipVoicePerson", d_value);
    }
    //设置SVip声音在打标包中是否把每个朗读人作为单独分发包
    public void setIsSVipVoicePerson(String hotNumbers) {
        // Turns the string flag into a boolean. Only exactly "1" stores true. "0", any other text,
        // and values that StringUtil.isEmpty accepts all store false. For example, "1" gives true
        // and "2" gives false.
        if (StringUtil.isEmpty(hotNumbers)) {
            hotNumbers = "0";
        }
        SPUtils.put("IsSVipVoicePerson", hotNumbers.equals("1") ? true : false);
    }

    //获取是否显示下一句按钮
    public boolean getISShowNextTip() {
        // The next-sentence button is shown by default.
        final boolean d_value = true;
        return (boolean) SPUtils.get("ISShowNextTip", d_value);
    }
    //设置是否显示下一句按钮
    public void setISShowNextTip(boolean hotNumbers) {
        SPUtils.put("ISShowNextTip", hotNumbers);
    }

    //设置运营声音列表版本
    public void setAnchorDetailVersion(int AnchorVersion) {
        SPUtils.put("AnchorDetailVersion", AnchorVersion);
    }
    //获取运营声音列表版本
    public int getAnchorDetailVersion() {
        // The default here is 1 rather than 0. Any exception from the read or the int cast, such
        // as a value saved under this key as another type, is caught and 1 is returned.
        final int d_value = 1;
        try {
            if (SPUtils.contains("AnchorDetailVersion")) {
                return (int) SPUtils.get("AnchorDetailVersion", d_value);
            } else {
                return d_value;
            }
        } catch (Exception e) {
            return d_value;
        }
    }

    //设置文本示例版本
    public void setTextSamplesVersion(int TextSamplesVersion) {
        SPUtils.put("TextSamplesVersion", TextSamplesVersion);
    }
    //获取文本示例版本
    public int getTextSamplesVersion() {
        // 0 when no text-sample version has been stored.
        final int d_value = 0;
        return (int) SPUtils.get("TextSamplesVersion", d_value);
    }
    //设置当前充值页面版本
    public void setChargeVersion(int version) {
        SPUtils.put("rechargeVersion", version);
    }

    //获取当前充值页面版本
    public int getChargeVersion() {
        // Same guarded pattern as getAnchorDetailVersion, but the default is 0 and the key is
        // "rechargeVersion".
        final int d_value = 0;
        try {
            if (SPUtils.contains("rechargeVersion")) {
                return (int) SPUtils.get("rechargeVersion", d_value);
            } else {
                return d_value;
            }
        } catch (Exception e) {
            return d_value;
        }
    }

    //设置会员状态
    public void setVipStatus(String time) {
        SPUtils.put("VipStatus", time);
    }
    //获取会员状态
    public String getVipStatus() {
        // The status string is empty until setVipStatus stores one.
        final String d_value = "";
        if (SPUtils.contains("VipStatus")){
            return (String) SPUtils.get("VipStatus", d_value);
        }else{
            return d_value;
        }
    }
    //设置会员到期时间
    public void setVipEndTime(String time) {
        // When StringUtil.isEmpty accepts the value, the empty string is stored instead, so the
        // getter always gets text back.
        if (StringUtil.isEmpty(time)) {
            time = "";
        }
        SPUtils.put("VipEndTime", time);
    }
    //获取会员到期时间
    public String getVipEndTime() {
        final String d_value = "";
        if (SPUtils.contains("VipEndTime")){
            return (String) SPUtils.get("VipEndTime", d_value);
        }else{
            return d_value;
        }
    }
    //设置是否需要声音情绪选择
    public void setIsVoiceEmotion(boolean isChecked) {
        SPUtils.put("IsVoiceEmotion", isChecked);
    }
    //获取是否需要声音情绪选择
    public boolean getIsVoiceEmotion() {
        final boolean d_value = false;
        return (boolean) SPUtils.get("IsVoiceEmotion", d_value);
    }
    //设置默认语音情绪
    public void setVoiceDegree(String Degree) {
        // The same empty-string normalization is used here and in setVoiceEmotion.
        if (StringUtil.isEmpty(Degree)) {
            Degree = "";
        }
        SPUtils.put("VoiceDegree", Degree);
    }
    //获取默认语音情绪
    public String getVoiceDegree() {
        final String d_value = "";
        return (String) SPUtils.get("VoiceDegree", d_value);
    }
    //设置语音情绪
    public void setVoiceEmotion(String Emotion) {
        if (StringUtil.isEmpty(Emotion)) {
            Emotion = "";
        }
        SPUtils.put("VoiceEmotion", Emotion);
    }
    //获取语音情绪
    public String getVoiceEmotion() {
        final String d_value = "";
        return (String) SPUtils.get("VoiceEmotion", d_value);
    }
    //设置消费总额
    public void setConsumeNums(int num) {
        SPUtils.put("consume_num", num);
    }
    //设置背景音乐的网络地址
    public void setBackgroundMusicUrl(String url) {
        SPUtils.put("BackgroundMusicUrl", url);
    }
    //获取消费总额
    public int getConsumeNums() {
        // Gives 0 when no consume total has been saved.
        if (SPUtils.contains("consume_num")){
            return (int) SPUtils.get("consume_num", 0);
        }else{
            return 0;
        }
    }
    //获取提取文案总额
    public int getExtractNums() {
        // This getter and the count getters that follow share one pattern. Each returns the int
        // stored under its own key, or 0 when the key is absent, and each cast assumes the key
        // holds an int.
        if (SPUtils.contains("extract_num")){
            return (int) SPUtils.get("extract_num", 0);
        }else{
            return 0;
        }
    }
    //获取活动策划文案总额
    public int getEventPlanNums() {
        if (SPUtils.contains("event_plan_num")){
            return (int) SPUtils.get("event_plan_num", 0);
        }else{
            return 0;
        }
    }
    //获取售卖商品文案总额
    public int getSellGoodsNums() {
        if (SPUtils.contains("sell_goods_num")){
            return (int) SPUtils.get("sell_goods_num", 0);
        }else{
            return 0;
        }
    }
    //获取写软文文案总额
    public int getWriteNums() {
        if (SPUtils.contains("write_num")){
            return (int) SPUtils.get("write_num", 0);
        }else{
            return 0;
        }
    }
    //获取写梦境日记文案总额
    public int getDreamNums() {
        if (SPUtils.contains("dream_num")){
            return (int) SPUtils.get("dream_num", 0);
        }else{
            return 0;
        }
    }
    //获取提取抖音爆款文案总额
    public int getCircleNums() {
        if (SPUtils.contains("circle_num")){
            return (int) SPUtils.get("circle_num", 0);
        }else{
            return 0;
        }
    }
    //获取生成现场直播文案总额
    public int getLiveNums() {
        if (SPUtils.contains("live_num")){
            return (int) SPUtils.get("live_num", 0);
        }else{
            return 0;
        }
    }
    //获取提取原创号爆款文案总额
    public int getOriginalNums() {
        if (SPUtils.contains("original_num")){
            return (int) SPUtils.get("original_num", 0);
        }else{
            return 0;
        }
    }
    //获取提取爆款视频文案总额
    public int getRedBookNums() {
        if (SPUtils.contains("redbook_num")){
            return (int) SPUtils.get("redbook_num", 0);
        }else{
            return 0;
        }
    }
    //获取美团文案总额
    public int getMeituanNums() {
        if (SPUtils.contains("meituan_num")){
            return (int) SPUtils.get("meituan_num", 0);
        }else{
            return 0;
        }
    }
    //获取淘宝文案总额
    public int getTaobaoNums() {
        if (SPUtils.contains("taobao_num")){
            return (int) SPUtils.get("taobao_num", 0);
        }else{
            return 0;
        }
    }
    //获取恋爱咨询总额
    public int getGirlFriendNums() {
        if (SPUtils.contains("girlfriend_num")){
            return (int) SPUtils.get("girlfriend_num", 0);
        }else{
            return 0;
        }
    }
    //获取情商回复总额
    public int getEQNums() {
        if (SPUtils.contains("eq_num")){
            return (int) SPUtils.get("eq_num", 0);
        }else{
            return 0;
        }
    }
    //获取医疗咨询总额
    public int getDoctorNums() {
        if (SPUtils.contains("doctor_num")){
            return (int) SPUtils.get("doctor_num", 0);
        }else{
            return 0;
        }
    }
    //获取程序员回复总额
    public int getProgramerNums() {
        if (SPUtils.contains("programer_num")){
            return (int) SPUtils.get("programer_num", 0);
        }else{
            return 0;
        }
    }
    //获取古诗生成总额
    public int getPoetryNums() {
        if (SPUtils.contains("poetry_num")){
            return (int) SPUtils.get("poetry_num", 0);
        }else{
            return 0;
        }
    }
    //获取原创保护总额
    public int getHignOriginalNums() {
        if (SPUtils.contains("hign_original_num")){
            return (int) SPUtils.get("hign_original_num", 0);
        }else{
            return 0;
        }
    }
    //获取AI描述生图总额
    public int getBuddhaNums() {
        if (SPUtils.contains("buddha_num")){
            return (int) SPUtils.get("buddha_num", 0);
        }else{
            return 0;
        }
    }
    //获取诗意的解析总额
    public int getAnalysisNums() {
        if (SPUtils.contains("analysis_num")){
            return (int) SPUtils.get("analysis_num", 0);
        }else{
            return 0;
        }
    }
    //获取禅意的解析总额
    public int getCardNums() {
        if (SPUtils.contains("card_num")){
            return (int) SPUtils.get("card_num", 0);
        }else{
            return 0;
        }
    }
    //获取聊天项目总额
    public int getContinueNums() {
        if (SPUtils.contains("continue_num")){
            return (int) SPUtils.get("continue_num", 0);
        }else{
            return 0;
        }
    }
    //获取市场营销总额
    public int getMarketNums() {
        if (SPUtils.contains("market_num")){
            return (int) SPUtils.get("market_num", 0);
        }else{
            return 0;
        }
    }
    //获取产品运营总额
    public int getProductNums() {
        if (SPUtils.contains("product_num")){
            return (int) SPUtils.get("product_num", 0);
        }else{
            return 0;
        }
    }
    //设置原创水印总额
    public void setWaterMarkNum(int num) {
        SPUtils.put("WaterMarkNum", num);
    }
    //获取用户原创水印总额
    public int getWaterMarkNum() {
        // 0 when no watermark total is stored.
        return (int) SPUtils.get("WaterMarkNum", 0);
    }
    //设置原创提取文案的文案数
    public void setExtractCopyNum(int num) {
        SPUtils.put("copy_num", num);
    }
    //获取原创提取文案的文案数
    public int getExtractCopyNum() {
        // 0 when no extracted copy count is stored.
        return (int) SPUtils.get("copy_num", 0);
    }

    //设置所用原创提取的接口额度
    public void setOriginalLimit(String originalLimit) {
        // An empty limit is stored as the text of Integer.MAX_VALUE (2147483647), so a missing
        // limit later reads back as effectively unlimited. Any other text is stored as given.
        SPUtils.put("OriginalLimit", StringUtil.isEmpty(originalLimit)? String.valueOf(Integer.MAX_VALUE) : originalLimit);
    }
    //获取所用原创提取的接口额度
    public int getOriginalLimit() {
        // The value is kept as a string and parsed here. An unset key yields "0", which parses to
        // 0. Integer.parseInt throws NumberFormatException when the stored text is not a decimal
        // int.
        String vipLimit = (String) SPUtils.get("OriginalLimit", "0");
        return Integer.parseInt(vipLimit);
    }

    //设置原创提取的接口次数
    public void setOriginalNum(String originalNum) {
        // Stored unchanged, with no replacement for empty values, and parsed later by
        // getOriginalNum.
        SPUtils.put("OriginalNum", originalNum);
    }
    //获取原创提取的接口次数
    public int getOriginalNum() {
        String vipLimit = (String) SPUtils.get("OriginalNum", "0");
        return Integer.parseInt(vipLimit);
    }

    //设置所用借助AI写作的接口额度
    public void setAIWriteLimit(String aiWriteLimit) {
        // Same rule as setOriginalLimit: an empty value becomes the text of Integer.MAX_VALUE.
        SPUtils.put("AIWriteLimit", StringUtil.isEmpty(aiWriteLimit)? String.valueOf(Integer.MAX_VALUE): aiWriteLimit);
    }
    //获取所用借助AI写作的接口额度
    public int getAIWriteLimit() {
        // Parsed from text like the other limits, and 0 when unset.
        String vipLimit = (String) SPUtils.get("AIWriteLimit", "0");
        return Integer.parseInt(vipLimit);
    }

    //设置所用借助AI写作的接口次数
    public void setAIWriteNum(String aiWriteNum) {
        SPUtils.put("AIWriteNum", aiWriteNum);
    }
    //获取所用借助AI写作的接口次数
    public int getAIWriteNum() {
        String vipLimit = (String) SPUtils.get("AIWriteNum", "0");
        return Integer.parseInt(vipLimit);
    }

    //设置所用高级写作的接口额度
    public void setSeniorLimit(String SeniorLimit) {
        // An empty value is again stored as the Integer.MAX_VALUE text, meaning no cap.
        SPUtils.put("SeniorLimit", StringUtil.isEmpty(SeniorLimit)? String.valueOf(Integer.MAX_VALUE):SeniorLimit);
    }
    //获取所用高级写作的接口额度
    public int getSeniorLimit() {
        String vipLimit = (String) SPUtils.get("SeniorLimit", "0");
        return Integer.parseInt(vipLimit);
    }

    //设置所用高级写作的接口次数
    public void setSeniorNum(String SeniorNum) {
        SPUtils.put("SeniorNum", SeniorNum);
    }
    //获取所用高级写作的接口次数
    public int getSeniorNum() {
        // Parsed from the stored text, with "0" (so 0) when never written.
        String vipLimit = (String) SPUtils.get("SeniorNum", "0");
        return Integer.parseInt(vipLimit);
    }

}
