/*
 * Confirms the minting of one energy reward, giving EnergyBaseConfirmBottomSheet a single reward,
 * the transaction and the chain id that newInstance packs into the arguments bundle. Both values
 * are read lazily from the arguments, so nothing is parsed until a getter first needs it.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.view.View
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergySignatureResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyTransaction
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import java.math.BigInteger

class EnergyConfirmMintBottomSheet : EnergyBaseConfirmBottomSheet() {

    /**
     * If the lookup yields null, the !! throws on first access, so the sheet must be created
     * through newInstance rather than the bare constructor.
     */
    private val userReward: EnergyReward by lazy {
        arguments?.getParcelableSafely(EXTRA_USER_REWARD, EnergyReward::class.java)!!
    }

    private val signatureResult: EnergySignatureResult by lazy {
        arguments?.getParcelableSafely(EXTRA_TRANSACTION, EnergySignatureResult::class.java)!!
    }

    companion object {
        private const val EXTRA_USER_REWARD = "user_reward"
        private const val EXTRA_TRANSACTION = "transaction"

        fun newInstance(userReward: EnergyReward, transaction: EnergySignatureResult) =
            EnergyConfirmMintBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_USER_REWARD, userReward)
                    putParcelable(EXTRA_TRANSACTION, transaction)
                }
            }
    }

    override fun getFragmentTag(): String = "EnergyConfirmMintBottomSheet"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getRewards(): List<EnergyReward> = listOf(userReward)

    /**
     * The transaction and the chain id both come from the one EnergySignatureResult stored under
     * the transaction key.
     */
    override fun getTransaction(): EnergyTransaction = signatureResult.tx

    override fun getReward(): EnergyReward = userReward

    override fun getChainId(): BigInteger = signatureResult.chainId
}
