/*
 * Round-trip tests for Base64DES: text encrypted with a key string decrypts back only with that
 * same key. When the key is wrong or the input is not valid encoded data, decrypt returns null
 * instead of throwing.
 */
package com.st.aixzjqr.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Base64DESTest {

    @Test
    public void roundTripWithTheChargeKey() {
        String json = "[{\"productId\":\"vip1\",\"title\":\"月度会员\",\"price\":\"30\"}]";
        String enc = Base64DES.encrypt(json, "charge");
        assertNotEquals(json, enc);
        assertEquals(json, Base64DES.decrypt(enc, "charge"));
    }

    @Test
    public void wrongKeyOrGarbageDecryptsToNull() {
        String enc = Base64DES.encrypt("你好，世界", "charge");
        assertNull(Base64DES.decrypt(enc, "PLACEHOLDER_DES_KEY"));
        assertNull(Base64DES.decrypt("not base64 !!", "charge"));
    }

    @Test
    public void requestBodyIsKeyedByTheActionCode() {
        // encrypt2 builds a body that plain decrypt reads when given the same action code as the
        // key. A body made for one code does not decrypt under another.
        String body = Base64DES.encrypt2("{\"cmd\":\"bdStreamNew\"}", "1013");
        assertEquals("{\"cmd\":\"bdStreamNew\"}", Base64DES.decrypt(body, "1013"));
        assertNull(Base64DES.decrypt(body, "1012"));
    }
}
