/*
 * Hands every TLS hostname check to BaseClient.verifyHostname, so the accept or reject decision is
 * made by that one method.
 */
package com.ralrator.mewwalletbl.core.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class BaseClientHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        return BaseClient.verifyHostname(hostname, sslSession);
    }
}
