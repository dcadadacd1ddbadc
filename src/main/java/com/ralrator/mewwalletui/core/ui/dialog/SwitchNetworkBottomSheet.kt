/*
 * Bottom sheet that asks the user to move to Ethereum and switches the network when they confirm.
 * newInstance puts a SwitchNetworkType into the arguments and shows the sheet. onViewCreated reads
 * that type back to choose the title and description, then wires the two buttons. Confirming
 * writes the blockchain to persistent preferences, announces it on the LiveDataBus and re-themes
 * the hosting Activity.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.setActivityTheme
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.databinding.BottomSheetSwitchNetworkBinding

class SwitchNetworkBottomSheet : BaseBindingBottomSheet<BottomSheetSwitchNetworkBinding>() {
    override val fragmentTag: String get() {
        return "SwitchNetworkBottomSheet"
    }

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    companion object {
        const val TYPE = "type"

        /**
         * The type is kept in the arguments bundle, so it survives when the fragment is recreated.
         */
        fun newInstance(type: SwitchNetworkType, fragmentManager: FragmentManager) = SwitchNetworkBottomSheet().apply {
            arguments = bundleOf(TYPE to type)
        }.show(fragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A type argument is required, since a missing one makes the cast of null to the non-null
        // enum throw. WALLET_CONNECT reuses the dapp strings, so it looks the same as DAPP.
        when (arguments?.getSerializable(TYPE) as SwitchNetworkType) {
            SwitchNetworkType.EARN -> {
                binding?.title?.text = getString(R.string.switch_network_to_eth_earn_title)
                binding?.description?.text = getString(R.string.switch_network_to_eth_earn_description)
            }
            SwitchNetworkType.DAPP -> {
                binding?.title?.text = getString(R.string.switch_network_to_eth_dapp_title)
                binding?.description?.text = getString(R.string.switch_network_to_eth_dapp_description)
            }
            SwitchNetworkType.WALLET_CONNECT -> {
                binding?.title?.text = getString(R.string.switch_network_to_eth_dapp_title)
                binding?.description?.text = getString(R.string.switch_network_to_eth_dapp_description)
            }
        }

        // The switch runs before dismiss, while the sheet is still attached and its context can be
        // cast to an Activity.
        binding?.btnSwitch?.setOnClickListener {
            changeBlockchain()
            dismiss()
        }

        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetSwitchNetworkBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    private fun changeBlockchain(blockchain: Blockchain = Blockchain.ETHEREUM) {
        // Solana is not available with Samsung key storage
        if (blockchain == Blockchain.SOLANA && Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            NotAvailableForSamsungDialog.newInstance().show(childFragmentManager)
            return
        }
        // Nothing is written, published or re-themed if the chain is already current. For example,
        // pressing Switch while on Ethereum only closes the sheet.
        val currentBlockchain = Preferences.persistent.blockchain
        if (currentBlockchain != blockchain) {
            // The preference is set before publishing, so bus listeners that read
            // Preferences.persistent.blockchain see the new chain. This caller always sends false
            // as the pair's second value.
            Preferences.persistent.blockchain = blockchain
            LiveDataBus.publish(BusEvent.BLOCKCHAIN_CHANGED, blockchain to false)
            // The sheet's context must be an Activity, or this cast fails.
            blockchain.setActivityTheme(context as Activity)
        }
    }
}
