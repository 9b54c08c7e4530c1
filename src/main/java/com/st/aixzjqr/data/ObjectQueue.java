/*
 * A first-in, first-out queue of untyped objects backed by a LinkedList: offer appends at the
 * tail, and poll and peek read the head.
 */
package com.st.aixzjqr.data;

import java.util.LinkedList;

public class ObjectQueue {

    private LinkedList items;
    public ObjectQueue() {
        items = new LinkedList();
    }

/**
 * 清空队列
 */
    public void clear() {
        items.clear();
    }
/**
 * 队列是否为空
 */
    public boolean isEmpty() {
        return items.isEmpty();
    }
/**
 * 删除队列头,并且返回第一个元素的值
 */
    public Object poll() {
        if (!items.isEmpty()) {
            return items.removeFirst();
        }
        // An empty queue yields this fixed string rather than null, so check isEmpty first to tell
        // an empty queue apart.
        return "\u961f\u5217\u4e3a\u7a7a";
    }
/**
 * 将新元素插入队尾
 * @param elem
 */
    public void offer(Object elem) {
        items.addLast(elem);
    } 
/**
 * 查看队列头的元素,但不删除
 *
 */
    public Object peek() {
        return items.getFirst();
    }
/**
 * 队列的长度
 */
    public int size() {
        return items.size();
    }
}
