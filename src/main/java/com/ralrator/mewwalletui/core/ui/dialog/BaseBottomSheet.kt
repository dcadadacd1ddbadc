/*
 * Bottom sheet base that opens expanded and applies edge-to-edge insets and navigation bar color.
 * It routes the back key to onBackPressed and records screen traces and start timing with the
 * host. On resume it dismisses itself while the app is locked, unless ignoreAppLock returns true.
 * Listeners from addOnResumeListener go to resumeHandler, which onPause pauses and onResume
 * flushes. It also reaches the main activity and its view model and shows itself under a
 * class-name tag.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getTheme
import com.ralrator.mewwalletui.core.ui.activity.BaseActivity
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.MainActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.DayNightManager
import com.ralrator.mewwalletui.core.util.DelayedCallsHandler
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.core.util.perfomance.FragmentStartMeasurer
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.main.util.LockHelper
import kotlinx.coroutines.CoroutineScope

abstract class BaseBottomSheet : BottomSheetDialogFragment(), ResultantDialog, MainActivityFragment {

    private val resumeHandler = DelayedCallsHandler()
    private val fragmentStartMeasurer = FragmentStartMeasurer()

    /**
     * Null when the host is not a BaseActivity, so the screen trace calls are skipped for any
     * other host.
     */
    private val baseActivity get() = activity as? BaseActivity

    /**
     * Throws ClassCastException unless the host is MewWalletMainActivity.
     */
    // var (its setter unused): Kotlin sheets under Java Hilt_* bases then still see getAppViewModel()
    var appViewModel: AppViewModel
        @JvmName("appViewModel") get() = (activity as MewWalletMainActivity).appViewModel!!
        private set(value) {}

    /**
     * Explicit Java-style getter over the property, so it shares the property's cast and non-null
     * assertion.
     */
    fun getAppViewModel(): AppViewModel = appViewModel

    var mainActivity: MewWalletMainActivity?
        @JvmName("mainActivity") get() = getMainActivity()
        private set(value) {}

    /**
     * Open so subclasses can change the bar color and icon contrast; icons default to dark only in
     * day mode.
     */
    open val navigationBarColor get() = R.color.surface_primary
    open val isStatusBarDarkIconsEnabled get() = !DayNightManager.isNightModeEnabled
    open val isNavigationBarDarkIconsEnabled get() = !DayNightManager.isNightModeEnabled


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens the sheet fully expanded, without the collapsed state
            setOnShowListener { dialogInterface ->
                (dialogInterface as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.let {
                    if (it is FrameLayout) {
                        val behavior = BottomSheetBehavior.from(it)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.skipCollapsed = true
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity?.getScreenTrace()?.recordScreenTrace(this)
        fragmentStartMeasurer.onFragmentAttach()
    }

    override fun onDetach() {
        baseActivity?.getScreenTrace()?.sendScreenTrace(this)
        super.onDetach()
    }

    override fun onPause() {
        resumeHandler.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumeHandler.flush()
        // Checked on every resume, so a sheet left open while the app locks is dismissed when it
        // returns.
        if (LockHelper.isAppLocked() && !ignoreAppLock()) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentStartMeasurer.onFragmentViewCreated(view)
        EdgeToEdge.bottomSheet(view)
        // navigationBarColor is a color resource id, resolved to a color int with the current
        // context.
        val navigationBarColorInt = requireContext().getColor(navigationBarColor)
        SystemBarsUtils.setNavigationBarLight(
            dialog?.window,
            navigationBarColorInt
        )
        // Returns onBackPressed's result, so the dialog's own back handling runs only when that is
        // false; ACTION_UP and other keys also go to the default.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                onBackPressed()
            } else {
                false
            }
        }
    }

    open fun onBackPressed() = false

    fun addOnResumeListener(listener: () -> Unit) {
        resumeHandler.addCallback(listener)
    }

    fun submitEvent(scope: CoroutineScope, context: Context, event: AnalyticsEvent.Id) {
        InteractorUtils.submitEvent(scope, context, AnalyticsEvent(event))
    }

    /**
     * Uses fragmentTag, by default the subclass's class name, so each sheet type gets its own tag.
     */
    override fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, fragmentTag)
    }

    internal open val fragmentTag: String
        get() = getFragmentTag()

    open fun getFragmentTag(): String = javaClass.name

    /**
     * Themed by the blockchain stored in Preferences at the time of the call, not when the sheet
     * was created.
     */
    fun getThemedInflater(inflater: LayoutInflater): LayoutInflater {
        val contextThemeWrapper = ContextThemeWrapper(activity, Preferences.persistent.blockchain.getTheme())
        return inflater.cloneInContext(contextThemeWrapper)
    }

    open fun ignoreAppLock() = false
}
