package com.st.aixzjqr.requests.bean;

/**
 * Numeric bill type codes. There is no code 16, so any mapping from these values must not assume a
 * continuous range.
 */
public interface BillType {
    int CONSUME = 0;// 消费购买
    int EXCHANGE = 1; // 兑换vip
    int PAYPAL = 2; // paypal充值
    int ALIPAY = 3; // 支付宝充值
    int WXPAY = 4;  // 微信充值
    int GOOGLEPAY = 5; // google play充值
    int REWARDVIDEO = 6; // 奖励视频
    int APPLEPay = 7; // 苹果支付充值
    int TEXTSAMPLEAPPLE = 8;//苹果字库模板充值
    int RECORDSAMPLEAPPLE = 9;//苹果录音库充值
    int RECORDSAMPLE = 10;//非苹果录音库充值
    int LUCKWHEEL = 11; //幸运大转盘
    int PAYALIVIP = 12;  // 支付宝vip
    int PAYWXVIP = 13;  // 微信vip
    int APPLEPAYVIP = 14; //苹果充值vip
    int VIPCONSUME = 15;  //VIP权益消费
    int RECOMMENT = 17;  //推荐
    int REALBILL = 18; //提现到账
}
