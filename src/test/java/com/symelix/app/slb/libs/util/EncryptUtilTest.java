package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app encrypts passwords with the certificate in res/raw; the server's private key opens them. */
@RunWith(RobolectricTestRunner.class)
public class EncryptUtilTest {

    @Test
    public void serverKeyDecryptsEncryptedPassword() throws Exception {
        // The path is relative to the working directory, so the key file must be found from where
        // the tests run.
        String pem = new String(Files.readAllBytes(Paths.get("stubs/server/keys/privatekey_1_1.pem")), StandardCharsets.US_ASCII);
        // Removes the BEGIN and END lines; the MIME decoder skips the line breaks left behind.
        byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        // PKCS#1 v1.5 padding: a ciphertext made with another padding makes doFinal throw here.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);

        String encrypted = EncryptUtil.encrypt("abc12345");
        // The ciphertext is sent as one line; the basic decoder below would also reject embedded
        // breaks.
        assertFalse(encrypted.contains("\n"));
        assertEquals("abc12345", new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8));
        // the server compares the MD5 hex of the decrypted text with the one it stores
        assertEquals("d6b0ab7f1c8ab8f514db9a6d85de160a", Md5Util.md5("abc12345"));
    }
}
