/*
 * Encrypts strings with AES in ECB mode with PKCS5 padding, using the bytes of the caller's key
 * string as the key, and carries ciphertext as Base64 text. The public encrypt2 and decrypt
 * delegate to private helpers. These helpers log any failure and return null instead of throwing.
 * The key string's byte length must be a valid AES key size (16, 24 or 32 bytes), or init throws
 * and the result is null.
 */
package com.dorvovik.GameCenter.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * 加密，结果以base64编码
     *
     * @param in          待加密的文本
     * @param charsetName AES密钥
     * @return 返回加密字符串
     */
    public static String encrypt2(String in, String charsetName) {
        String ret = null;
        ret = encryptAes(in, charsetName);
        return ret;
    }


    /**
     * 解密
     *
     * @param in          输入文本的Base64编码
     * @param charsetName AES密钥
     * @return 返回解密后的文本，若失败，则返回null
     */
    public static String decrypt(String in, String charsetName) {
        String ret = null;
        ret = decryptAes(in, charsetName);


        return ret;
    }


    /**
     * 加密
     *
     * @param in
     * @return
     */
    private static String encryptAes(String in, String charsetName) {
        String ret = null;
        byte[] out = null;
        try {
            // The raw bytes of the key string become the key. For example, a 16-character ASCII
            // string gives AES-128, while any other invalid length makes init throw, which the
            // catch turns into null.
            SecretKeySpec key = new SecretKeySpec(charsetName.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Both the text and the key are converted with the platform default charset, so
            // decryption must run with the same charset to get the text back.
            out = cipher.doFinal(in.getBytes());
        } catch (Exception e) {
            Logger2.logConsole("AESSecurity encrypt() exception " + e.getMessage());
            return null;
        }

        char[] base64CharArray = Base64Codec.encode(out);
        ret = new String(base64CharArray);
        return ret;
    }


    /**
     * 解密
     *
     * @param in          待解密的内容
     * @param charsetName AES密钥
     * @return 成功则返回解密的内容，失败则返回null
     */
    private static String decryptAes(String in, String charsetName) {
        String ret = null;
        byte[] out = null;
        try {
            SecretKeySpec key = new SecretKeySpec(charsetName.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Input that is not valid Base64, or ciphertext that is not a whole number of 16-byte
            // blocks, makes this throw. A wrong key typically fails the padding check. Every such
            // failure ends in the catch and returns null.
            out = cipher.doFinal(Base64Codec.decode(in));
        } catch (Exception e) {
            Logger2.logConsole("AESSecurity decrypt exception " + e.getMessage());
            return null;
        }

        if (out != null) {
            ret = new String(out);
        }
        return ret;
    }

}
