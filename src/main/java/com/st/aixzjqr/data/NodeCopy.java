/*
 * Abstract base whose refreshCharges only hands its message on to the subclass's onInit.
 */
package com.st.aixzjqr.data;

/**
 * 可刷新的数据管理基类：refreshCharges 重新初始化数据，由子类在 onInit 中加载。
 */
public abstract class NodeCopy {

    public abstract void onInit(String message);

    public void refreshCharges(String message) {
        onInit(message);
    }
}
