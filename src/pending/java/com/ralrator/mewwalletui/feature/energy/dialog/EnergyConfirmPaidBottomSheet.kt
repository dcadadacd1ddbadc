/*
 * Confirms a paid energy mint from an EnergyMintPurchaseResult passed in the arguments, giving its
 * receipts, transaction and chain id to EnergyBaseConfirmBottomSheet. An optional season reward
 * travels in the same bundle. When it is a paid bundle, it is shown in the NFT container once the
 * view exists.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.view.View
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType
import com.ralrator.mewwalletbl.data.api.energy.EnergyTransaction
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import java.math.BigInteger

class EnergyConfirmPaidBottomSheet : EnergyBaseConfirmBottomSheet() {

    private val paidReward: EnergyMintPurchaseResult by lazy {
        arguments?.getParcelableSafely(EXTRA_PAID_REWARD, EnergyMintPurchaseResult::class.java)!!
    }

    companion object {
        private const val EXTRA_PAID_REWARD = "paid_reward"
        private const val EXTRA_SEASON_REWARD = "season_reward"
        fun newInstance(data: EnergyMintPurchaseResult, seasonReward: EnergyBalance.Season.Reward? = null) =
            EnergyConfirmPaidBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PAID_REWARD, data)
                    // seasonReward may be null here, and onViewCreated skips the NFT container
                    // whenever the read yields null.
                    putParcelable(EXTRA_SEASON_REWARD, seasonReward)
                }
            }
    }

    override fun getFragmentTag(): String = "EnergyConfirmPaidBottomSheet"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelableSafely(EXTRA_SEASON_REWARD, EnergyBalance.Season.Reward::class.java)?.let { seasonReward ->
            if (seasonReward.type == EnergyRewardType.BUNDLE_PAID) {
                fillNftContainer(seasonReward.title, seasonReward.cover)
            }
        }
    }

    /**
     * Prefers the receipts list, then falls back to wrapping the single receipt, then to an empty
     * list. A receipts list that is empty but not null is returned as is, so a set receipt is then
     * ignored.
     */
    override fun getRewards(): List<EnergyReward> = paidReward.receipts
        ?: paidReward.receipt?.let { listOf(it) }
        ?: emptyList()

    override fun getTransaction(): EnergyTransaction = paidReward.transaction

    /**
     * Returns null when getRewards is empty.
     */
    override fun getReward(): EnergyReward? = getRewards().firstOrNull()

    override fun getChainId(): BigInteger = paidReward.chainId
}
