/*
 * Asks for a password, passes it to MewConnectHelper.getMnemonic and returns the recovered
 * mnemonic as the dialog result. A wrong password leaves the dialog open with an error on the
 * field, and the next edit clears it. The keyboard's done action runs the same check as the
 * positive button. The keyboard is raised shortly after the view is created, through a main-looper
 * handler.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.callback.EmptyTextWatcher
import com.ralrator.mewwalletui.core.ui.dialog.BaseLayoutDialog
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.DialogMewConnectPasswordBinding
import com.ralrator.mewwalletui.feature.main.util.MewConnectHelper

private const val TAG = "MewConnectPasswordDialog"
private const val KEYBOARD_DELAY = 200L

class MewConnectPasswordDialog : BaseLayoutDialog<DialogMewConnectPasswordBinding>() {

    override val fragmentTag get() = TAG

    /**
     * Every path returns false. A null or empty mnemonic counts as a failed password and keeps the
     * dialog open, while a non-empty one is set as the result before dismissing.
     */
    override fun onPositiveButtonClick(): Boolean {
        if (!::mewConnectHelper.isInitialized) {
            dismiss()
            return false
        }
        val password = binding?.mewConnectPasswordDialogText?.text.toString()
        val mnemonic = mewConnectHelper.getMnemonic(password)
        if (mnemonic.isNullOrEmpty()) {
            binding?.mewConnectPasswordDialogText?.error =
                getString(R.string.mew_connect_password_dialog_error)
        } else {
            setResult(mnemonic.toBundle())
            dismiss()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Waits KEYBOARD_DELAY (200 ms) and shows the keyboard only if the fragment is still
        // resumed, so a dialog closed within that time does not raise it.
        handler.postDelayed(
            {
                if (isResumed) {
                    KeyboardUtils.showKeyboard(binding?.mewConnectPasswordDialogText)
                }
            },
            KEYBOARD_DELAY
        )

        binding?.mewConnectPasswordDialogText?.addTextChangedListener(object : EmptyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change to the text clears the error left by a failed attempt.
                binding?.mewConnectPasswordDialogText?.error = null
            }
        })
        binding?.mewConnectPasswordDialogText?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding?.mewConnectPasswordDialogText?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onPositiveButtonClick()
                return@OnEditorActionListener true
            }
            false
        })
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogMewConnectPasswordBinding {
        return DialogMewConnectPasswordBinding.inflate(
            getThemedInflater(inflater),
            container,
            attachToRoot
        )
    }

    companion object {
        fun newInstance(
            mewConnectHelper: MewConnectHelper,
            positiveButton: String,
            negativeButton: String
        ): MewConnectPasswordDialog {
            return MewConnectPasswordDialog().apply {
                // Params carries the two button labels given by the caller.
                setup(Params().apply {
                    this.positiveButtonText = positiveButton
                    this.negativeButtonText = negativeButton
                })
                // The helper is set only here and is not kept in arguments, so an instance not
                // built by newInstance closes on submit without a result.
                this.mewConnectHelper = mewConnectHelper
            }
        }
    }

    private lateinit var mewConnectHelper: MewConnectHelper
    /**
     * Bound to the main looper so the delayed keyboard call runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
}
