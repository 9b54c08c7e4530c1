/*
 * Checks which strings PhoneUtils accepts as mobile numbers and which as any contact number,
 * mobile or landline.
 */
package com.st.baseutils.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneUtilsTest {

    @Test
    public void mobileNumbersAreElevenDigitsStartingWith13To19() {
        assertTrue(PhoneUtils.isMobileNumber("13912345678"));
        assertTrue(PhoneUtils.isValidPhone("19912345678"));
        // A second digit of 2 is rejected, and so is a ten-digit number.
        assertFalse(PhoneUtils.isMobileNumber("12912345678"));
        assertFalse(PhoneUtils.isMobileNumber("1391234567"));
        assertFalse(PhoneUtils.isValidPhone(null));
    }

    @Test
    public void contactNumbersMayAlsoBeLandlines() {
        assertTrue(PhoneUtils.isPhoneNumber("010-12345678"));
        // A twelve-digit number with a leading 0 passes without a dash.
        assertTrue(PhoneUtils.isPhoneNumber("075512345678"));
        assertTrue(PhoneUtils.isPhoneNumber("13912345678"));
        assertFalse(PhoneUtils.isPhoneNumber("12345"));
    }
}
