/*
 * RSA-encrypts a text with a public key read once from a bundled certificate resource, then
 * returns the ciphertext as Base64 with no line breaks. The key is loaded lazily and cached in a
 * static field that is guarded by the synchronized getter.
 */
package com.symelix.app.slb.libs.util;

import android.util.Base64;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

import java.io.InputStream;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * 密码加密：RSA/ECB/PKCS1Padding，公钥取自 R.raw.publickey_1_1 证书，结果为不换行的 Base64
 */
public class EncryptUtil {

    /**
     * Null until the first successful load, then reused by every later encrypt call.
     */
    private static PublicKey publicKey;

    /** Encrypts the UTF-8 bytes of text; the server decrypts with its private key. */
    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a key that cannot be loaded, reaches the caller as an
            // unchecked IllegalStateException.
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    private static synchronized PublicKey getPublicKey() throws Exception {
        if (publicKey == null) {
            // The stream is closed in finally even when parsing fails; publicKey then stays null,
            // so the next call tries again.
            InputStream in = ShanlinBaoApplication.getInstance().getResources().openRawResource(R.raw.publickey_1_1);
            try {
                publicKey = CertificateUtil.loadPublicKey(in);
            } finally {
                in.close();
            }
        }
        return publicKey;
    }
}
