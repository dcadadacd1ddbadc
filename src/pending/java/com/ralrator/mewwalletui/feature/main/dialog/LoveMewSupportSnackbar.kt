/*
 * Shows a support snackbar and sends analytics about how it closes. onViewCreated marks the
 * snackbar as shown for the session, stores the show time and wires both buttons. Each button
 * sends its own event, sets wasClickedFlag and dismisses, so onDismiss reports a plain dismissal
 * only when neither button was pressed. Each analytics call runs in runBlocking and holds the
 * calling thread until it returns.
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
import com.ralrator.mewwalletui.databinding.SnackbarLoveMewSupportBinding

import kotlinx.coroutines.runBlocking

class LoveMewSupportSnackbar : BaseLayoutSnackbar<SnackbarLoveMewSupportBinding>() {
    /**
     * Called by the support button before dismissal; if it is null, the click still sends its
     * event and dismisses.
     */
    var onSupportClick: (() -> Unit)? = null
    /**
     * Must be set before dismiss() so that onDismiss skips the dismissed event.
     */
    private var wasClickedFlag: Boolean = false

    override fun onDismiss(event: Int) {
        if (!wasClickedFlag) runBlocking {
            val context = requireBinding().root.context
            InteractorUtils.submitEvent(this, context, AnalyticsEvent.Id.LOVE_MEW_SHARE_SNACKBAR_SUPPORT_DISSMISED)
        }
    }

    override fun onViewCreated() {
        SessionManager.save(SessionManager.Id.LOVE_MEW_SNACKBAR, true)
        Preferences.getMain().setLoveMewSupportSnackbarShowTime(System.currentTimeMillis())
        binding?.loveMewSupportClose?.setOnClickListener {
            runBlocking { sendLoveMewSupportClose(this@LoveMewSupportSnackbar) }
            wasClickedFlag = true
            dismiss()
        }
        binding?.loveMewSupportButton?.clickWithDebounce(
            action = ::onSupportButtonClick
        )
        // Cleared on each view creation, so a press from an earlier showing cannot suppress this
        // showing's dismissed event.
        wasClickedFlag = false
    }

    private fun onSupportButtonClick() {
        runBlocking { sendLoveMewSupportClick(this@LoveMewSupportSnackbar) }
        onSupportClick?.invoke()
        wasClickedFlag = true
        dismiss()
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean)
            = SnackbarLoveMewSupportBinding.inflate(inflater, container, attachToRoot)
}
