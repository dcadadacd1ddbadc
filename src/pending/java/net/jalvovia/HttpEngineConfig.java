package net.jalvovia;

import lombok.Generated;

public final class HttpEngineConfig {
    @Generated
    public HttpEngineConfig() {
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HttpEngineConfig)) {
            return false;
        }
        return true;
    }

    @Override
    @Generated
    public int hashCode() {
        // the proxy is always null
        return 59 + 43;
    }

    @Override
    @Generated
    public String toString() {
        return "HttpEngineConfig(proxy=null)";
    }

    // the argument is ignored
    public HttpEngineConfig(int i) {
    }
}
