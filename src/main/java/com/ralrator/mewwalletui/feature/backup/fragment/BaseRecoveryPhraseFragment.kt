/*
 * Base screen for showing a recovery phrase. It lists the words from the "mnemonic" string-list
 * argument in a two-column grid and keeps the window marked FLAG_SECURE while it is shown. The
 * flag is added on every resume and cleared when back is pressed, in both cases only if
 * Preferences.main.isSecureModeEnabled is true. Toolbar navigation and edge-to-edge setup are also
 * done here for every subclass.
 */
package com.ralrator.mewwalletui.feature.backup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentRecoveryPhraseBinding
import com.ralrator.mewwalletui.feature.backup.adapter.HereIsYourRecoveryPhraseAdapter

abstract class BaseRecoveryPhraseFragment : BaseBindingActivityFragment<FragmentRecoveryPhraseBinding>() {

    /**
     * One adapter per fragment instance. It is attached to the list in onViewCreated and filled
     * from the arguments there.
     */
    private val phraseAdapter = HereIsYourRecoveryPhraseAdapter()

    /* override functions */

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentRecoveryPhraseBinding {
        return FragmentRecoveryPhraseBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * The secure flag is cleared before the base class handles back, so the screen shown next is
     * not left secured.
     */
    override fun onBackPressed(): Boolean {
        setWindowSecure(false)

        return super.onBackPressed()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        setWindowSecure(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = requireBinding().root
        EdgeToEdge.regularScreen(rootView)

        binding?.recoveryPhraseToolbar?.setNavigationOnClickListener { close() }
        binding?.recoveryPhraseToolbar?.setNavigationIcon(R.drawable.toolbar_arrow_back)

        binding?.recoveryPhraseWords?.apply {
            // Two columns, as the adapter orders the words: 1-6 on the left, 7-12 on the right.
            layoutManager = GridLayoutManager(context, 2)
            adapter = phraseAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }

        // The argument must be present: a missing "mnemonic" list makes !! throw
        // NullPointerException.
        phraseAdapter.setItems(arguments?.getStringArrayList("mnemonic")!!)
    }

    /* other functions */

    /**
     * Set this fragment's window as secure (when visible) to prevent saving any screenshot of it
     *
     * @param enabled to chose if window should be secured or not
     */
    fun setWindowSecure(enabled: Boolean) {
        // When secure mode is off this does nothing for both true and false. A null activity also
        // makes it do nothing.
        if (Preferences.main.isSecureModeEnabled) {
            val window = activity?.window
            if (enabled) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
