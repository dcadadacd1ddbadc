/*
 * Bottom sheet that gives a locked-out user two choices: restore, which dismisses the sheet and
 * hands control to restoreCallback, or reset, which first asks for confirmation through
 * ResetWalletDialog. Confirming clears app data and several helpers, then asks a
 * SettingsAndSupportViewModel scoped to this sheet to reset the wallet. That view model's
 * onWalletResetData result drives onWalletResetFinished, which fires resetCallback.
 */
package com.ralrator.mewwalletui.feature.lock.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.ResetUtils
import com.ralrator.mewwalletui.databinding.BottomSheetForgotPinBinding
import com.ralrator.mewwalletui.feature.create.viewmodel.SettingsAndSupportViewModel
import com.ralrator.mewwalletui.feature.main.dialog.ResetWalletDialog
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.main.util.NftUpdateHelper

class ForgotPinBottomSheet : BaseBindingBottomSheet<BottomSheetForgotPinBinding>() {

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun ignoreAppLock() = true

    /**
     * The caller sets both callbacks; if one is left null, its action still dismisses the sheet or
     * resets the wallet but notifies no one.
     */
    var resetCallback: (() -> Unit)? = null
    var restoreCallback: (() -> Unit)? = null

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomSheetForgotPinBinding {
        return BottomSheetForgotPinBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override fun getFragmentTag(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this sheet, so the instance that starts the reset is the one that observes its
        // result.
        val viewModel =
            ViewModelProvider(this)[SettingsAndSupportViewModel::class]

        observe(viewModel.onWalletResetData, ::onWalletResetFinished)
        // OR-ing keeps the existing paint flags and only adds the underline.
        requireBinding().forgotPinResetWallet.paintFlags.let {
            requireBinding().forgotPinResetWallet.paintFlags = it or Paint.UNDERLINE_TEXT_FLAG
        }
        binding?.forgotPinClose?.setOnClickListener { dismiss() }
        binding?.forgotPinResetWallet?.clickWithDebounce { showResetDialog(viewModel) }
        binding?.forgotPinRestoreWallet?.clickWithDebounce {
            // The sheet is dismissed before restoreCallback runs.
            dismiss()
            restoreCallback?.invoke()
        }
    }

    private fun showResetDialog(viewModel: SettingsAndSupportViewModel) {
        ResetWalletDialog.newInstance(requireContext()) {
            // The storage type is read before resetAppData and the helper resets run; for Samsung
            // storage, the Samsung reset deep link is opened first.
            if (Preferences.main.getStorageType() == KeysStorageType.SAMSUNG) {
                SamsungBlockchainUtils.startDeepLink(requireContext(), SamsungBlockchainUtils.DeepLink.RESET)
            }
            ResetUtils.resetAppData()
            MainWalletStatesHelper.reset()
            SamsungBlockchainUtils.reset()
            NftUpdateHelper.clear(appViewModel)
            // The view model reset runs last, and its outcome arrives through onWalletResetData.
            viewModel.resetWallet()
        }.show(childFragmentManager)
    }

    /**
     * Runs for any emitted value, including false or null, so resetCallback fires whether or not
     * the reset succeeded; MainWalletStatesHelper is reset a second time here.
     */
    private fun onWalletResetFinished(isSuccess: Boolean?) {
        MainWalletStatesHelper.reset()
        MewLog.d(TAG, "onWalletResetFinished $isSuccess")
        resetCallback?.invoke()
    }

    companion object {
        private const val TAG = "ForgotPinBottomSheet"

        fun newInstance(): ForgotPinBottomSheet {
            return ForgotPinBottomSheet()
        }
    }
}
