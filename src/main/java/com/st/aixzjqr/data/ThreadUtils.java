/*
 * Runs tasks on a shared cached thread pool, which reuses idle threads and adds new ones as
 * needed, with no ordering between tasks.
 */
package com.st.aixzjqr.data;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程工具
 */
public class ThreadUtils {

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    /**
     * 在后台线程执行任务
     */
    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
