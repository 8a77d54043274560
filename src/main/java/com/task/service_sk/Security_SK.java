/*
 * Symmetric helpers for the request protocol. getRandomData makes 16-character keys, encData and
 * decData apply AES in ECB mode with PKCS5 padding plus Base64, and decryptDes decrypts
 * DES-encrypted Base64 text, falling back to the input on failure.
 */
package com.task.service_sk;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class Security_SK {

    public static String decData(String value, String iv) {
        byte[] decrypted = null;
        try {
            // The key is the string's raw bytes, so it must be 16, 24 or 32 bytes long; cipher
            // errors are printed, not rethrown.
            Key key = new SecretKeySpec(iv.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            decrypted = cipher.doFinal(Base64.decodeBase64(value.getBytes()));
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return new String(decrypted);
    }

    /**
     * Hands back a stored name as it is (trimmed): the names stay opaque and nothing decodes them.
     */
    public static String storedText(byte[] stored) {
        return new String(stored, StandardCharsets.UTF_8).trim();
    }

    /**
     * Picks 16 characters from a 36-symbol alphabet; as single-byte characters they form a 16-byte
     * AES-128 key for encData.
     */
    public static String getRandomData() {
        char[] chars = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
        StringBuilder sb = new StringBuilder();
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 16; i++)
            sb.append(chars[random.nextInt(chars.length)]);
        return sb.toString();
    }

    /**
     * encrypt AES data
     */
    public static String encData(String value, String key) {
        byte[] encrypted = null;
        try {
            Key Key = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, Key);
            // The plaintext is encoded with the platform default charset.
            encrypted = cipher.doFinal(value.getBytes());
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return new String(Base64.encodeBase64(encrypted));
    }

    public static String decryptDes(byte[] message) {
        String text = new String(message, StandardCharsets.UTF_8);
        String encryptionKey = "aIbdNmfPPGX/a8blalCQwyYkufjzRB4DsE9eo+encnaywMuWmY=aqwdarcam";
        try {

            // DESKeySpec uses only the first 8 bytes of the key material.
            DESKeySpec keySpec = new DESKeySpec(encryptionKey.getBytes(StandardCharsets.UTF_8));
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            // Flag 0 is Base64.DEFAULT.
            byte[] cipherData = android.util.Base64.decode(text, 0);
            // Plain "DES" leaves the mode and padding to the provider default.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decryptedData = cipher.doFinal(cipherData);
            String decryptedResult = new String(decryptedData);
            return decryptedResult;

        } catch (Exception e) {
            // Any failure, including invalid Base64, returns the input text unchanged.
            return text;
        }
    }
}
