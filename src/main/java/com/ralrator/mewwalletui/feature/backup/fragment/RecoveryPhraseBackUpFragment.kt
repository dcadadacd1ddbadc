/*
 * Receives the phrase words as a string list under the "mnemonic" argument and adds a forward item
 * to the toolbar. That item turns window security off and moves to DoubleCheckFragment with the
 * same word list.
 */
package com.ralrator.mewwalletui.feature.backup.fragment

import android.os.Bundle
import android.view.View
import com.ralrator.mewwalletui.R

class RecoveryPhraseBackUpFragment : BaseRecoveryPhraseFragment() {
    companion object {
        fun newInstance(mnemonic: ArrayList<String>): RecoveryPhraseBackUpFragment {
            val fragment = RecoveryPhraseBackUpFragment()
            val args = Bundle().apply {
                putStringArrayList("mnemonic", mnemonic)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "!!" throws if the fragment was made without the argument that newInstance sets.
        val mnemonic = arguments?.getStringArrayList(
            "mnemonic"
        )!!

        binding?.recoveryPhraseToolbar?.inflateMenu(R.menu.forward)
        binding?.recoveryPhraseToolbar?.setOnMenuItemClickListener {
            setWindowSecure(false)
            addFragment(DoubleCheckFragment.newInstance(mnemonic))
            true
        }
    }
}
