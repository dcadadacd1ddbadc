/*
 * Shows a bottom sheet where the user must tick three confirmation statements before the confirm
 * button works; confirming sets an empty result and closes the sheet. The import type passed to
 * newInstance picks the set of texts, private-key or phrase, for the three selector views. Each
 * selector's change callback checks all three again and switches the button on or off.
 */
package com.ralrator.mewwalletui.feature.solana.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetSolanaImportConfirmBinding
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaImportFragment
import com.ralrator.mewwalletui.feature.solana.view.SolanaConfirmSelectorView

class SolanaImportConfirmBottomSheet : BaseBindingBottomSheet<BottomSheetSolanaImportConfirmBinding>() {
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetSolanaImportConfirmBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override fun getTheme() = R.style.UpperRoundedBottomSheetDialog
    override fun getFragmentTag() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.solanaImportConfirmClose?.setOnClickListener { dismiss() }
        // The button starts disabled and is switched back on only from the selector callbacks in
        // bindItemsToConfirm, so confirming needs all three items ticked.
        binding?.solanaImportConfirmButton?.isEnabled = false
        binding?.solanaImportConfirmButton?.setOnClickListener {
            // The result bundle holds no values.
            setResult(Bundle.EMPTY)
            dismiss()
        }

        bindItemsToConfirm()
    }

    private fun bindItemsToConfirm() {
        val itemsToConfirm = arrayOf(
            binding?.solanaImportConfirmItem1,
            binding?.solanaImportConfirmItem2,
            binding?.solanaImportConfirmItem3
        )
        // On API 33 and above the typed getSerializable overload is used, and on older versions a
        // safe cast is used; a missing argument gives null.
        val importType = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(EXTRA_TYPE, SolanaImportFragment.ImportType::class.java)
            else it.getSerializable(EXTRA_TYPE) as? SolanaImportFragment.ImportType
        }
        // Any value other than PRIVATE_KEY, including null, falls through to the phrase texts.
        val itemsStringIds = if (importType == SolanaImportFragment.ImportType.PRIVATE_KEY) {
            arrayOf(
                R.string.solana_import_confirm_key_item1,
                R.string.solana_import_confirm_key_item2,
                R.string.solana_import_confirm_key_item3,
            )
        } else {
            arrayOf(
                R.string.solana_import_confirm_phrase_item1,
                R.string.solana_import_confirm_phrase_item2,
                R.string.solana_import_confirm_phrase_item3,
            )
        }
        // The range 0..2 matches the three views and the three string ids, so adding an item means
        // changing both arrays and this range.
        for (i in 0..2) {
            // Each change checks all three views again; for example, with items 1 and 2 selected
            // and item 3 not, the button stays disabled.
            itemsToConfirm[i]?.bind(itemsStringIds[i]) {
                binding?.solanaImportConfirmButton?.isEnabled = isAllItemsChecked(itemsToConfirm)
            }
        }
    }

    private fun isAllItemsChecked(items: Array<SolanaConfirmSelectorView?>): Boolean {
        // A null view counts as unselected, so the result is false whenever the binding is gone.
        return items.all { it?.isSelected == true }
    }

    companion object {
        private const val TAG = "SolanaImportConfirmBottomSheet"
        private const val EXTRA_TYPE = "type"

        fun newInstance(type: SolanaImportFragment.ImportType) = SolanaImportConfirmBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_TYPE, type)
            }
        }
    }
}
