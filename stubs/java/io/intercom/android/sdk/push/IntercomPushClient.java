// Stand-in for the Intercom SDK's push client (see Intercom.java): it knows Intercom's pushes by
// their "receiver" field, keeps the last token it is handed and shows nothing.
package io.intercom.android.sdk.push;

import android.app.Application;

import java.util.Map;

public final class IntercomPushClient {
    private String token;

    public void sendTokenToIntercom(Application application, String token) {
        this.token = token;
    }

    public boolean isIntercomPush(Map<String, String> data) {
        return "intercom_sdk".equals(data.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> data) {
    }
}
