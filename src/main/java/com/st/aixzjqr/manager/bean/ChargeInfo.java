/*
 * Serializable product record with public fields and matching getters; its numeric values arrive
 * as strings and are null until filled, so callers must parse them before doing arithmetic.
 */
package com.st.aixzjqr.manager.bean;

import java.io.Serializable;

/**
 * 充值商品（1041 接口 product 列表的一项）；价格与数量都是数字文本。
 */
public class ChargeInfo implements Serializable {
    public String productId;
    public String title;
    public String price;
    public String promotionPrice;
    public String quantity;

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getQuantity() {
        return quantity;
    }
}
