/*
 * Prepares the deposit bottom sheet for one account, pairing domain data (chain and address) with
 * UI data (network row, account card and QR code). The card background URL is computed once in map
 * and handed to both the account card and the QR block, so both use the same image. Whether the
 * chain is EVM decides both the QR payload and the icon shown with it. The QR bitmap is rendered
 * synchronously inside map, so the returned state is fully built, with isLoading already false.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import com.bumptech.glide.load.model.GlideUrl
import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.core.extension.isEvm
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositDomainData
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositState
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositUiData
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.QrCodeUi
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectAccountUi
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectNetworkUi
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import app.image.QrCodeBitmapBuilder

class EnergyDepositMapper(private val context: Context) {

    fun map(account: ExtBalanceInfo): EnergyDepositState {
        val cardBackground = CardRenderer.cardApiUrl(account.address.address)

        val data = EnergyDepositDomainData(
            blockchain = account.blockchain,
            address = account.address,
        )

        val uiData = EnergyDepositUiData(
            isLoading = false,
            blockchain = mapBlockchain(account),
            account = mapAccount(account, cardBackground),
            qrCode = mapQrCode(account, cardBackground)
        )

        return EnergyDepositState(uiData = uiData, domainData = data)
    }

    /**
     * Network row text uses the same resource and icon extension as the claim confirmation.
     */
    private fun mapBlockchain(account: ExtBalanceInfo): ConnectNetworkUi =
        ConnectNetworkUi(
            iconRes = account.blockchain.getBlockchainIcon(),
            title = context.getString(
                R.string.energy_confirm_claim_network,
                account.blockchain.title
            )
        )

    /**
     * Shows the account name and the address shortened to its first 6 and last 4 characters.
     */
    private fun mapAccount(
        account: ExtBalanceInfo,
        cardBackground: GlideUrl
    ): ConnectAccountUi =
        ConnectAccountUi(
            title = account.accountName,
            subtitle = context.getString(
                R.string.address_format,
                account.address.address.take(6),
                account.address.address.takeLast(4)
            ),
            background = cardBackground,
        )

    /**
     * The displayed text is always the bare address, even when the encoded QR payload carries a
     * scheme prefix.
     */
    private fun mapQrCode(
        account: ExtBalanceInfo,
        cardBackground: GlideUrl
    ): QrCodeUi {
        val qrText = buildQrText(account)
        val isEvm = account.blockchain.isEvm

        return QrCodeUi(
            cardBackground = cardBackground,
            text = account.address.address,
            qrIcon = if (isEvm) {
                R.drawable.receive_funds_qr_logo
            } else {
                R.drawable.receive_funds_qr_logo_solana
            },
            qrBitmap = createQrBitmap(qrText)
        )
    }

    /**
     * EVM addresses are wrapped as an "ethereum:" URI, so "0xAb…" encodes as "ethereum:0xAb…".
     * Other chains encode the plain address.
     */
    private fun buildQrText(account: ExtBalanceInfo): String {
        return if (account.blockchain.isEvm) {
            "ethereum:${account.address.address}"
        } else {
            account.address.address
        }
    }

    /**
     * Renders a square bitmap 148dp wide, converted to pixels for the current screen density.
     */
    private fun createQrBitmap(text: String): Bitmap {
        val qrSize = SizingUtils.dpToPx(148f).toInt()
        val writer = QrCodeBitmapBuilder(text)
        // Zero quiet-zone margin lets the code fill the whole bitmap, and level H is ZXing's
        // highest error-correction level.
        writer.hints[EncodeHintType.MARGIN] = 0
        writer.hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        return writer.apply {
            width = qrSize
            height = qrSize
        }.build()
    }
}
