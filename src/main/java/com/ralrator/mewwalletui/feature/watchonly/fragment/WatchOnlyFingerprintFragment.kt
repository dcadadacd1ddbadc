/*
 * The optional fingerprint step of the watch-only import. next reads the watch-only data from the
 * arguments and asks the view model to create the account. skip first turns biometry off on a new
 * encrypted storage and builds a PinEncryptHelper from the PIN, then calls next. The creation
 * result is handled the same way as in the PIN screen: on success the storage type becomes MEW and
 * the balance helper is cleared, and any result closes back to the first screen.
 */
package com.ralrator.mewwalletui.feature.watchonly.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.feature.create.fragment.BaseEnableFingerprintFragment
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.watchonly.data.ShouldWatchOnly
import com.ralrator.mewwalletui.feature.watchonly.viewmodel.WatchOnlyViewModel

class WatchOnlyFingerprintFragment : BaseEnableFingerprintFragment() {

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
        if (result == true) {
            MewLog.d("WatchOnlyFingerPrintFragment", "Watch only account created, close fragment")

            Preferences.main.storageType = KeysStorageType.MEW
            BalanceUpdateHelper.clear()
        }

        closeToFirst()
    }

    /**
     * Each read returns a new PersistentEncryptStorage, so no state is shared between reads.
     */
    override val encryptStorage: PersistentEncryptStorage
        get() = PersistentEncryptStorage()

    override fun next() {
        // Without arguments or the "watch_only" parcel, nothing is created and the screen stays
        // open.
        val intent = arguments ?: return
        val watchOnly = intent.getParcelableSafely("watch_only", ShouldWatchOnly::class.java) ?: return
        viewModel.createAccount(watchOnly)
    }

    override fun skip() {
        val storage = PersistentEncryptStorage()
        storage.setBiometryEnabled(false)
        // The helper instance is not kept, and it is skipped when the fragment has no context.
        context?.let {
            PinEncryptHelper(it, pin, storage)
        }

        // Creation starts only after biometry has been turned off and the helper has been built.
        next()
    }

    companion object {
        fun newInstance(watchOnly: ShouldWatchOnly, pin: String) =
            WatchOnlyFingerprintFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("watch_only", watchOnly)
                    putString("pin", pin)
                }
            }
    }
}
