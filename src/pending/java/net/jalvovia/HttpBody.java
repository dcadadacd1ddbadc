package net.jalvovia;

import java.util.Arrays;

import lombok.Generated;

public final class HttpBody {
    public final String contentType;
    public final byte[] content;

    @Generated
    public HttpBody(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    @Generated
    public String toString() {
        return "HttpBody(contentType=" + this.contentType + ", content=" + Arrays.toString(this.content) + ")";
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HttpBody)) {
            return false;
        } else {
            HttpBody other;
            contentTypeCheck:
            {
                other = (HttpBody) o;

                Object thisContentType = this.contentType;
                Object otherContentType = other.contentType;
                if (thisContentType == null) {
                    if (otherContentType == null) {
                        break contentTypeCheck;
                    }
                } else if (thisContentType.equals(otherContentType)) {
                    break contentTypeCheck;
                }

                return false;
            }

            return Arrays.equals(this.content, other.content);
        }
    }

    @Override
    @Generated
    public int hashCode() {
        int result = 1;
        Object contentTypeValue = this.contentType;
        result = result * 59 + (contentTypeValue == null ? 43 : contentTypeValue.hashCode());
        result = result * 59 + Arrays.hashCode(this.content);
        return result;
    }
}
