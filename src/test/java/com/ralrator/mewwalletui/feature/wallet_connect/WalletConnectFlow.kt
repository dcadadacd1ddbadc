package com.ralrator.mewwalletui.feature.wallet_connect

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.MenuItem
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.connect.dialog.ActiveSessionsBottomSheet
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.valtatix.walletkit.client.WalletKit
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import localservers.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The wallet-connect flow tests' way through the app's screens (start, unlock, the wallet header's
 * scanner, the proposal sheet), with the stand-in servers started before the application.
 */
abstract class WalletConnectFlow {

    protected val relayUrl: String get() = servers.settings().getValue("MEW_RELAY_URL")

    /** Starts the program with a stored wallet and unlocks it with its PIN, up to the main screen. */
    protected fun startUnlocked(pin: String = "135790") {
        assertEquals(relayUrl, MewEnvironment.current.relay)
        // Frames come as the clock goes on (every 16 ms), as on a device: the looping animations of
        // the wallet screen then let the main looper idle between steps.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        storeWallet(pin)
        activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        unlock(pin)
    }

    /** Pairs the dApp through the scanner and approves its proposal; returns the session topic. */
    protected fun connect(dapp: RelayDapp): String {
        click(proposalSheet(dapp), R.id.connect_button)
        val topic = dapp.awaitSession()
        waitFor("the wallet holds the session once the dApp acknowledged it") {
            WalletKit.getListOfActiveSessions().map { it.topic } == listOf(topic)
        }
        return topic
    }

    protected val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    protected val address = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
    protected lateinit var activity: FragmentActivity

    protected fun step(millis: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    protected inline fun <reified T : Fragment> find(): T? =
        fragments(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isAdded && !it.isRemoving && it.view != null }

    protected fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)

    protected fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!until() && System.currentTimeMillis() < deadline) step(1000)
        assertTrue("$what; shown: ${StartScreen.shownTexts(activity)}", until())
    }

    protected fun click(fragment: Fragment, id: Int) {
        val view = fragment.requireView().findViewById<View>(id)
        assertTrue("${fragment.javaClass.simpleName}: ${activity.resources.getResourceEntryName(id)} shown", view.isShown)
        view.performClick()
        step()
    }

    protected fun text(fragment: Fragment, id: Int): String = fragment.requireView().findViewById<TextView>(id).text.toString()

    /** Taps the Compose button with this content description on the main window. */
    protected fun clickCompose(description: String): Boolean {
        fun roots(view: View): List<RootForTest> =
            (if (view is RootForTest && view.isShown) listOf(view) else emptyList()) +
                ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true &&
                node.config.contains(SemanticsActions.OnClick)
            ) node else node.children.firstNotNullOfOrNull { find(it) }
        val button = roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) } ?: return false
        button.config[SemanticsActions.OnClick].action!!.invoke()
        step()
        return true
    }

    /** Taps the item of the shown popup menu (a list in its own window). */
    protected fun clickPopupItem(itemId: Int) {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        fun lists(view: View): List<ListView> = (if (view is ListView && view.isShown) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        val list = views.filterIsInstance<View>().flatMap(::lists).last()
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? MenuItem)?.itemId == itemId }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        step()
    }

    protected fun storeWallet(pin: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AndroidKeyStoreStandIn.install()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        var result: Either<Failure, GenerateResult>? = null
        CreateWallet(scope).execute(CreateWallet.Params(context, 0, "Wallet", PinEncryptHelper(context, pin), phrase.split(" "))) { result = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) step(0)
        scope.cancel()
        assertTrue(result.toString(), result is Either.Right)
    }

    protected fun unlock(pin: String) {
        waitFor("the lock keypad shows") { activity.findViewById<View>(R.id.lock_keyboard_1)?.isShown == true }
        val keys = intArrayOf(R.id.lock_keyboard_0, R.id.lock_keyboard_1, R.id.lock_keyboard_2, R.id.lock_keyboard_3,
            R.id.lock_keyboard_4, R.id.lock_keyboard_5, R.id.lock_keyboard_6, R.id.lock_keyboard_7, R.id.lock_keyboard_8,
            R.id.lock_keyboard_9)
        pin.forEach { activity.findViewById<View>(keys[it - '0']).performClick(); step(0) }
        waitFor("the main screen shows") { top() is MainParentFragment }
    }

    /** Opens the scanner from the wallet screen's header (once the header holds the account). */
    protected fun openScanner(): ScanFragment {
        // The header's button opens the scanner once the wallet screen holds the account.
        waitFor("the scanner opens from the wallet header") {
            top() is ScanFragment || (clickCompose("Scan QR") && run { step(1000); top() is ScanFragment })
        }
        step(1000)
        return top() as ScanFragment
    }

    /** The camera reads a QR code holding this text. */
    protected fun qrCode(text: String) = Barcode(object : BarcodeSource {
        override fun getFormat() = Barcode.FORMAT_QR_CODE
        override fun getValueType() = Barcode.TYPE_TEXT
        override fun getBoundingBox(): Rect? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
        override fun getDisplayValue() = text
        override fun getRawValue() = text
        override fun getRawBytes() = text.toByteArray()
        override fun getCornerPoints(): Array<Point>? = null
    })

    protected fun proposalSheet(dapp: RelayDapp): WCSessionRequestBottomSheet {
        val scanner = openScanner()
        scanner.onBarCodeDetected(qrCode(dapp.createPairing()))
        step()
        dapp.propose(chains = listOf("eip155:1"), methods = listOf("personal_sign", "eth_sendTransaction"))
        waitFor("the proposal sheet shows with the wallet's account") {
            find<WCSessionRequestBottomSheet>()?.let { text(it, R.id.account_address).isNotEmpty() } == true
        }
        val sheet = find<WCSessionRequestBottomSheet>()!!
        assertTrue(text(sheet, R.id.peer_title), text(sheet, R.id.peer_title).contains("Test dApp"))
        assertEquals("https://dapp.example", text(sheet, R.id.peer_url))
        return sheet
    }

    companion object {
        lateinit var servers: LocalServers

        /** Called from each test class's @BeforeClass: the application reads the settings at its start. */
        fun startServers() {
            servers = LocalServers.start()
            servers.applyToSystemProperties()
        }
    }
}
