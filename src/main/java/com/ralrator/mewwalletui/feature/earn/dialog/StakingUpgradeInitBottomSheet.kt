/*
 * Shows a short-lived bottom sheet. When its view is created, it posts a STAKING event to the app
 * view model and schedules its own dismissal two seconds later on a main-looper handler.
 * onDestroyView clears every pending callback on that handler before the base teardown, so the
 * delayed dismiss cannot fire against a destroyed view. Inflation goes through getThemedInflater
 * so the layout picks up the rounded style from getTheme.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.BottomSheetStakingUpgradeInitBinding

class StakingUpgradeInitBottomSheet : BaseBindingBottomSheet<BottomSheetStakingUpgradeInitBinding>() {

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetStakingUpgradeInitBinding {
        return BottomSheetStakingUpgradeInitBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getAppViewModel() can return null, and then no event is posted, but the two-second
        // auto-dismiss is still scheduled.
        getAppViewModel()?.postValue(AppViewModel.Event.STAKING, Any())
        // Close the sheet automatically after a short delay
        handler.postDelayed({ dismiss() }, 2000L)
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        private val TAG = "javaClass"

        fun newInstance(): StakingUpgradeInitBottomSheet {
            return StakingUpgradeInitBottomSheet()
        }
    }
}
