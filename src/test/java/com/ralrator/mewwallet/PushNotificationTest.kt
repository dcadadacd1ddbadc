/*
 * Drives one push message end to end under Robolectric. The app is started through its launcher,
 * then the FCM service is built and fed a RemoteMessage directly. After that, the shadow
 * NotificationManager and the notification's PendingIntent are inspected. Launching first also
 * applies the keystore, network and animation setup in StartScreen.launch. The main looper is
 * idled after each step that posts work, so the notification and the fragment changes are in place
 * before they are asserted.
 */
package com.ralrator.mewwallet

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A push message about a market token reaches the running app: FcmServiceMain shows it as a
 * notification on its channel, and tapping it opens the app on that token's market screen.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class PushNotificationTest {

    @Test
    fun marketPushIsShownAndItsTapOpensTheApp() {
        StartScreen.launch(StartScreen.launcherIntent()!!)

        // Only a data payload is set. Title, body and android_channel_id are expected to reappear
        // on the notification, and id is expected in the opened fragment's arguments.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setMessageId("push-1")
            .setData(mapOf(
                "title" to "Bitcoin is up 10%", "body" to "See the market", "android_channel_id" to "price",
                "id" to "crypto:bitcoin", "name" to "Bitcoin", "symbol" to "BTC"
            ))
            .build()
        // create() runs the service's onCreate before the message is delivered by calling
        // onMessageReceived directly.
        val service = Robolectric.buildService(FcmServiceMain::class.java).create().get()
        service.onMessageReceived(message)
        // Lets any work the service posted to the main looper run before the notification list is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val manager = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        // Exactly one: both a missing and a duplicate notification fail here.
        assertEquals(1, shown.size)
        val notification = shown.single()
        assertEquals("Bitcoin is up 10%", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("See the market", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals("price", notification.channelId)

        // The tap: the system starts what the notification's intent names.
        val tap = shadowOf(notification.contentIntent).savedIntent
        // Checks the target class before the next lines build whatever class the intent names.
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        @Suppress("UNCHECKED_CAST")
        val opened = Robolectric.buildActivity(Class.forName(tap.component!!.className) as Class<Activity>, tap).setup().get()
        // Lets the opened activity's posted fragment transactions finish, so the top fragment is
        // attached and resumed.
        shadowOf(Looper.getMainLooper()).idle()
        // The app opens the market screen of the pushed token and takes the push off its waiting list.
        val top = (opened as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_fragments_container)
        // The failure message names the fragment that actually ended up on top.
        assertTrue("screen after the tap is ${top?.javaClass?.simpleName}", top is MarketCollectionTokenFragment && top.isResumed)
        assertEquals("crypto:bitcoin", top!!.requireArguments().getString("arg_meta_id"))
        // The pending push must be null once the tap has been handled.
        assertEquals(null, MainWalletStatesHelper.pendingMarketTokenPush)
    }
}
