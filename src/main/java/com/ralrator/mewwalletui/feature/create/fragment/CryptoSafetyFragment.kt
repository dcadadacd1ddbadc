/*
 * Screen shown before a new wallet account is created. The continue button logs an analytics event
 * and then branches on whether a PIN access key is already stored. If there is one, the user must
 * authenticate, and on success the encrypt helper is put on the activity before the generating
 * screen opens. If there is none, the flow starts PIN creation with CreatePin1Fragment. A
 * main-thread handler delays both the navigation-bar recolouring and the navigation after
 * authentication by 100 ms.
 */
package com.ralrator.mewwalletui.feature.create.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.KeyType
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentCryptoSafetyBinding
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class CryptoSafetyFragment : BaseBindingActivityFragment<FragmentCryptoSafetyBinding>() {

    /**
     * Bound to the main looper, so every delayed action posted here runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Lazy, so the ViewModelProvider is created on the first click rather than when the fragment
     * is built.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(AnalyticsViewModel::class)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentCryptoSafetyBinding {
        return FragmentCryptoSafetyBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The 100 ms delayed call uses a safe call on mainActivity, so nothing happens if no
        // activity is present when it fires.
        handler.postDelayed({
            mainActivity?.setNavigationBarLightColor()
        }, 100L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // apply insets padding for toolbar and scroll
        binding?.apply {
            cryptoSafetyToolbar.applyStatusBarsTopPadding()
            // Without this, scrolled content would be clipped at the bottom padding instead of
            // scrolling beneath the navigation bar.
            cryptoSafetyScroll.clipToPadding = false
            cryptoSafetyScroll.applyNavigationBarsBottomPadding()
        }

        binding?.cryptoSafetyToolbar?.setNavigationOnClickListener {
            close()
        }

        binding?.cryptoSafetyCreate?.clickWithDebounce {
            viewModel.submitEvent(AnalyticsEvent.Id.WALLET_CREATE_ACCOUNT_CONTINUE)
            if (PersistentEncryptStorage().isAccessKeyExists(KeyType.PIN)) { // пользователь уже создал PIN-код

                val authDialog = AuthenticationDialogLauncher(
                    R.string.add_account_pin_title,
                    R.string.add_account_biometry_title
                )
                // A successful PIN or biometric check hands the resulting encrypt helper to
                // onCorrectAuth.
                authDialog.onCorrectPinEnteredListener = ::onCorrectAuth
                authDialog.launch(requireActivity(), childFragmentManager)
            } else { // пользователь ещё не создал PIN-код
                addFragment(
                    fragment = CreatePin1Fragment.newInstance(),
                    animate = FragmentTransactor.Animate.NONE
                )
            }
        }
    }

    private fun onCorrectAuth(encryptHelper: BaseEncryptHelper) {
        // set encrypt helper to be used further during the mnemonic generation process
        mainActivity?.encryptHelper = encryptHelper
        // Navigation is deferred twice: first by 100 ms on the main thread, and then until the
        // listener registered with addOnResumeListener runs.
        handler.postDelayed({
            addOnResumeListener {
                addFragment(
                    fragment = GeneratingFragment.newInstance(mode = GeneratingMode.GENERATING, pin = null),
                    animate = FragmentTransactor.Animate.NONE
                )
                closeExceptFirst(1)
            }
        }, 100)
    }

    companion object {

        fun newInstance() = CryptoSafetyFragment()
    }
}
