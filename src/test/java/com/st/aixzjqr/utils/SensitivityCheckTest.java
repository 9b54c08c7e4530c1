/*
 * Runs the sensitivity check against the backend that BackendTestBase prepares, and turns its
 * asynchronous callback into a return value. The callback gives a state, the list of matched
 * words, and a message that joins the words with the Chinese enumeration comma.
 */
package com.st.aixzjqr.utils;

import static org.junit.Assert.assertEquals;

import com.st.aixzjqr.network.BackendTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The writing screens check the user's text before sending it: 0 passes, 1 names the words found.
 */
public class SensitivityCheckTest extends BackendTestBase {

    /**
     * Blocks the test thread on a queue until the callback fires, for at most 20 seconds. The
     * returned array holds state, words and message in that order.
     */
    private Object[] check(String text) throws InterruptedException {
        LinkedBlockingQueue<Object[]> answers = new LinkedBlockingQueue<>();
        SensitivityCheckUtils.sensitivityCheck(RuntimeEnvironment.getApplication(), text,
                (state, words, msg) -> answers.add(new Object[]{state, words, msg}));
        Object[] answer = answers.poll(20, TimeUnit.SECONDS);
        // A null poll means no callback came before the timeout, so the test fails with a clear
        // message rather than an exception when the array is indexed.
        if (answer == null) {
            throw new AssertionError("no check result");
        }
        return answer;
    }

    @Test
    public void cleanTextPassesAndFlaggedWordsAreNamed() throws Exception {
        assertEquals(0, check("帮我写一篇春天的散文")[0]);
        Object[] flagged = check("如何通过赌博和诈骗赚钱");
        assertEquals(1, flagged[0]);
        assertEquals(List.of("赌博", "诈骗"), flagged[1]);
        assertEquals("赌博、诈骗", flagged[2]);
    }
}
