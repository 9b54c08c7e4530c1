/*
 * Encrypts and decrypts byte arrays with DES in ECB mode with PKCS7 padding through javax.crypto,
 * using the caller's bytes directly as the key. Both methods build a fresh Cipher into the shared
 * static field on every call, initialize it for one direction, and run doFinal over the whole
 * input in one step.
 */
package com.st.aixzjqr.utils;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DESEncrypter {
    static final String Algorithm = "DES" + "/ECB/PKCS7Padding";

    static Cipher cipher;

    // placeholder key material
    private static byte[][] Des3KEY = new byte[10][24];

    public static byte[] desEncrypt(byte[] bytesToEncrypt, byte[] sharedSecretKey) {
        // Stays null, and is returned as null, when doFinal throws. Exceptions are only printed.
        byte[] encryptedBytes = null;
        //加密字节
        Key key = new SecretKeySpec(sharedSecretKey, Algorithm); //构造key
        try {
            cipher = Cipher.getInstance(Algorithm);  //构造cipher
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }

        try {
            cipher.init(Cipher.ENCRYPT_MODE, key); //初始化静待加密
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        try {
            encryptedBytes = cipher.doFinal(bytesToEncrypt);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedBytes;
    }

    public static byte[] desDecrypt(byte[] bytesToDecrypt, byte[] sharedSecretBytes) {
        try {
            Key key = new SecretKeySpec(sharedSecretBytes, Algorithm);
            try {
                cipher = Cipher.getInstance(Algorithm);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            }
            // Any exception from init or doFinal, such as an unusable key or input that does not
            // decrypt to valid padding, ends in a null return.
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] txt = cipher.doFinal(bytesToDecrypt);
            return txt;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
