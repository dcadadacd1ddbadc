/*
 * Shows a bottom sheet listing blockchains with one of them preselected; the chain id arrives
 * through the arguments bundle set by newInstance, and a tap on a row reports that chain to
 * onBlockchainClicked and then closes the sheet. Callers set onBlockchainClicked after creating
 * the sheet, because it is a plain field and is not stored in the bundle.
 */
package com.ralrator.mewwalletui.feature.connect.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.ui.adapter.BlockchainRecyclerAdapter
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetBlockchainsBinding

class BlockchainsBottomSheet : BaseBindingBottomSheet<BottomSheetBlockchainsBinding>() {

    var onBlockchainClicked: ((Blockchain) -> Unit)? = null

    override fun getFragmentTag(): String = BlockchainsBottomSheet::class.java.name

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetBlockchainsBinding {
        // Passes false instead of attachToRoot, so the view is never attached here.
        return BottomSheetBlockchainsBinding.inflate(getThemedInflater(inflater), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.blockchainsClose?.setOnClickListener { dismiss() }

        setupRV()
    }

    private fun setupRV() = binding?.apply {
        // Missing arguments and an id with no matching chain both fall back to ETHEREUM, so the
        // adapter always gets a chain.
        val selectedChainId = arguments?.getInt(KEY_CHAIN_ID) ?: Blockchain.ETHEREUM.chainId
        val selectedChain = Blockchain.getBlockchainOrNull(selectedChainId) ?: Blockchain.ETHEREUM
        blockchainsList.adapter = BlockchainRecyclerAdapter(selectedChain) {
            onBlockchainClicked?.invoke(it)
            dismiss()
        }
    }

    companion object {
        private const val KEY_CHAIN_ID = "key-chain-id"

        fun newInstance(selectedChainId: Int): BlockchainsBottomSheet = BlockchainsBottomSheet().apply {
            arguments = bundleOf(KEY_CHAIN_ID to selectedChainId)
        }
    }
}
