// Stand-in for the Intercom SDK's user attributes (see Intercom.java).
package io.intercom.android.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps only custom attributes and a language override; Intercom's real builder also sets name,
 * email and more.
 */
public final class UserAttributes {
    private final Map<String, Object> customAttributes;
    private final String languageOverride;

    private UserAttributes(Map<String, Object> customAttributes, String languageOverride) {
        this.customAttributes = customAttributes;
        this.languageOverride = languageOverride;
    }

    public static final class Builder {
        private final Map<String, Object> customAttributes = new LinkedHashMap<>();
        private String languageOverride;

        public Builder withCustomAttribute(String key, Object value) {
            customAttributes.put(key, value);
            return this;
        }

        public Builder withLanguageOverride(String language) {
            languageOverride = language;
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(new LinkedHashMap<>(customAttributes), languageOverride);
        }
    }
}
