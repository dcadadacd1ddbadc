package net.jalvovia;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Generated;

public final class HttpRequest {
    public final URL url;
    public final String method;
    public final HttpBody body;
    public final Map<String, List<String>> headers;

    @Generated
    public HttpRequest(URL url, String method, HttpBody body, Map<String, List<String>> headers) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.headers = headers;
    }

    public final HashMap buildHeaders() {
        HashMap retVal = new HashMap(this.headers);
        HttpBody body = this.body;
        if (body != null) {
            byte[] content = body.content;
            int contentLength = content == null ? 0 : content.length;

            retVal.put("Content-Type", Collections.singletonList(body.contentType));
            retVal.put("Content-Length", Collections.singletonList(Integer.toString(contentLength)));
        }

        return retVal;
    }

    @Override
    @Generated
    public String toString() {
        return "HttpRequest(url=" + this.url + ", method=" + this.method + ", httpOpenTimeout=4000, httpReadTimeout=10000, body=" + this.body + ", headers=" + this.buildHeaders() + ")";
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HttpRequest)) {
            return false;
        } else {
            HttpRequest other;
            urlCheck:
            {
                other = (HttpRequest) o;

                Object thisUrl = this.url;
                Object otherUrl = other.url;
                if (thisUrl == null) {
                    if (otherUrl == null) {
                        break urlCheck;
                    }
                } else if (thisUrl.equals(otherUrl)) {
                    break urlCheck;
                }

                return false;
            }

            Object thisMethod = this.method;
            Object otherMethod = other.method;
            if (thisMethod == null) {
                if (otherMethod == null) {
                    return (this.body == null ? other.body == null : this.body.equals(other.body)) && this.buildHeaders().equals(other.buildHeaders());
                }
            } else if (thisMethod.equals(otherMethod)) {
                return (this.body == null ? other.body == null : this.body.equals(other.body)) && this.buildHeaders().equals(other.buildHeaders());
            }

            return false;
        }
    }

    @Override
    @Generated
    public int hashCode() {
        // the fixed open and read timeouts come first
        int result = (1 * 59 + 4000) * 59 + 10000;
        Object urlValue = this.url;
        result = result * 59 + (urlValue == null ? 43 : urlValue.hashCode());
        result = result * 59 + (this.method == null ? 43 : this.method.hashCode());
        result = result * 59 + (this.body == null ? 43 : this.body.hashCode());
        return result * 59 + this.buildHeaders().hashCode();
    }
}
