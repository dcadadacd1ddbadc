/*
 * Shows an ETH amount and its USD value, both passed in as BigDecimal arguments. The sheet also
 * has a button that opens StakingUpgradeBottomSheet and a link to a staking guide. newInstance
 * stores amount and price as Serializable values, and onViewCreated reads them back with the
 * getSerializable form that fits the running API level. The fiat line is the amount multiplied by
 * the price.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.formatUsd
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetStakingSurpriseBinding
import java.math.BigDecimal

class StakingSurpriseBottomSheet : BaseBindingBottomSheet<BottomSheetStakingSurpriseBinding>() {
    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ) = BottomSheetStakingSurpriseBinding.inflate(getThemedInflater(inflater), container, attachToParent)

    override fun getFragmentTag(): String = TAG

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.stakingSurpriseClose?.setOnClickListener {
            dismiss()
        }
        binding?.stakingSurpriseUpgrade?.setOnClickListener {
            // The upgrade sheet is added to the parent's manager rather than as a child of this
            // sheet, so the dismiss that follows does not remove it.
            StakingUpgradeBottomSheet.newInstance()
                .show(parentFragmentManager)
            dismiss()
        }
        binding?.stakingSurpriseExplain?.setOnClickListener {
            LaunchUtils.openWebSite(context, "https://guides.example/mini-guides-android/staking/ethereum-staking-101")
        }
        // API 33 and above use the typed getSerializable; older versions use the deprecated
        // untyped call with a safe cast. Missing arguments, a missing key or a value of the wrong
        // type all give zero.
        val amount = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("amount", BigDecimal::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("amount") as? BigDecimal
            }
        } ?: BigDecimal.ZERO
        val price = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("price", BigDecimal::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("price") as? BigDecimal
            }
        } ?: BigDecimal.ZERO
        binding?.stakingSurpriseLogo?.setLogo(Blockchain.ETHEREUM.symbol, Blockchain.ETHEREUM.icon)
        binding?.stakingSurpriseAmount?.text = amount.formatMoney()
        // For example, an amount of 2 and a price of 1500 give 3000 before USD formatting; a
        // missing price shows zero.
        binding?.stakingSurpriseFiat?.text = amount.multiply(price).formatUsd()
    }

    companion object {
        private const val TAG = "javaClass"

        fun newInstance(amount: BigDecimal, price: BigDecimal) = StakingSurpriseBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("amount", amount)
                putSerializable("price", price)
            }
        }
    }
}
