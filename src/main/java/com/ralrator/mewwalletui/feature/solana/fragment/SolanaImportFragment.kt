/*
 * Shows the Solana import choices and sends the user to the matching entry screen. Each of the two
 * option buttons passes an ImportType to showConfirmDialog, which opens a confirmation bottom
 * sheet. The recovery-phrase or private-key fragment is added only when that sheet's result
 * callback fires. The same ImportType value goes to the sheet and later picks the next screen, so
 * the two always agree. The toolbar closes the screen, the guide link opens a web page, and the
 * support item opens the in-app support chat.
 */
package com.ralrator.mewwalletui.feature.solana.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentSolanaImportBinding
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.ralrator.mewwalletui.feature.solana.dialog.SolanaImportConfirmBottomSheet

@Suppress("unused")
class SolanaImportFragment : BaseBindingActivityFragment<FragmentSolanaImportBinding>() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentSolanaImportBinding {
        return FragmentSolanaImportBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.solanaImportToolbar?.applyStatusBarsTopPadding()

        binding?.solanaImportToolbar?.setNavigationOnClickListener {
            close()
        }

        binding?.solanaImportPhraseButton?.bind(
            R.drawable.ic_import_solana_phrase,
            R.string.solana_import_secret_phrase
        ) {
            showConfirmDialog(ImportType.SECRET_PHRASE)
        }

        binding?.solanaImportKeyButton?.bind(
            R.drawable.ic_import_solana_key,
            R.string.solana_import_private_key
        ) {
            showConfirmDialog(ImportType.PRIVATE_KEY)
        }

        binding?.solanaImportGuide?.clickWithDebounce {
            LaunchUtils.openWebSite(context, "https://www.vendor.example/blog/tag/import-sol/")
        }

        binding?.solanaImportSupport?.setOnClickListener {
            IntercomUtils.show()
        }
    }

    /**
     * The next screen is added only from inside the sheet's result callback, never directly from
     * the button click.
     */
    private fun showConfirmDialog(type: SolanaImportFragment.ImportType) {
        val dialog = SolanaImportConfirmBottomSheet.newInstance(type)
        dialog.showForResult(this, childFragmentManager) {
            // Once confirmed, open the screen for the chosen import type
            when (type) {
                ImportType.SECRET_PHRASE -> addFragment(SolanaRecoveryPhraseFragment.newInstance())
                ImportType.PRIVATE_KEY -> addFragment(SolanaImportKeyFragment.newInstance())
            }
        }
    }

    /**
     * The option the user picked, given to the confirmation sheet and then used to choose the next
     * screen; any new constant needs a matching branch in showConfirmDialog's when.
     */
    enum class ImportType { SECRET_PHRASE, PRIVATE_KEY }

    companion object {
        fun newInstance(): SolanaImportFragment {
            return SolanaImportFragment()
        }
    }
}
