package com.symelix.app.slb.libs.util;

import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

/**
 * 证书读取
 */
public class CertificateUtil {

    /** Reads an X.509 certificate (PEM or DER) and returns its public key. */
    public static PublicKey loadPublicKey(InputStream in) throws CertificateException {
        // Reads one certificate from in; closing the stream is left to the caller. Unparsable data
        // throws CertificateException.
        return CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
    }
}
