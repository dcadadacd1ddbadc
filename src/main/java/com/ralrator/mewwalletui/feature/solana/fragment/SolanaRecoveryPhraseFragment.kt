/*
 * Reuses the shared recovery-phrase entry screen for Solana import. The base class calls
 * onCorrectPhrase with the accepted text, which is split on single spaces into words and passed to
 * account selection. The Next button also gets a Solana-specific label.
 */
package com.ralrator.mewwalletui.feature.solana.fragment

import android.os.Bundle
import android.view.View
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.feature.restore.fragment.BaseEnterRecoveryPhraseFragment

@Suppress("unused")
class SolanaRecoveryPhraseFragment : BaseEnterRecoveryPhraseFragment() {

    override fun onCorrectPhrase(text: String) {
        KeyboardUtils.hideSoftKeyboardFor(requireActivity(), binding?.enterRecoveryPhraseToolbar)
        // For example, "alpha beta gamma" becomes a three-element array.
        val parsedPhrase = text.split(" ").toTypedArray()
        addFragment(SolanaSelectAccountFragment.newInstance(parsedPhrase))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.enterRecoveryPhraseNext?.setText(R.string.solana_import_private_key_next)
    }

    companion object {

        fun newInstance(): SolanaRecoveryPhraseFragment {
            return SolanaRecoveryPhraseFragment()
        }
    }
}
