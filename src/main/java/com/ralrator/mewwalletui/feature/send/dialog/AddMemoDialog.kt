/*
 * Shows a centered, undimmed dialog for entering a transaction memo, optionally prefilled with an
 * existing one. After the view is created, the Handler focuses the text field, shows the keyboard
 * and inserts any prefilled memo. Add passes the typed text back through setResult, and both
 * buttons then close the dialog. Closing hides the keyboard first and dismisses the dialog later
 * through the same main-thread Handler.
 */
package com.ralrator.mewwalletui.feature.send.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.BaseLayoutDialog
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.DialogMemoBinding

class AddMemoDialog : BaseLayoutDialog<DialogMemoBinding>() {

    companion object {
        private const val EXTRA_MEMO = "memo"

        /**
         * When memo is null, no arguments are set, so prefillMemo finds nothing and leaves the
         * field empty.
         */
        fun newInstance(memo: String?): AddMemoDialog = AddMemoDialog().apply {
            memo?.let {
                val bundle = Bundle()
                bundle.putString(EXTRA_MEMO, it)
                arguments = bundle
            }
        }
    }

    /**
     * Bound to the main looper so the delayed prefill and dismiss callbacks run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun getTheme() = R.style.RoundedBottomSheetDialog
    override fun getDialogTheme() = R.style.DisableDialogAnimation
    override val fragmentTag = "MemoDialog"

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean):
            DialogMemoBinding {
        return DialogMemoBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.let {
            val wlp = it.attributes
            wlp.gravity = Gravity.CENTER
            // ANDing with the inverted mask clears only the FLAG_DIM_BEHIND bit and keeps every
            // other window flag, so the screen behind stays undimmed.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            it.attributes = wlp
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefill runs 200 ms after view creation, not immediately; the click listeners below are
        // set at once.
        handler.postDelayed({ prefillMemo() }, 200)
        binding?.memoDialogCancel?.setOnClickListener {
            close()
        }
        binding?.memoDialogAdd?.setOnClickListener {
            // The current text is converted with toBundle and delivered as the dialog result
            // before the close sequence starts.
            setResult(binding?.memoDialogText?.text.toString().toBundle())
            close()
        }
    }

    private fun prefillMemo() {
        KeyboardUtils.showKeyboard(binding?.memoDialogText)
        // After setText, the cursor is placed after the last character; for a memo "abc" the
        // selection is set to 3.
        arguments?.getString(EXTRA_MEMO)?.let { memo ->
            binding?.memoDialogText?.setText(memo)
            binding?.memoDialogText?.setSelection(memo.length)
        }
    }

    private fun close() {
        // The keyboard is hidden while the field is still present, and dismiss runs 200 ms later
        // on the main thread.
        KeyboardUtils.hideKeyboard(binding?.memoDialogText)
        handler.postDelayed({ dismiss() }, 200)
    }
}
