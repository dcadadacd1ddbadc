/*
 * Shows a saved mnemonic as a two-column word grid, with a collapsible safety-tips panel, a button
 * that opens the private-key bottom sheet, and a toolbar back arrow that closes the screen. The
 * word list arrives through the fragment arguments written by newInstance and is read once in
 * onViewCreated. Screen capture protection follows the lifecycle: setWindowSecure(true) runs on
 * resume and setWindowSecure(false) on back press, and both do nothing unless the secure-mode
 * preference is on.
 */
package com.ralrator.mewwalletui.feature.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.FragmentRecoveryPhraseSettingsBinding
import com.ralrator.mewwalletui.feature.backup.adapter.HereIsYourRecoveryPhraseAdapter
import com.ralrator.mewwalletui.feature.manage.dialog.GetPrivateKeyBottomSheet

class RecoveryPhraseSettingsFragment : BaseBindingActivityFragment<FragmentRecoveryPhraseSettingsBinding>() {
    private val adapter = HereIsYourRecoveryPhraseAdapter()

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentRecoveryPhraseSettingsBinding.inflate(inflater, container, attachToRoot)

    // Blocks screenshots of the recovery phrase while secure mode is enabled
    private fun setWindowSecure(enable: Boolean) {
        // When secure mode is off, or the fragment has no activity, neither branch touches the
        // window flags.
        if (Preferences.main.isSecureModeEnabled) {
            val window = activity?.window
            if (enable) window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE) else window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onBackPressed(): Boolean {
        setWindowSecure(false)
        return super.onBackPressed()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // This runs on each onFragmentResume rather than once at view creation, so the flag is set
        // again whenever that callback fires.
        setWindowSecure(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tips panel starts collapsed, so the first tap on the tips button takes the show
        // branch and switches the icon to the up arrow.
        binding?.recoveryPhraseSafetyTipsContainer?.visibility = View.GONE
        EdgeToEdge.scrollableScreen(requireBinding().recoveryPhraseSettingsToolbar, requireBinding().recoveryPhraseSettingsScroll)

        binding?.recoveryPhraseSettingsToolbar?.setNavigationOnClickListener { dismissScreen() }
        binding?.recoveryPhraseSettingsToolbar?.setNavigationIcon(R.drawable.toolbar_arrow_back)
        binding?.recoveryPhraseSettingsToolbar?.setTitle(R.string.recovery_phrase_settings_toolbar)

        binding?.recoveryPhrasePrivateKeyButton?.setOnClickListener { showPrivateKeySheet() }
        binding?.recoveryPhraseSettingsWarning?.text =
            StringUtils.fromHtml(requireContext(), R.string.recovery_phrase_settings_warning_title)

        // The grid is two columns, laid out vertically: a 12-word phrase fills 6 rows of two, and
        // an odd count leaves the last row half filled.
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)

        binding?.recoveryPhraseSettingsWords?.layoutManager = layoutManager
        binding?.recoveryPhraseSettingsWords?.adapter = adapter
        // Nested scrolling is turned off so the grid does not consume scroll gestures itself and
        // the enclosing scroll view handles them.
        binding?.recoveryPhraseSettingsWords?.isNestedScrollingEnabled = false
        binding?.recoveryPhraseSettingsWords?.setHasFixedSize(false)
        val args = arguments?.getStringArrayList(ARG_MNEMONIC)
        // The !! makes the argument mandatory: if the fragment is created without newInstance, so
        // that ARG_MNEMONIC is absent, a NullPointerException is thrown here.
        adapter.setItems(args!!)
        binding?.recoveryPhraseSafetyTipsButton?.setOnClickListener { toggleSafetyTips() }
    }

    private fun toggleSafetyTips() {
        // Only VISIBLE counts as open; GONE or INVISIBLE both lead to showing the panel with the
        // up arrow.
        if (requireBinding().recoveryPhraseSafetyTipsContainer.visibility == View.VISIBLE) {
            binding?.recoveryPhraseSafetyTipsContainer?.visibility = View.GONE
            binding?.recoveryPhraseSafetyTipsIcon?.setImageResource(R.drawable.recovery_phrase_safety_tips_arrow_down)
        } else {
            binding?.recoveryPhraseSafetyTipsContainer?.visibility = View.VISIBLE
            binding?.recoveryPhraseSafetyTipsIcon?.setImageResource(R.drawable.recovery_phrase_safety_tips_arrow_up)
        }
    }

    private fun showPrivateKeySheet() {
        GetPrivateKeyBottomSheet.newInstance().show(childFragmentManager)
    }

    private fun dismissScreen() {
        close()
    }

    companion object {
        private const val ARG_MNEMONIC = "mnemonic"

        /**
         * The list is stored in the arguments Bundle, which the framework keeps across fragment
         * recreation, so onViewCreated can read it back under the same key.
         */
        fun newInstance(mnemonic: ArrayList<String>) = RecoveryPhraseSettingsFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(ARG_MNEMONIC, mnemonic)
            }
        }
    }
}
