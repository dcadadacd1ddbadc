/*
 * Shows a snackbar asking the user to share, records in the session and preferences that it was
 * shown, and reports analytics events. A close or share tap sends its own event, sets
 * wasClickedFlag and then dismisses. onDismiss sends a "dismissed" event only when neither button
 * set that flag.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.dialog.BaseLayoutSnackbar
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.core.util.SessionManager
import com.ralrator.mewwalletui.databinding.SnackbarLoveMewShareBinding
import kotlinx.coroutines.runBlocking

class LoveMewShareSnackbar : BaseLayoutSnackbar<SnackbarLoveMewShareBinding>() {

    /**
     * Optional callback set by the host. It runs on a share tap after the analytics event is
     * submitted.
     */
    var onShareClick: (() -> Unit)? = null
    /**
     * True once a button closed the snackbar, so onDismiss does not also log a dismissal.
     */
    private var wasClickedFlag = false

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) = SnackbarLoveMewShareBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated() {
        SessionManager.save(SessionManager.Id.LOVE_MEW_SNACKBAR, true)
        Preferences.main.loveMewShareSnackbarShowTime = System.currentTimeMillis()
        binding?.loveMewShareClose?.setOnClickListener { onCloseClick() }
        binding?.loveMewShareButton?.clickWithDebounce { onShareClicked() }
        // Reset each time the view is created, so a reused instance reports dismissals again.
        wasClickedFlag = false
    }

    override fun onDismiss(event: Int) {
        // runBlocking holds the calling thread until the event submission returns.
        if (!wasClickedFlag) runBlocking {InteractorUtils.submitEvent(this, requireBinding().root.context, AnalyticsEvent.Id.LOVE_MEW_SHARE_SNACKBAR_SHARE_DISSMISED) }
    }

    private fun onCloseClick() {
        runBlocking {InteractorUtils.submitEvent(this, requireBinding().root.context, AnalyticsEvent.Id.LOVE_MEW_SHARE_SNACKBAR_CLOSE_CLICKED)}
        // The flag is set before dismiss(), so the later onDismiss skips the dismissed event.
        wasClickedFlag = true
        dismiss()
    }

    private fun onShareClicked() {
        runBlocking {InteractorUtils.submitEvent(this, requireBinding().root.context, AnalyticsEvent.Id.LOVE_MEW_SHARE_SNACKBAR_SHARE_CLICKED)}
        onShareClick?.invoke()
        wasClickedFlag = true
        dismiss()
    }
}
