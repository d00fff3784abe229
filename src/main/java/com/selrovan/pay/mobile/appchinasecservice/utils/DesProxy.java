/*
 * Static helpers the payment code uses for hashing, DES, RSA signing and device identity. Every
 * cipher call goes through crypt, which fits the key and IV to 8 bytes with eightBytes and
 * hex-encodes the result. getKeyIndexes stores one picked index in static state that getDesKey
 * later returns, so across the process the two share the last pick.
 */
package com.selrovan.pay.mobile.appchinasecservice.utils;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AppEnv;
import unnamed.DateTimeFormatter;
import unnamed.DeviceInfo;
import unnamed.IntPair;
import unnamed.KeyGenerator;

/**
 * The payment SDK's crypto, which the payment server mirrors:
 * <ul>
 * <li>digest: MD5 of the UTF-8 text as lower-case hex;</li>
 * <li>encrypt/decrypt: DES (ECB, or CBC with an IV) with the first 8 UTF-8 bytes of the key
 * (zero-padded), PKCS5 padding, cipher text as upper-case hex;</li>
 * <li>built-in keys: key i of version 1 is the first 8 characters of digest("selrovan_pay_1_" + i),
 * i from 0 to 9;</li>
 * <li>sign/b: RSA over the UTF-8 bytes with a hex exponent and modulus, result as hex;</li>
 * <li>session key: "keySeq:" + encrypt(secretKey, keyData).</li>
 * </ul>
 */
public final class DesProxy {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final int KEY_VERSION = 1;
    private static final int KEY_COUNT = 10;
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Second index of the last getKeyIndexes call; it is 0 before any call, which is also a valid
     * index.
     */
    private static int desKey;

    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(UTF8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff and %02x give two lower-case digits per byte, so a successful
                // MD5 result is 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure gives null rather than an exception.
            return null;
        }
    }

    public static String encrypt(String plain, String key) {
        return crypt(Cipher.ENCRYPT_MODE, plain, key, null);
    }

    public static String encrypt(String plain, String key, String iv) {
        return crypt(Cipher.ENCRYPT_MODE, plain, key, iv);
    }

    public static String decrypt(String cipher, String key) {
        return crypt(Cipher.DECRYPT_MODE, cipher, key, null);
    }

    public static String decrypt(String cipher, String key, String iv) {
        return crypt(Cipher.DECRYPT_MODE, cipher, key, iv);
    }

    /** Decrypts with built-in key number keyIndex. */
    public static String decrypt(String cipher, int keyIndex) {
        return decrypt(cipher, keyAt(keyIndex));
    }

    public static String keyAt(int index) {
        // The digest is 32 ASCII hex characters, so its first 8 make exactly 8 key bytes, and
        // eightBytes neither pads nor cuts them.
        return digest("selrovan_pay_" + KEY_VERSION + "_" + index).substring(0, 8);
    }

    public static int getKeyVersion() {
        return KEY_VERSION;
    }

    /** Picks two built-in keys: the first signs the init request, the second is remembered as getDesKey. */
    public static IntPair getKeyIndexes() {
        // The two indexes are drawn independently from 0 to 9 and may be equal; each call replaces
        // the stored second one.
        IntPair pair = new IntPair(RANDOM.nextInt(KEY_COUNT), RANDOM.nextInt(KEY_COUNT));
        desKey = pair.getSecond();
        return pair;
    }

    public static int getDesKey() {
        return desKey;
    }

    public static DeviceInfo getDeviceInfo() {
        String deviceId = DateTimeFormatter.getDeviceId(AppEnv.getInstance().getContext());
        String simId = DateTimeFormatter.getImsi(AppEnv.getInstance().getContext());
        String deviceKey = KeyGenerator.generateKey();
        // The fourth value is the digest of the device id joined with the generated key.
        return new DeviceInfo(deviceId, simId, deviceKey, digest(deviceId + deviceKey));
    }

    public static String encryptSessionKey(String secretKey, String keySeq, String keyData) {
        // Note the order: secretKey is the text that is encrypted and keyData is the DES key; if
        // encryption fails, the result ends in the text null.
        return keySeq + ":" + encrypt(secretKey, keyData);
    }

    public static String sign(String data, String key, String modulus) {
        // The data bytes are read as an unsigned number, so the data must be smaller than the
        // modulus to come back whole; toString(16) gives lower-case hex without leading zeros.
        return new BigInteger(1, data.getBytes(UTF8)).modPow(new BigInteger(key, 16), new BigInteger(modulus, 16)).toString(16);
    }

    /** Undoes sign with the matching exponent of the same modulus. */
    public static String b(String sign, String key, String modulus) {
        byte[] bytes = new BigInteger(sign, 16).modPow(new BigInteger(key, 16), new BigInteger(modulus, 16)).toByteArray();
        // toByteArray may put a zero sign byte in front, so one leading zero is dropped before
        // decoding.
        int start = bytes.length > 1 && bytes[0] == 0 ? 1 : 0;
        return new String(bytes, start, bytes.length - start, UTF8);
    }

    private static String crypt(int mode, String text, String key, String iv) {
        if (text == null || key == null) {
            // A null text or key gives null, as does any cipher or hex error below.
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(iv == null ? "DES/ECB/PKCS5Padding" : "DES/CBC/PKCS5Padding");
            SecretKeySpec spec = new SecretKeySpec(eightBytes(key), "DES");
            if (iv == null) {
                cipher.init(mode, spec);
            } else {
                cipher.init(mode, spec, new IvParameterSpec(eightBytes(iv)));
            }
            if (mode == Cipher.ENCRYPT_MODE) {
                byte[] out = cipher.doFinal(text.getBytes(UTF8));
                StringBuilder hex = new StringBuilder();
                for (byte b : out) {
                    hex.append(String.format("%02X", b & 0xff));
                }
                return hex.toString();
            }
            // Decryption reads the text as hex pairs in either letter case; an odd trailing
            // character is dropped, so 17 characters give 8 bytes, and a non-hex pair throws and
            // gives null.
            byte[] in = new byte[text.length() / 2];
            for (int i = 0; i < in.length; i++) {
                in[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(cipher.doFinal(in), UTF8);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] eightBytes(String key) {
        byte[] out = new byte[8];
        byte[] raw = key.getBytes(UTF8);
        // Shorter input is padded with zero bytes and longer input is cut at 8: abc gives a, b, c
        // and five zeros, and a multi-byte character may be cut in half.
        System.arraycopy(raw, 0, out, 0, Math.min(8, raw.length));
        return out;
    }
}
