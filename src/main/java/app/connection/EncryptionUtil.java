/*
 * Provides a hand-written base64 encoder, an HMAC-SHA256 helper whose digest is returned
 * base64-encoded, and a shared SecureRandom chosen once at class load. hmacSha256 feeds the
 * string's UTF-8 bytes to a Mac keyed with the class key and passes the digest to base64Encode.
 * hashString calls it and, if that fails, returns the base64 text of a random long instead, which
 * differs from call to call.
 */
package app.connection;

import app.transport.WrappedException;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptionUtil
{

	/**
	 * Non-null once the static block finishes; hashString's fallback draws from it.
	 */
	public static SecureRandom secureRandom;
    private static final byte[] defaultKey;

    static {
        defaultKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        final String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        final boolean b = false;
        EncryptionUtil.secureRandom = null;
		int[] arrdata = new int[123];
        for(int i = (b ? 1 : 0); i < 64; ++i) {
        	arrdata[s.charAt(i)] = i;
        }

        // Prefers NativePRNG, then SHA1PRNG, then the platform default, logging each fallback.
        try {
            EncryptionUtil.secureRandom = SecureRandom.getInstance("NativePRNG");
        }
        catch (NoSuchAlgorithmException ex2) {
            WhisperLog.logWarning("EncryptionUtil", "No random generator algorithm NativePRNG available, fall back to SHA1PRNG", null);
            try {
                EncryptionUtil.secureRandom = SecureRandom.getInstance("SHA1PRNG");
            }
            catch (NoSuchAlgorithmException ex4) {
                WhisperLog.logSevere("EncryptionUtil", "No default random generator algorithm SHA1PRNG, security may be compromised", null);
                EncryptionUtil.secureRandom = new SecureRandom();
            }
        }
    }
    public static String base64Encode(final byte[] array) {
		// n is the number of padding characters: 0, 2 or 1 for lengths that leave remainder 0, 1
		// or 2 mod 3.
		final int n = (array.length % 3 == 0) ? 0 : (3 - array.length % 3);
        // Room for the unpadded text only: for 4 input bytes that is ceil(4/3)*4 - 2 = 6, and the
        // two '=' are appended after conversion to a String.
        final byte[] array2 = new byte[(int)(Math.ceil(array.length / 3.0) * 4.0) - n];
        int index = 0;
        int index2 = 0;
        // Stops before the last group, full or partial, so the call after the loop encodes the
        // final 1 to 3 bytes of a non-empty array. For 3 bytes the loop runs zero times and that
        // call writes all 4 characters.
        while (index < array.length - 3) {
            encodeGroup(index, 3, index2, array, array2);
            index += 3;
            index2 += 4;
        }
        encodeGroup(index, array.length - index, index2, array, array2);
        try {
            return new String(array2, "UTF8") + "==".substring(0, n);
        }
        catch (UnsupportedEncodingException ex) {
            WhisperLog.logSevere("EncryptionUtil", ((Throwable)ex).toString(), null);
            return null;
        }
    }

    /**
     * Packs count bytes (up to 3) big-endian into 24 bits, zero-filling the rest, then writes
     * count+1 alphabet characters taken 6 bits at a time at shifts 18, 12, 6, 0. Count 1 writes 2
     * characters, count 3 writes 4, and count 0 writes none.
     */
    private static void encodeGroup(final int from, final int count, final int to, final byte[] src, final byte[] dst) {
        final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        int bits = 0;
        for (int i = 0; i < 3; ++i) {
            bits = (bits << 8) | (i < count ? (src[from + i] & 0xFF) : 0);
        }
        for (int i = 0; count > 0 && i <= count; ++i) {
            dst[to + i] = (byte) alphabet.charAt((bits >> (18 - 6 * i)) & 0x3F);
        }
    }

    /**
     * Mac, key-setup and encoding failures are rethrown as WrappedException. A null s skips
     * update, so the digest covers no input. The 32-byte digest encodes to 43 characters plus one
     * '='.
     */
    @Deprecated
    public static String hmacSha256(final String s) throws WrappedException {
        final String[] input = new String[]{s};
        final SecretKeySpec secretKey = new SecretKeySpec(EncryptionUtil.defaultKey, "HmacSHA256");
        Mac mac = null;
        try {
            mac = Mac.getInstance("HmacSHA256");
            try {
                mac.init(secretKey);
                final CharSequence charSequence = input[0];
                if (charSequence != null) {
                    try {
                        mac.update(((String)charSequence).getBytes("UTF-8"));
                    }
                    catch (IllegalStateException ex) {
                        throw new WrappedException(ex);
                    }
                    catch (UnsupportedEncodingException ex2) {
                        throw new WrappedException(ex2);
                    }
                }
            }
            catch (InvalidKeyException ex3) {
                throw new WrappedException(ex3);
            }
        }
        catch (NoSuchAlgorithmException ex4) {
            throw new WrappedException(ex4);
        }
        return base64Encode(mac.doFinal());
    }

    @Deprecated
    public static String hashString(String hmacSha256) {
        try {
            hmacSha256 = hmacSha256(hmacSha256);
        }
        catch (WrappedException ex) {
            hmacSha256 = base64Encode(String.valueOf(EncryptionUtil.secureRandom.nextLong()).getBytes());
        }
        return hmacSha256;
    }

}
