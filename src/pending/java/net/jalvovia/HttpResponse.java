package net.jalvovia;

import java.util.HashMap;

import lombok.Generated;

public final class HttpResponse {
    public final int code;
    public final String message;
    public final HttpBody body;
    public final HashMap headers;

    @Generated
    public HttpResponse(int code, String message, HttpBody body, HashMap headers) {
        this.code = code;
        this.message = message;
        this.body = body;
        this.headers = headers;
    }

    @Override
    @Generated
    public String toString() {
        return "HttpResponse(code=" + this.code + ", message=" + this.message + ", body=" + this.body + ", headers=" + this.headers + ")";
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HttpResponse)) {
            return false;
        } else {
            HttpResponse other = (HttpResponse) o;
            if (this.code != other.code) {
                return false;
            } else {
                messageCheck:
                {
                    Object thisMessage = this.message;
                    Object otherMessage = other.message;
                    if (thisMessage == null) {
                        if (otherMessage == null) {
                            break messageCheck;
                        }
                    } else if (thisMessage.equals(otherMessage)) {
                        break messageCheck;
                    }

                    return false;
                }

                Object thisBody = this.body;
                Object otherBody = other.body;
                if (thisBody == null) {
                    if (otherBody != null) {
                        return false;
                    }
                } else if (!thisBody.equals(otherBody)) {
                    return false;
                }

                return this.headers.equals(other.headers);
            }
        }
    }

    @Override
    @Generated
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.code;
        Object messageValue = this.message;
        result = result * 59 + (messageValue == null ? 43 : messageValue.hashCode());
        Object bodyValue = this.body;
        result = result * 59 + (bodyValue == null ? 43 : bodyValue.hashCode());
        result = result * 59 + this.headers.hashCode();
        return result;
    }
}
