package com.torribex.qm.apiurl11;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts Wei51's request data as PHP's openssl_encrypt does (AES-CBC, Base64). The partner's key
 * and IV are not in the project, so they are left blank: until they are filled in, encryption fails
 * and null is returned.
 */
public class SecurityUtil {
    private static final String KEY = "";
    private static final String IV = "";

    /**
     * Returns the AES-CBC ciphertext as Base64 without line breaks (NO_WRAP). Returns null if
     * anything throws, so callers must handle null.
     */
    public static String java_openssl_encrypt(String data) {
        try {
            // PKCS5 padding always adds a block: 20 data bytes become 32 (44 Base64 chars), and 16
            // bytes also become 32.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"), new IvParameterSpec(IV.getBytes("UTF-8")));
            return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
