/*
 * Shows a bottom sheet offering to import or cancel and reports the user's choice back through
 * setResult. newInstance stores a request code in the arguments, and onViewCreated reads it back.
 * Each button packs that code with a ResultValue into a parcelable Result, turns it into a Bundle
 * and then closes the sheet.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.DialogLinkToSamsungBinding
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager
import kotlinx.parcelize.Parcelize

class LinkToSamsungDialog : BaseBindingBottomSheet<DialogLinkToSamsungBinding>(){

    companion object {
        /**
         * Create the sheet only through this method, since onViewCreated needs the "request_code"
         * argument it stores.
         */
        fun newInstance(requestCode: Int): LinkToSamsungDialog {
            val fragment = LinkToSamsungDialog()
            val args = Bundle()
            args.putInt("request_code", requestCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun getFragmentTag(): String {
        return "LinkToSamsungDialog"
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        DialogLinkToSamsungBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set the keyboard mode to hidden on the dialog before the base class inflates the
        // content.
        ImeManager(dialog!!, ImeManager.Mode.HIDDEN).setDefault()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the sheet was built without arguments, because the null from arguments?.getInt
        // hits the !! operator.
        val requestCode = arguments?.getInt("request_code")!!

        // OR-ing the flag adds an underline and keeps any paint flags already on the view.
        binding?.samsungLinkMore?.paintFlags = (binding?.samsungLinkMore?.paintFlags ?: 0) or Paint.UNDERLINE_TEXT_FLAG
        binding?.samsungLinkMore?.setOnClickListener { }
        binding?.samsungLinkOk?.setOnClickListener {
            // The result is set before dismiss(), so the caller gets IMPORT along with the same
            // request code it passed in.
            setResult(Result(ResultValue.IMPORT, requestCode).toBundle())
            dismiss()
        }
        binding?.samsungLinkCancel?.setOnClickListener {
            setResult(Result(ResultValue.CANCEL, requestCode).toBundle())
            dismiss()
        }
    }

    /**
     * Carries the user's choice and the request code so a caller can tell which request this
     * answer belongs to.
     */
    @Parcelize
    data class Result(
        val value: ResultValue,
        val requestCode: Int
    ) : Parcelable {

    }

    enum class ResultValue {
        CANCEL, IMPORT
    }

}
