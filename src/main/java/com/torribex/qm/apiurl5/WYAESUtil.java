/*
 * Encrypts text with AES using the class's constant key and returns Base64 text; each call builds
 * its own Cipher and key spec, so nothing is shared between calls.
 */
package com.torribex.qm.apiurl5;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class WYAESUtil {
 
	 private static final String KEY_ALGORITHM = "AES"; 
	  private static final  String KEY_PASS="YOUR_AES_KEY_16B";
	  private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";
     

	    public static String encrypt(String content) throws Exception {
	        Cipher cipher = Cipher.getInstance(KEY_ALGORITHM);
	        SecretKeySpec keySpec = new SecretKeySpec(KEY_PASS.getBytes(), KEY_ALGORITHM);
	        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
	        byte[] result = cipher.doFinal(content.getBytes());
	        // The DEFAULT flag inserts line breaks, which the regex strips to leave a single line.
	        return Base64.encodeToString(result, Base64.DEFAULT).replaceAll("[\\s*\t\n\r]", "");
	    }

	
}
