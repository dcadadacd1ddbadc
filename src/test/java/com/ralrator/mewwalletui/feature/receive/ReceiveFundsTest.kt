package com.ralrator.mewwalletui.feature.receive

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment
import com.ralrator.mewwalletui.feature.wallet.WalletStart
import com.ralrator.mewwalletui.feature.wallet.WalletStart.context
import com.ralrator.mewwalletui.feature.wallet.WalletStart.idleUntil
import localservers.LocalServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the wallet overview, Deposit opens the receive screen with the account's address and its QR
 * code; Copy puts the address on the clipboard.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class ReceiveFundsTest {

    private var servers: LocalServers? = null

    @After
    fun tearDown() {
        servers?.close()
    }

    @Test
    fun receiveShowsTheAddressAndItsQrAndCopiesIt() {
        servers = LocalServers.start().also { it.applyToSystemProperties() }
        val address = WalletStart.storeWallet()
        val (activity, wallet) = WalletStart.startAndUnlock()

        // The header names the account once the overview has loaded it.
        idleUntil({ "the account in the header (shown: ${WalletStart.texts(wallet.view)})" }) {
            WalletStart.texts(wallet.view).contains("Wallet")
        }
        WalletStart.click(wallet.view, "Deposit")
        var receive: ReceiveFundsFragment? = null
        idleUntil({ "the receive screen" }) { receive = WalletStart.find(activity); receive != null }
        val view = receive!!.requireView()
        assertEquals(address, view.findViewById<TextView>(R.id.receive_funds_address).text.toString())

        val qr = (view.findViewById<ImageView>(R.id.receive_funds_qr).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true))
        assertEquals("ethereum:$address", read.text)

        assertTrue(view.findViewById<View>(R.id.receives_funds_copy).performClick())
        idleUntil({ "the address on the clipboard" }) {
            context.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString() == address
        }
    }
}
