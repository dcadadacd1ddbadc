/*
 * Gathers many unrelated callback interfaces into one class: each instance keeps a target object
 * and a kind number, and every interface method casts target to the type it expects and forwards
 * the call to it. Where one interface method serves several uses (attachCompleter, invoke,
 * onMenuItemClick), kind chooses the branch. The kind and target passed to the constructor must
 * match the callback the instance is registered as. Casts are unchecked, so a mismatch throws
 * ClassCastException only when the callback fires. The largest path, onMessage, routes realtime
 * protocol messages from a transport listener to its connection controller.
 */
package app.work

import analytics.PlaybackAnalyticsListener
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import capture.CaptureException
import colorspace.DoubleOperator
import colorspace.RgbTransfer
import colorspace.TransferParameters
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrator.mewwalletui.feature.backup.fragment.DoubleCheckFragment
import com.ralrator.mewwalletui.feature.fcm.util.FcmUtils
import com.ralrator.mewwalletui.feature.main.view.IntercomUnreadMessagesView
import com.ralrator.mewwalletui.feature.manage.fragment.ManageAccountsFragment
import com.ralrator.mewwalletui.feature.market.fragment.MainMarketFragment
import errors.ConnectionException
import executors.CameraExecutors
import futures.ChainedFuture
import futureutil.FuturePropagation
import io.ably.lib.types.ProtocolMessage
import io.ably.lib.types.ProtocolMessage.Action
import io.intercom.android.sdk.UnreadConversationCountListener
import io.sentry.b2_2
import io.sentry.h0_2
import io.sentry.i0_2
import io.sentry.util.e_2
import listeners.ListenerRegistry
import logging.Log
import player.PlaybackPlayer
import player.PlayerError
import provision.InstanceProvider
import provision.ProvidedInstance
import provisionhost.ProviderHost
import realtime.ConnectionState
import settable.SettableResult
import taskcallbacks.RemoteConfigState
import taskcallbacks.TaskCompletionCallback
import taskcallbacks.TaskContinuation
import transport.ConnectionController
import transport.TransportListener

class CallbackDispatcher : ImageReaderProxy.OnImageAvailableListener, CallbackToFutureAdapter.Resolver<Any?>,
        TaskCompletionCallback, Toolbar.OnMenuItemClickListener, TaskContinuation, UnreadConversationCountListener,
        TabLayoutMediator.TabConfigurationStrategy, h0_2.b_2, e_2.a_2, InstanceProvider, DoubleOperator,
        ListenerRegistry.Event<Any?> {

    // Selects which callback behaviour this instance provides.
    @JvmField
    val kind: Int

    /**
     * Cast by each callback to its own expected type; none of the casts is checked beforehand.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 16, which invoke sends to its else branch to report the stored error; the event
     * info is not kept.
     */
    constructor(eventInfo: PlaybackAnalyticsListener.EventInfo, error: PlayerError) {
        kind = 16
        target = error
    }

    /**
     * Handles one protocol message for the transport listener held in target. Each action is
     * routed to the controller, and any exception raised while handling it is rethrown as a
     * ConnectionException.
     */
    @Throws(ConnectionException::class)
    fun onMessage(message: ProtocolMessage) {
        val listener = target as TransportListener
        val controller = listener.controller
        // Identity check: a transport that is no longer the active one has its messages ignored
        // entirely.
        if (controller.activeTransport === listener) {
            try {
                when (message.a!!) {
                    Action.heartbeat -> {
                        // notifyAll needs the monitor of heartbeatWaiters, so the list is emptied
                        // and every waiting thread woken inside the same lock.
                        synchronized(controller.heartbeatWaiters) {
                            controller.heartbeatWaiters.clear()
                            (controller.heartbeatWaiters as java.lang.Object).notifyAll()
                        }
                    }
                    Action.error -> {
                        val detail = message.d
                        if (detail == null) {
                            Log.error("Td.a", "onMessage(): ERROR message received (no error detail)")
                        } else {
                            Log.error("Td.a",
                                    "onMessage(): ERROR message received; message = " + detail.message + "; code = " + detail.code)
                        }
                        // With f set the message goes down the same path as ordinary channel
                        // messages; without it onError handles it.
                        if (message.f != null) {
                            controller.onChannelMessage(message)
                        } else {
                            controller.onError(message)
                        }
                    }
                    Action.connected -> {
                        // A connected reply that arrives while closing does not complete a
                        // connection: requestClose is tried first, and if it returns false the
                        // state moves straight to closed.
                        if (controller.currentState.state == ConnectionState.closing) {
                            if (!controller.requestClose()) {
                                val closed = ConnectionState.closed
                                controller.setState(null, ConnectionController.StateTransition(closed, null, null))
                            }
                        } else {
                            controller.onConnected(message)
                        }
                    }
                    Action.disconnect, Action.disconnected -> {
                        // Locks the controller so that clearing the token and the state change
                        // happen as one step for other threads using the same lock.
                        synchronized(controller) {
                            val detail = message.d
                            if (detail != null && ConnectionController.isTokenError(detail)) {
                                val tokenAuth = controller.auth.tokenAuth
                                val code = detail.code
                                // Only codes 40140 to 40149 clear the cached token and its
                                // details; for example 40142 clears them, 40150 leaves them.
                                if (code >= 40140 && code < 40150) {
                                    Log.verbose("TokenAuth.clearTokenDetails()", "")
                                    tokenAuth.tokenDetails = null
                                    tokenAuth.token = null
                                }
                            }
                            controller.setState(null,
                                    ConnectionController.StateTransition(ConnectionState.disconnected, detail, null))
                        }
                    }
                    Action.closed -> {
                        synchronized(controller) {
                            // A closed message carrying error detail is treated as an error; a
                            // clean close forgets the connection key before moving to closed.
                            if (message.d != null) {
                                controller.onError(message)
                            } else {
                                controller.connection.key = null
                                controller.setState(null,
                                        ConnectionController.StateTransition(ConnectionState.closed, null, null))
                            }
                        }
                    }
                    Action.ack -> controller.onAck(message)
                    Action.nack -> controller.onNack(message)
                    // Authentication requests are queued as a task on the controller rather than
                    // handled inline.
                    Action.auth -> controller.enqueue(controller.ReauthorizeTask())
                    Action.`object`, Action.object_sync -> {
                        val objectsPlugin = controller.objectsPlugin
                        if (objectsPlugin != null) {
                            // Failures inside the plugin are logged and swallowed, so they never
                            // become a ConnectionException; with no plugin these actions do
                            // nothing.
                            try {
                                objectsPlugin.process()
                            } catch (e: Throwable) {
                                Log.logException("Td.a", "objectsPlugin threw while handling message", e)
                            }
                        }
                    }
                    else -> controller.onChannelMessage(message)
                }
            } catch (e: Exception) {
                throw ConnectionException.fromThrowable(e)
            }
        }
    }

    /**
     * Passes the newest image to the handler. If none is available, or the reader throws
     * IllegalStateException, the handler's current request is failed instead, with the cause kept
     * only in the exception case. With no current request the event is dropped.
     */
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val handler = target as ImageCaptureHandler
        try {
            val image = imageReader.acquireLatestImage()
            if (image != null) {
                handler.onImage(image)
                return
            }
            val request = handler.currentRequest
            if (request != null) {
                val requestId = request.requestId
                val error = CaptureException("Failed to acquire latest image", null)
                handler.onFailure(CaptureFailure(requestId, error))
                return
            }
        } catch (e: IllegalStateException) {
            val request = handler.currentRequest
            if (request != null) {
                val error = CaptureException("Failed to acquire latest image", e)
                handler.onFailure(CaptureFailure(request.requestId, error))
            }
        }
    }

    override fun d(): Any? {
        return (target as i0_2).a.nextString()
    }

    override fun then(task: Task<*>): Any? {
        return FirebaseRemoteConfig.d(target as RemoteConfigState, task)
    }

    /**
     * Hands the completer to the target chosen by kind and returns a label describing the future.
     * Kind 1 stores it on the capture request future, and kind 2 forwards the chained future's
     * result to it on a direct executor. Every other kind stores it on the settable holder, whose
     * label includes the holder's hash code.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            1 -> {
                (target as CaptureRequestFuture).completer = completer
                "RequestCompleteFuture"
            }
            2 -> {
                val executor = CameraExecutors.directExecutor()
                val future = target as ChainedFuture<Any?>
                // The false first argument goes with the nonCancellationPropagating label returned
                // below.
                FuturePropagation.propagate(false, future, completer, executor)
                "nonCancellationPropagating[$future]"
            }
            else -> {
                val holder = target as SettableResult.Holder
                holder.completer = completer
                "SettableFuture hashCode: " + holder.hashCode()
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        MainMarketFragment.configureTab(target as MainMarketFragment, tab, position)
    }

    /**
     * Each call goes to the host's factory; nothing is cached here.
     */
    override fun get(): ProvidedInstance {
        return (target as ProviderHost).factory.create()
    }

    /**
     * Delivers one event to one listener: kind 15 passes the stored list as cues, and any other
     * kind, 16 included, reports the stored PlayerError.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            15 -> (listener as PlaybackPlayer.Listener).onCues(target as List<Nothing>)
            else -> (listener as PlaybackAnalyticsListener).onPlayerError(target as PlayerError)
        }
    }

    override fun k(): Any? {
        return b2_2.c(target as b2_2)
    }

    override fun apply(x: Double): Double {
        val defaults = RgbTransfer.DEFAULT_VALUES
        return RgbTransfer.transfer(target as TransferParameters, x)
    }

    override fun onComplete(task: Task<*>) {
        FcmUtils.completeWith(target as Function1<Any?, Unit>, task)
    }

    override fun onCountUpdate(count: Int) {
        IntercomUnreadMessagesView.onUnreadCountChanged(target as IntercomUnreadMessagesView, count)
    }

    /**
     * Kind 6 routes clicks to the double-check fragment; every other kind treats target as a
     * ManageAccountsFragment.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val kind = this.kind
        val target = target
        return when (kind) {
            6 -> DoubleCheckFragment.onToolbarMenuItemClick(target as DoubleCheckFragment, item)
            else -> ManageAccountsFragment.onToolbarMenuItemClick(target as ManageAccountsFragment, item)
        }
    }
}
