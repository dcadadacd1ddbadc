// Stand-in for the Intercom support-chat SDK (io.intercom.android:intercom-sdk), whose Maven
// Central pom names a Compose BOM that the registry does not serve. It keeps what the app hands it
// in memory and shows no chat; it makes no network call.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public final class Intercom {
    public enum Visibility { VISIBLE, GONE }

    private static Intercom client;

    private Visibility inAppMessageVisibility = Visibility.VISIBLE;
    private String userHash;
    private Registration registration;
    private UserAttributes userAttributes;

    private Intercom() {
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) {
            client = new Intercom();
        }
    }

    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Intercom.initialize must be called first");
        }
        return client;
    }

    public void setInAppMessageVisibility(Visibility visibility) {
        inAppMessageVisibility = visibility;
    }

    public void setUserHash(String hash) {
        userHash = hash;
    }

    public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        this.registration = registration;
        callback.onSuccess();
    }

    public void updateUser(UserAttributes attributes) {
        userAttributes = attributes;
    }

    public void logout() {
        registration = null;
        userHash = null;
        userAttributes = null;
    }

    /** The chat is an outside service: nothing is shown. */
    public void present() {
    }
}
