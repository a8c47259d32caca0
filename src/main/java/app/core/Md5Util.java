/*
 * Computes the uppercase hexadecimal MD5 of a string's UTF-8 bytes, using one shared MessageDigest
 * created when the class loads.
 */
package app.core;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Util {


    public static final MessageDigest MD5_DIGEST;
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    static {
        MessageDigest md5MessageDigest = null;
        try {
            // If MD5 is unavailable the digest stays null, and md5Hex then returns an empty string
            // for every input.
            md5MessageDigest = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException e) {
            
        }
        MD5_DIGEST = md5MessageDigest;
    }

    public static String md5Hex(String data) {
        // Null or empty input also yields an empty string without touching the digest.
        if (MD5_DIGEST == null || TextUtils.isEmpty(data)) {
            return "";
        }

        String res = null;
        byte[] input = data.getBytes(Charset.forName("UTF-8"));
        byte[] binaryData;
        // The shared MessageDigest is not thread-safe.
        synchronized (Md5Util.class) {
            binaryData = MD5_DIGEST.digest(input);
        }
        
        if (binaryData != null && binaryData.length != 0) {
            StringBuilder ret = new StringBuilder(binaryData.length << 1);
            for (byte bit : binaryData) {
                // Each byte becomes two hex digits, high nibble first; for example 0x3C yields
                // "3C", so a 16-byte digest gives 32 characters.
                ret.append(HEX_DIGITS[(bit & 0xf0) >> 4]);
                ret.append(HEX_DIGITS[bit & 0x0f]);
            }
            res = ret.toString();
        }
        return res;
    }
}
