/*
 * Builds RemoteMessages that hold only a data map and checks which source
 * PushNotificationParser.parse takes each field from: the GCM JSON inside "default", its APNS
 * part, or the flat keys. The first test has all three sources present at once, the second gives
 * "default" as text that is not JSON, and it also sends a message with flat keys only.
 */
package com.ralrator.mewwalletui.feature.fcm.util

import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushNotificationParserTest {

    /**
     * The sender string is only what the builder requires; the data map is the whole payload.
     */
    private fun message(data: Map<String, String>): RemoteMessage =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build()

    @Test
    fun gcmPayloadInDefaultWinsOverApnsAndFlatData() {
        // GCM is a JSON-encoded string inside "default", as the push gateway sends it.
        val gcm = """{"notification":{"title":"ETH is up","body":" ","android_channel_id":"price_alerts"},""" +
            """"data":{"body":"Up 5%","category":"market","id":"crypto:eth","name":"Ether","symbol":"ETH"}}"""
        // quote turns the GCM JSON into a JSON string literal, so "GCM" holds text to be parsed
        // again, while "APNS" stays a nested object.
        val default = """{"GCM":${org.json.JSONObject.quote(gcm)},""" +
            """"APNS":{"aps":{"alert":{"title":"apns title","body":"apns body"},"category":"apns_cat"}}}"""
        // A flat "title" is also sent; the expected "ETH is up" shows that GCM wins over it.
        val parsed = PushNotificationParser.parse(message(mapOf("default" to default, "title" to "flat title")))

        assertEquals("ETH is up", parsed.title)
        // A blank GCM notification body falls through to the GCM data body.
        assertEquals("Up 5%", parsed.body)
        assertEquals("price_alerts", parsed.channelId)
        assertEquals("market", parsed.category)
        assertEquals("crypto:eth", parsed.token?.id)
        assertEquals("Ether", parsed.token?.name)
        assertEquals("ETH", parsed.token?.symbol)
        // The GCM data has no icon key, so the token's icon stays null.
        assertNull(parsed.token?.icon)
    }

    @Test
    fun brokenDefaultIsCutOpenAndOnlyMarketIdsMakeATokenAndApnsCategoryIsTheLastChannel() {
        // "default" as a whole is no JSON (a text before it), so the APNS object is cut out of the text.
        val default = """payload: {"APNS_SANDBOX":{"aps":{"alert":{"title":"Hi","body":"a {brace} in text"},"category":"news"},""" +
            """"meta":{"id":"rwa:tsla","name":"Tesla"}}}"""
        val parsed = PushNotificationParser.parse(message(mapOf("default" to default)))
        assertEquals("Hi", parsed.title)
        // The brace pair inside the body string must not end the cut-out object early.
        assertEquals("a {brace} in text", parsed.body)
        // Nothing names a channel, so the APNS category "news" becomes the channel id.
        assertEquals("news", parsed.channelId)
        assertEquals("news", parsed.category)
        assertEquals("rwa:tsla", parsed.token?.id)
        // The meta object gives an id and a name but no symbol, so the symbol comes out empty
        // rather than null.
        assertEquals("", parsed.token?.symbol)

        val flat = PushNotificationParser.parse(message(mapOf("title" to "T", "body" to "B", "id" to "wallet:1")))
        assertEquals("T", flat.title)
        assertEquals("B", flat.body)
        // The id "wallet:1" makes no token, while "crypto:eth" and "rwa:tsla" above both do.
        assertNull(flat.token)
        assertNull(flat.channelId)
    }
}
