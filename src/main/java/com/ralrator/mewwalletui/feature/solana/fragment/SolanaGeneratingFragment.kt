/*
 * Plays an importing animation while SolanaGeneratingViewModel creates a Solana account, either
 * from a private key and name or from a mnemonic and derivation indexes. Which path runs depends
 * on which public newInstance filled the arguments. The view model's createWalletData is observed.
 * A non-null GenerateResult is posted to the app view model as a GENERATING event, and null shows
 * an error toast and closes the screen.
 */
package com.ralrator.mewwalletui.feature.solana.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentGeneratingBinding
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.solana.viewmodel.SolanaGeneratingViewModel

private const val EXTRA_INDEXES = "indexes"
private const val EXTRA_MNEMONIC = "mnemonic"
private const val EXTRA_NAME = "name"
private const val EXTRA_PRIVATE_KEY = "private_key"

class SolanaGeneratingFragment : BaseBindingActivityFragment<FragmentGeneratingBinding>() {
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentGeneratingBinding.inflate(inflater, container, attachToRoot)

    private lateinit var viewModel: SolanaGeneratingViewModel

    private fun getAccountName(): String {
        return arguments?.getString(EXTRA_NAME) ?: ""
    }

    /**
     * The private-key path stores no indexes, so it falls back to [0], which also selects the
     * single-account animation texts.
     */
    private fun getIndexesToRestore(): List<Int> {
        val array = arguments?.getIntArray(EXTRA_INDEXES)
        return array?.toList() ?: listOf(0)
    }

    private fun getMnemonic(): List<String> {
        val array = arguments?.getStringArray(EXTRA_MNEMONIC)
        return array?.toList() ?: emptyList()
    }

    private fun getPrivateKey(): String? {
        return arguments?.getString(EXTRA_PRIVATE_KEY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[SolanaGeneratingViewModel::class.java].apply {
            this@SolanaGeneratingFragment.observe(createWalletData, ::onWalletCreated)
        }

        // coerceAtLeast(1) keeps an empty index array on the single-account texts; for example,
        // [0, 1, 2] has size 3 and picks the "many" texts.
        val strings = if (getIndexesToRestore().size.coerceAtLeast(1) == 1) {
            resources.getStringArray(R.array.importing_animation_strings_solana_single)
        } else {
            resources.getStringArray(R.array.importing_animation_strings_solana_many)
        }
        // The continue button stays hidden until the content view calls this listener.
        binding?.generatingContent?.listener = { binding?.generatingContinue?.visibility = View.VISIBLE }
        binding?.generatingContent?.addStrings(strings, strings.size, 0)
        binding?.generatingContinue?.clickWithDebounce { closeToFirst() }

        // If mainActivity or its encryptHelper is null, no creation is started and the animation
        // runs with no result.
        mainActivity?.encryptHelper?.let { encryptHelper ->
            getPrivateKey()?.let {
                viewModel.createWallet(encryptHelper, it, getAccountName())
            } ?: run {
                val mnemonic = getMnemonic()
                if (mnemonic.isNotEmpty()) viewModel.createWallet(encryptHelper, getMnemonic(), getIndexesToRestore())
                else showError()
            }
        }
    }

    private fun onWalletCreated(data: GenerateResult?) {
        // A null result means creation failed, so the error path runs instead of posting the
        // event.
        data ?: return showError()
        appViewModel?.postValue(AppViewModel.Event.GENERATING, data)
    }

    private fun showError() {
        Toast.makeText(context, "Failed to create Solana account", Toast.LENGTH_SHORT).show()
        close()
    }

    companion object {
        /**
         * The name reaches the view model only on the private-key path.
         */
        fun newInstance(privateKey: String, name: String) = newInstance(
            Bundle().apply {
                putString(EXTRA_PRIVATE_KEY, privateKey)
                putString(EXTRA_NAME, name)
            }
        )

        /**
         * The mnemonic path stores no name, so getAccountName gives an empty string there.
         */
        fun newInstance(mnemonic: List<String>, indexes: List<Int>) = newInstance(
            Bundle().apply {
                putStringArray(EXTRA_MNEMONIC, mnemonic.toTypedArray())
                putIntArray(EXTRA_INDEXES, indexes.toIntArray())
            }
        )

        private fun newInstance(bundle: Bundle): SolanaGeneratingFragment {
            return SolanaGeneratingFragment().apply {
                arguments = bundle
            }
        }
    }
}
