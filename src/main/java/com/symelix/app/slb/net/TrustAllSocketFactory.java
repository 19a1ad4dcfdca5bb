/*
 * SSLSocketFactory subclass whose sockets come from its own TLS SSLContext rather than the
 * parent's. That context holds a single TrustAllManager and no key managers. The parent's hostname
 * verifier still checks layered sockets.
 */
package com.symelix.app.slb.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

class TrustAllSocketFactory extends SSLSocketFactory {
	/**
	 * Initialized after the super call and before the constructor body runs; getInstance may throw
	 * NoSuchAlgorithmException, which the constructor declares.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");
	public TrustAllSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
			UnrecoverableKeyException { 
		super(truststore); 
		TrustAllManager tm = new TrustAllManager(this); 
		sslContext.init(null, new TrustManager[] { tm }, null); 
	}
	@Override 
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException { 
		Socket sslSocket = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
		// Throws an IOException when the certificate's names do not match host, so no socket is
		// returned in that case.
		getHostnameVerifier().verify(host, (SSLSocket) sslSocket);
		return sslSocket;
	}
	@Override 
	public Socket createSocket() throws IOException { 
		return sslContext.getSocketFactory().createSocket(); 
	}
	
}
