/*
 * Accepts a server only if it sends exactly two certificates. The second one must carry the same
 * public key as the bundled certificate from SdkInfo.loadCertificate. The first one must be signed
 * by that key and be inside its validity period. Client certificates are accepted without any
 * check, and no issuers are advertised.
 */
package com.zx.sdk.core;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import unnamed.StringDecoder;

public class PinnedTrustManager implements X509TrustManager {
  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {}

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    // A chain of any other length is rejected, including a longer chain that contains the right
    // certificates.
    if (chain == null || chain.length != 2)
      throw new CertificateException(StringDecoder.decode(""));
    X509Certificate cert = SdkInfo.loadCertificate();
    if (cert == null) {
      throw new CertificateException(StringDecoder.decode(""));
    }
    // Both keys are turned into hex the same way from their unsigned encoded bytes, so equal
    // encodings always give equal strings.
    String pinnedKey =
        new BigInteger(1, cert.getPublicKey().getEncoded()).toString(16);

    PublicKey publicKey = chain[1].getPublicKey();
    String foundKey =
        new BigInteger(1, publicKey.getEncoded()).toString(16);
    if (!pinnedKey.equals(foundKey)) {
      throw new CertificateException(StringDecoder.decode(""));
    }

    try {
      // The signature check runs only after the key match. The leaf is verified against the
      // bundled key, not against chain[1].
      chain[0].verify(cert.getPublicKey());
    } catch (Exception e) {
      throw new CertificateException(StringDecoder.decode(""));
    }

    try {
      chain[0].checkValidity();
    } catch (Exception e) {
      throw new CertificateException(StringDecoder.decode(""));
    }
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return new X509Certificate[0];
  }
}
