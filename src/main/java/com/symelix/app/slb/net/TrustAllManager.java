/*
 * Implements X509TrustManager by handing each certificate check to the platform's default X509
 * trust manager, which is looked up once when an instance is created. If none can be obtained, the
 * stored delegate is null, and the class then reports no accepted issuers and throws
 * CertificateException for both client and server chains.
 */
package com.symelix.app.slb.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * https证书管理器，证书校验交由系统默认的证书管理器处理.
 */

class TrustAllManager implements X509TrustManager {

    final TrustAllSocketFactory client;

    /**
     * Resolved during field initialization, before the constructor body runs; null means no
     * default manager was found.
     */
    private final X509TrustManager systemTrustManager = findSystemTrustManager();

    TrustAllManager(TrustAllSocketFactory client) {
        this.client = client;
    }

    // 取系统默认的X509证书管理器，取不到时返回null
    private static X509TrustManager findSystemTrustManager() {
        try {
            // Passing a null KeyStore to init makes the factory use the platform's default trust
            // material.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager returned is used and other kinds are skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            return null;
        }
        return null;
    }

    public X509Certificate[] getAcceptedIssuers() {
        if (systemTrustManager == null) {
            return new X509Certificate[0];
        }
        return systemTrustManager.getAcceptedIssuers();
    }

    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        if (systemTrustManager == null) {
            throw new CertificateException("No system trust manager available");
        }
        systemTrustManager.checkServerTrusted(certs, authType);
    }

    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        if (systemTrustManager == null) {
            throw new CertificateException("No system trust manager available");
        }
        systemTrustManager.checkClientTrusted(certs, authType);
    }

}
