/*
 * Holds everything the confirm-claim sheet renders: the animation phase, the raw claim data, and
 * the mapped asset, network, account and fee models. From these it derives whether the claim
 * button may be pressed.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.FeeErrorUi
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.FeeUiState
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.LottieProgressState
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectAccountUi
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectAssetUi
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectNetworkUi

data class ConfirmClaimState(
    val lottieState: LottieProgressState = LottieProgressState.DEFAULT,
    val claimDomainData: ClaimDomainData = ClaimDomainData(),
    val asset: ConnectAssetUi = ConnectAssetUi.Rwa(),
    val blockchain: ConnectNetworkUi = ConnectNetworkUi(),
    val account: ConnectAccountUi = ConnectAccountUi(),
    val fee: FeeUiState = FeeUiState()
) {
    /**
     * An RWA claim needs a non-empty asset symbol and a loaded wallet; the fee state is not
     * consulted.
     */
    val isClaimEnabled: Boolean
        get() = when (asset) {
            is ConnectAssetUi.Rwa -> asset.symbol.isNotEmpty() && claimDomainData.wallet != null

            is ConnectAssetUi.Nft -> {
                // An NFT mint needs the transaction for the currently selected address and a fee
                // that is neither loading nor in error. Switching to an account whose transaction
                // has not arrived disables the button until it does.
                claimDomainData.nftTransactions[claimDomainData.address] != null && !fee.isLoading && fee.error == FeeErrorUi.None
            }
        }
}
