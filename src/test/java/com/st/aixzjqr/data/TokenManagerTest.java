/*
 * Checks TokenManager.refreshToken(false) on both sides of its expiry threshold, using the
 * access_token and token_expires_time preferences with expiry in epoch seconds. With 7,200 seconds
 * left, the cached token is handed to TokenHolder and stays in storage. With 600 seconds left, a
 * new token is fetched from the local backend, stored, and then reaches TokenHolder.
 */
package com.st.aixzjqr.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.st.aixzjqr.network.BackendTestBase;
import com.st.aixzjqr.utils.SPUtils;

import org.junit.Test;

import auth.token.TokenHolder;

public class TokenManagerTest extends BackendTestBase {

    /**
     * Seconds, the same unit as the value stored under token_expires_time.
     */
    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    @Test
    public void aTokenWithMoreThanAnHourLeftIsReused() {
        SPUtils.put("access_token", "cached-token");
        SPUtils.put("token_expires_time", nowSeconds() + 7200L);

        TokenManager.getInstance().refreshToken(false);

        assertEquals("cached-token", TokenHolder.INSTANCE.getToken());
        assertEquals("cached-token", SPUtils.get("access_token", ""));
    }

    @Test
    public void aTokenCloseToExpiryIsRefreshedFromTheServer() throws Exception {
        SPUtils.put("access_token", "old-token");
        SPUtils.put("token_expires_time", nowSeconds() + 600L);

        TokenManager.getInstance().refreshToken(false);
        // The refresh finishes on another thread, so the test waits for the stored token to change
        // before reading it.
        waitUntil(() -> !"old-token".equals(SPUtils.get("access_token", "")));
        String fresh = (String) SPUtils.get("access_token", "");
        long expires = (Long) SPUtils.get("token_expires_time", 0L);
        // the server's expiry is in milliseconds and is kept in seconds
        assertTrue(expires - nowSeconds() > 3600L);
        // Now is about 1.7e9 seconds; an expiry left in milliseconds would be about 1000 times
        // that and break this bound, while seconds stay far below it.
        assertTrue(expires < nowSeconds() * 10);
        assertNotEquals("", fresh);
        // requests read the token from TokenHolder, as on the cached path
        waitUntil(() -> fresh.equals(TokenHolder.INSTANCE.getToken()));
    }
}
