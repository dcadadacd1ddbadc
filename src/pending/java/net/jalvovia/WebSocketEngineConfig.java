package net.jalvovia;

import lombok.Generated;

import net.socket.SslFactory;

public final class WebSocketEngineConfig {
    public final String host;
    public final SslFactory sslSocketFactory;

    @Generated
    public WebSocketEngineConfig(String host, SslFactory sslSocketFactory) {
        this.host = host;
        this.sslSocketFactory = sslSocketFactory;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WebSocketEngineConfig)) {
            return false;
        } else {
            WebSocketEngineConfig other = (WebSocketEngineConfig) o;
            Object thisHost = this.host;
            Object otherHost = other.host;
            if (thisHost == null) {
                if (otherHost != null) {
                    return false;
                }
            } else if (!thisHost.equals(otherHost)) {
                return false;
            }

            Object thisFactory = this.sslSocketFactory;
            Object otherFactory = other.sslSocketFactory;
            if (thisFactory == null) {
                if (otherFactory != null) {
                    return false;
                }
            } else if (!thisFactory.equals(otherFactory)) {
                return false;
            }

            return true;
        }
    }

    @Override
    @Generated
    public int hashCode() {
        // fixed tls=true and proxy=null come first
        int result = (1 * 59 + 79) * 59 + 43;
        Object hostValue = this.host;
        result = result * 59 + (hostValue == null ? 43 : hostValue.hashCode());
        Object factory = this.sslSocketFactory;
        result = result * 59 + (factory == null ? 43 : factory.hashCode());
        return result;
    }

    @Override
    @Generated
    public String toString() {
        return "WebSocketEngineConfig(proxy=null, tls=true, host=" + this.host + ", sslSocketFactory=" + this.sslSocketFactory + ")";
    }
}
