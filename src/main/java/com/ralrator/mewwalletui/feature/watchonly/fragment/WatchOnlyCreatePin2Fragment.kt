/*
 * The second PIN screen of the watch-only import flow, with the toolbar retitled for watch-only.
 * With biometry available, it passes the watch-only data and PIN to a fingerprint screen and
 * creates nothing here. Without it, biometry is turned off on a new encrypted storage, a
 * PinEncryptHelper is built from the PIN, and the view model creates the account. The view model's
 * onCreateFinishedData result then reaches onWatchOnlyAccountCreated. The watch-only data travels
 * in the arguments under "watch_only", as written by newInstance.
 */
package com.ralrator.mewwalletui.feature.watchonly.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.feature.create.fragment.BaseCreatePin2Fragment
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.watchonly.data.ShouldWatchOnly
import com.ralrator.mewwalletui.feature.watchonly.viewmodel.WatchOnlyViewModel

class WatchOnlyCreatePin2Fragment : BaseCreatePin2Fragment() {

    // Created on first use; starts observing account creation at the same time
    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[WatchOnlyViewModel::class.java].also {
            observe(it.onCreateFinishedData, ::onWatchOnlyAccountCreated)
        }
    }

    private fun onWatchOnlyAccountCreated(result: Boolean?) {
        // A null or false result skips the preference and balance updates, but closeToFirst below
        // still runs, so a failed creation also leaves the flow.
        if (result == true) {
            viewModel.submitEvent(AnalyticsEvent.Id.WALLET_IMPORT_WATCH_ONLY_PIN_CREATED)

            MewLog.d("WatchOnlyCreatePin2Fragment", "Watch only account created")

            Preferences.main.storageType = KeysStorageType.MEW
            BalanceUpdateHelper.clear()
        }

        closeToFirst()
    }

    private fun getWatchOnlyInfo(): ShouldWatchOnly? {
        // Missing arguments or a missing parcel give null, and both callers then return silently
        // without moving on.
        val intent = arguments ?: return null
        return intent.getParcelableSafely("watch_only", ShouldWatchOnly::class.java)
    }

    override fun onBiometryAvailable(pin: String) {
        val watchOnly = getWatchOnlyInfo() ?: return
        // The view model is not touched on this path, so the lazy observer is never registered and
        // this fragment gets no creation result; the fingerprint screen handles creation.
        addFragment(
            WatchOnlyFingerprintFragment.newInstance(watchOnly, pin),
            FragmentTransactor.Animate.NONE
        )
    }

    override fun onBiometryNotAvailable(pin: String) {
        val watchOnly = getWatchOnlyInfo() ?: return
        val storage = PersistentEncryptStorage()
        storage.setBiometryEnabled(false)
        // With no attached context the helper is skipped, yet account creation below still runs.
        context?.let {
            PinEncryptHelper(it, pin, storage)
        }

        // The first access to viewModel here also registers the observer, so the result comes back
        // to onWatchOnlyAccountCreated.
        viewModel.createAccount(watchOnly)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.createPinToolbar?.setTitle(R.string.create_pin_watch_only_toolbar)
    }

    companion object {
        fun newInstance(watchOnly: ShouldWatchOnly, pin: String) =
            WatchOnlyCreatePin2Fragment().apply {
                arguments = Bundle().apply {
                    putParcelable("watch_only", watchOnly)
                    putString("pin", pin)
                }
            }
    }
}
