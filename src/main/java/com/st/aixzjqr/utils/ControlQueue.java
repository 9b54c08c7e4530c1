/*
 * A first-in, first-out queue of untyped objects over a LinkedList: enQueue appends at the tail,
 * and deQueue removes from the head.
 */
package com.st.aixzjqr.utils;

import java.util.LinkedList;

public class ControlQueue {
        private LinkedList list = new LinkedList();  //LinkedList()链表结构

        public boolean QueueEmpty() {//链表是否为空
            return list.isEmpty();
        }

        public Object QueuePeek() {//获得链表集合的表头元素
            // getFirst throws NoSuchElementException on an empty list, unlike deQueue.
            return list.getFirst();
        }

        public int QueueLength() {//获得链表长度
            return list.size();
        }

        public void enQueue(Object o){//添加元素到队列中
            list.addLast(o);
        }

        public Object deQueue(){//移除队列中的第一个元素，并返回该元素的值
            if(!list.isEmpty())
                return list.removeFirst();
            // On an empty queue a fixed message string is returned rather than null.
            return  "队列为空";
        }

        public void clear() {
            list.clear();
        }
}
