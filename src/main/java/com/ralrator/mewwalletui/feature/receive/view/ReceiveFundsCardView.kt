/*
 * Shows a receive card for one Address. bind turns the address text into a square QR bitmap, picks
 * one of two logo drawables and shows the raw address. It also toggles an extra card icon and
 * passes the address to CardRenderer for the background. The address property reads the label text
 * back, so it reflects the last bind. setupCardView keeps the base setup and then drops the
 * elevation.
 */
package com.ralrator.mewwalletui.feature.receive.view

import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.isHex
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ItemReceiveFundsCardBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import com.ralrator.mewwalletui.feature.main.view.wallet.BaseWalletCardView
import app.image.QrCodeBitmapBuilder

class ReceiveFundsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWalletCardView<ItemReceiveFundsCardBinding>(
    context,
    attrs,
    defStyleAttr
) {

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ItemReceiveFundsCardBinding {
        return ItemReceiveFundsCardBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * The hex check picks both the QR text and the logo. A hex address such as "0xab12" is encoded
     * as "ethereum:0xab12". Any other text is encoded unchanged, gets the other logo, and makes
     * solanaCardIcon visible.
     */
    fun bind(address: Address) {
        val isEthereumChain = address.address.isHex()
        val qrText = if (isEthereumChain) "ethereum:${address.address}" else address.address
        val icon = if (isEthereumChain) {
            R.drawable.receive_funds_qr_logo
        } else {
            R.drawable.receive_funds_qr_logo_solana
        }
        // The dimension comes back in pixels and toInt drops the fraction; using it for both width
        // and height gives a square bitmap.
        val qrSize = resources.getDimension(R.dimen.dimen_148dp).toInt()
        // QR encoder: hints map, then width and height
        val qr = QrCodeBitmapBuilder(qrText).apply {
            // A margin of 0 leaves no blank border around the code, so the code fills the whole
            // view.
            hints[EncodeHintType.MARGIN] = 0
            // H is ZXing's highest error-correction level, so the code can still be read when part
            // of it is hidden.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            width = qrSize
            height = qrSize
        }.build()
        binding.receiveFundsQr.setImageBitmap(qr)
        binding.receiveFundsQrIcon.setImageResource(icon)
        binding.receiveFundsAddress.text = address.address
        binding.solanaCardIcon.visibility = if (isEthereumChain) View.GONE else View.VISIBLE
        CardRenderer.setImageFromApi(binding.receiveFundsCardBackground, address)
    }

    /**
     * The address is rebuilt from the displayed text on every read. Before bind, it holds whatever
     * text the layout starts with.
     */
    val address: Address
        get() = Address.createRaw(binding.receiveFundsAddress.text.toString())

    override fun setupCardView(cardView: CardView) {
        super.setupCardView(cardView)
        // This is set after super, so it overrides any elevation the base class applies.
        cardView.cardElevation = 0f
    }
}
