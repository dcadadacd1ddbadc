/*
 * Runs CardRenderer for one address as a foreground service and forwards its images to a bound
 * client through two listener fields. Step two updates are shown as they arrive, and the bitmap
 * from the end of step two is kept as a base layer. The final bitmap from step three then fades in
 * over that base for 500 ms, after which onFinishedListener fires. The companion starts and stops
 * the service with action intents and exposes the current address and running flag. saveFirstImage
 * must run before drawLastImage, because the fade reads firstImage.
 */
package com.ralrator.mewwalletui.feature.main.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import androidx.appcompat.view.ContextThemeWrapper
import com.lokalise.sdk.LokaliseContextWrapper
import com.ralrator.mewwalletbl.connection.ServiceBinder
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.NotificationBuilder
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getTheme
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class CardRendererService : Service() {

    companion object {
        /**
         * This is process-wide state shared by all callers. It is set when START is handled and
         * cleared to null on STOP.
         */
        var address: Address? = null
            private set
        var isRunning = false
            private set

        fun getIntent(context: Context): Intent {
            return Intent(context, CardRendererService::class.java)
        }

        fun start(context: Context, address: Address) {
            MewLog.d("CardRendererService", "Start")

            val intent = getIntent(context).apply {
                action = "com.ralrator.mewwalletbl.CardRendererService.ACTION_START"
                putExtra("address", address)
            }

            // Both start and stop go through startForegroundService. Each new instance calls
            // startForeground in onCreate, so this holds even when the stop intent is what creates
            // the service.
            context.startForegroundService(intent)
        }

        fun stop(context: Context) {
            MewLog.d("CardRendererService", "Stop")

            val intent = getIntent(context).apply {
                action = "com.ralrator.mewwalletbl.CardRendererService.ACTION_STOP"
            }
            context.startForegroundService(intent)
        }
    }

    private lateinit var cardRenderer: CardRenderer

    private val binder = ServiceBinder(this)
    /**
     * Image updates and the fade animator are posted here so that listeners and the ValueAnimator
     * run on the main looper.
     */
    private val handler = Handler(Looper.getMainLooper())

    var onImageUpdatedListener: ((Drawable) -> Unit)? = null
    var onFinishedListener: (() -> Unit)? = null

    /**
     * If drawLastImage runs before saveFirstImage, reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstImage: BitmapDrawable

    fun drawFirstImage(bitmap: Bitmap) {
        handler.post {
            onImageUpdatedListener?.invoke(
                BitmapDrawable(
                    resources,
                    bitmap
                )
            )
        }
    }

    fun drawLastImage(bitmap: Bitmap) {
        MewLog.d("CardRendererService", "Start alpha animation")

        handler.post {
            // Fades the last image in over the saved first image
            ValueAnimator.ofInt(0, 255).apply {
                // Each animation tick builds a new top layer whose alpha follows the animated
                // value, from 0 (invisible) to 255 (opaque). Halfway through the 500 ms, the value
                // is about 128, so both bitmaps show equally. The saved first image always stays
                // fully opaque underneath.
                addUpdateListener {
                    val secondImage = BitmapDrawable(resources, bitmap)
                    secondImage.alpha = it.animatedValue as Int
                    val drawables = arrayOf<Drawable>(
                        firstImage, secondImage
                    )
                    val layerDrawable = LayerDrawable(drawables)
                    onImageUpdatedListener?.invoke(layerDrawable)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // This runs only after the fade reaches its end, so the client receives
                        // the finished signal after the fully opaque last image.
                        onFinishedListener?.invoke()
                    }
                })
                duration = 500
                start()
            }
        }
    }

    fun saveFirstImage(bitmap: Bitmap) {
        firstImage = BitmapDrawable(resources, bitmap)
    }

    override fun onCreate() {
        super.onCreate()

        // The instance's hash code serves as both the foreground id and the notification id.
        val id = hashCode()
        startForeground(
            id, NotificationBuilder()
                .setNotificationId(id)
                .setChannelId("com.ralrator.mewwalletbl.connection.pattern_service")
                .setChannelName(this, R.string.service_renderer_notification_channel_name)
                .setChannelDescription(
                    this,
                    R.string.service_renderer_notification_channel_description
                )
                .setTitle(this, R.string.service_renderer_notification_title)
                .setText(this, R.string.service_renderer_notification_text)
                .setColor(this, R.color.service_notification_icon_background)
                .setSmallIcon(R.drawable.service_notification)
                .setContentIntentToLauncherActivity(this)
                .build(this)
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MewLog.d("CardRendererService", "onStartCommand")

        when (intent?.action) {
            "com.ralrator.mewwalletbl.CardRendererService.ACTION_START" -> {
                MewLog.d("CardRendererService", "Started")

                isRunning = true
                // The START intent must carry the parcelable address, because it is
                // force-unwrapped below.
                address = intent.getParcelableSafely("address", Address::class.java)
                cardRenderer = CardRenderer(
                    LokaliseContextWrapper.wrap(
                        ContextThemeWrapper(
                            this,
                            Preferences.persistent.blockchain.getTheme()
                        )
                    ), address!!
                ).apply {
                    // Step two progress is shown directly, its final bitmap becomes the fade base,
                    // and step three's bitmap starts the fade.
                    onStepTwoUpdateListener = this@CardRendererService::drawFirstImage
                    onStepTwoFinishedListener = this@CardRendererService::saveFirstImage
                    onStepThreeFinishedListener = this@CardRendererService::drawLastImage
                    start()
                }
            }
            "com.ralrator.mewwalletbl.CardRendererService.ACTION_STOP" -> {
                // A STOP can reach an instance that never handled START, so the renderer is
                // touched only if it was created. Clearing its listeners stops further callbacks
                // into this service.
                if (::cardRenderer.isInitialized) {
                    cardRenderer.apply {
                        onStepTwoUpdateListener = null
                        onStepTwoFinishedListener = null
                        onStepThreeFinishedListener = null
                    }
                }

                isRunning = false
                address = null

                // stopSelf() without an id stops the service no matter which start requests are
                // still pending.
                stopSelf()
            }
            null -> stopSelf(startId)
        }
        // After a kill the system may restart the service with a null intent; with nothing to
        // render, it stops itself.
        return START_STICKY
    }

    /**
     * Clients receive a binder that wraps this instance, which lets them set
     * onImageUpdatedListener and onFinishedListener.
     */
    override fun onBind(intent: Intent): ServiceBinder<CardRendererService> {
        return binder
    }
}
