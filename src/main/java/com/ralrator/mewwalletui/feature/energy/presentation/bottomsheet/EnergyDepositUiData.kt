/*
 * Display data for the deposit sheet: network and account selectors plus a QR code, with isLoading
 * starting true so a fresh state counts as loading.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectAccountUi
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectNetworkUi

data class EnergyDepositUiData(
    val isLoading: Boolean = true,
    val blockchain: ConnectNetworkUi = ConnectNetworkUi(),
    val account: ConnectAccountUi = ConnectAccountUi(),
    val qrCode: QrCodeUi = QrCodeUi(),
)
