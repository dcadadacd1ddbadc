/*
 * Stores a wallet, reads its only account's address from the database, then starts and unlocks the
 * app. Deposit opens the receive screen, where the address text is compared and the QR image is
 * decoded with ZXing to check it carries that address. Copy is then checked through the system
 * clipboard's first item. The same address string is used in all three checks.
 */
package com.ralrator.mewwalletui.feature.receive

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Rule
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

    private val user = UserSteps()
    @get:Rule
    val servers = ServersRule()

    @Test
    fun receiveShowsTheAddressAndItsQrAndCopiesIt() {
        user.storeWallet("135790")
        // This is read after storeWallet and before start. single() fails unless exactly one
        // account is stored.
        val address = Database.instance.accountsDao.getAll().single().address.address
        user.start().unlock("135790")

        // The header names the account once the overview has loaded it.
        user.waitFor("the account in the header") { user.texts().windowed(2).contains(listOf(address.take(4), "Wallet")) }
        // With composeOnly, "Deposit" is looked for only among Compose-drawn texts.
        user.clickText("Deposit", composeOnly = true)
        user.waitFor("the receive screen") { user.top() is ReceiveFundsFragment }
        val view = user.screen()
        assertEquals(address, view.findViewById<TextView>(R.id.receive_funds_address).text.toString())

        // The cast requires the QR image to be set as a BitmapDrawable and fails otherwise.
        val qr = (view.findViewById<ImageView>(R.id.receive_funds_qr).drawable as BitmapDrawable).bitmap
        // getPixels copies the ARGB pixels row by row, with a stride of one row width, into a
        // width × height array.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // The reader converts the pixels to luminance, then to black and white. PURE_BARCODE tells
        // it the image holds only the code, unrotated.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true))
        // The decoded text must be exactly "ethereum:" followed by the stored address.
        assertEquals("ethereum:$address", read.text)

        user.click(R.id.receives_funds_copy)
        user.waitFor("the address on the clipboard") {
            // Waits until the clipboard's first item reads the same address as the screen.
            user.activity.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString() == address
        }
    }
}
