/*
 * Shows a bottom sheet that asks whether to import an existing wallet or start a fresh one, and
 * hands the answer back through setResult. newInstance stores the request code in arguments, and
 * onViewCreated reads it back and wires both buttons. Each button logs its own analytics event,
 * posts a Result and then dismisses the sheet.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.DialogMewConnectImportBinding
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager
import kotlinx.coroutines.runBlocking
import kotlinx.parcelize.Parcelize

private const val TAG = "MewConnectImportDialog"
private const val EXTRA_REQUEST_CODE = "request_code"

class MewConnectImportDialog : BaseBindingBottomSheet<DialogMewConnectImportBinding>() {
    /**
     * Posted as a bundle. isImportChosen is true from the OK button and false from the cancel
     * button, and requestCode echoes the value given to newInstance, so a caller with several
     * requests can match the answer.
     */
    @Parcelize
    data class Result(
        val isImportChosen: Boolean,
        val requestCode: Int
    ) : Parcelable

    override fun getFragmentTag() = TAG

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog is dereferenced with !!, so this relies on the dialog already existing when the
        // view is built; ImeManager's HIDDEN mode is applied to it before inflation.
        ImeManager(dialog!!, ImeManager.Mode.HIDDEN).setDefault()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val requestCode = arguments?.getInt(EXTRA_REQUEST_CODE)!!

        binding?.mewconnectImportOk?.clickWithDebounce {
            // runBlocking holds the click handler until submitEvent returns, so the event is
            // submitted before the result is set and the sheet is dismissed.
            runBlocking {
                submitEvent(this, this@MewConnectImportDialog.requireContext(),AnalyticsEvent.Id.MEWCONNECT_POPUP_IMPORT_CLICKED)
            }
            setResult(Result(true, requestCode).toBundle())
            dismiss()
        }

        binding?.mewconnectImportCancel?.clickWithDebounce {
            runBlocking {
                submitEvent(this, this@MewConnectImportDialog.requireContext(),AnalyticsEvent.Id.MEWCONNECT_POPUP_FRESHWALLET_CLICKED)
            }
            setResult(Result(false, requestCode).toBundle())
            dismiss()
        }

    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogMewConnectImportBinding {
        return DialogMewConnectImportBinding.inflate(inflater, container, attachToRoot)
    }

    companion object {
        fun newInstance(requestCode: Int): MewConnectImportDialog {
            val dialog = MewConnectImportDialog()
            dialog.arguments = Bundle().apply {
                putInt(EXTRA_REQUEST_CODE, requestCode)
            }
            return dialog
        }
    }
}
