/*
 * A dialog-fragment base that puts a binding-backed view inside an AlertDialog whose buttons are
 * defined by fragment arguments. setup(Params) writes the button labels into the arguments bundle,
 * and onCreateDialog reads them back under the same keys, adding only the buttons that have a
 * label. Once the dialog is shown, each button's click is sent through an overridable
 * on…ButtonClick method whose Boolean result decides whether the dialog closes. Call setup before
 * the dialog is created, because the labels are read only in onCreateDialog.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.util.InteractorUtils
import kotlinx.coroutines.CoroutineScope

abstract class BaseLayoutDialog<T : ViewBinding> : BaseBindingDialog<T>() {

    var onPositiveButtonClickedListener: (() -> Unit)? = null
    var onNeutralButtonClickedListener: (() -> Unit)? = null
    var onNegativeButtonClickedListener: (() -> Unit)? = null

    /**
     * Zero makes AlertDialog.Builder take the default alert dialog theme from the context.
     */
    @StyleRes
    open fun getDialogTheme(): Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // These keys must match the ones setup writes; a missing key means that button is not
        // added.
        val positiveButton = arguments?.getString("positive_button")
        val negativeButton = arguments?.getString("negative_button")
        val neutralButton = arguments?.getString("neutral_button")
        val builder = AlertDialog.Builder(requireContext(), getDialogTheme())
            .setView(view)
        // The listener is null here because the real click handlers are installed in the show
        // listener below.
        if(positiveButton != null) builder.setPositiveButton(positiveButton, null)
        if(negativeButton != null) builder.setNegativeButton(negativeButton, null)
        if(neutralButton != null) builder.setNeutralButton(neutralButton, null)

        val dialog = builder.create()
        // The buttons can be fetched only once the dialog is shown, so handlers are attached here;
        // they replace the builder's default handling, which would always close the dialog.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener {
                    // A false result keeps the dialog open, so a subclass can reject the click.
                    if (onPositiveButtonClick()) dismiss()
                }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setOnClickListener {
                    if (onNegativeButtonClick()) dismiss()
                }
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                .setOnClickListener {
                    if (onNeutralButtonClick()) dismiss()
                }
        }

        return dialog
    }

    /**
     * By default this runs the optional listener and returns true, so the dialog closes.
     */
    open fun onPositiveButtonClick(): Boolean {
        onPositiveButtonClickedListener?.invoke()
        return true
    }

    open fun onNegativeButtonClick(): Boolean {
        onNegativeButtonClickedListener?.invoke()
        return true
    }

    open fun onNeutralButtonClick(): Boolean {
        onNeutralButtonClickedListener?.invoke()
        return true
    }

    /**
     * Wraps the event id in an AnalyticsEvent and passes it on with the given scope and context.
     */
    fun submitEvent(
        scope: CoroutineScope,
        context: Context,
        event: AnalyticsEvent.Id
    ) {
        InteractorUtils.submitEvent(scope, context, AnalyticsEvent(event))
    }

    /**
     * The fragment's view is created after onCreateDialog, so the inflated root is attached to the
     * AlertDialog here; the cast relies on onCreateDialog returning an AlertDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog as AlertDialog
        dialog.setView(view)
    }

    /**
     * Replaces the whole arguments bundle, and a null text leaves its key out, so that button is
     * not shown.
     */
    fun setup(params: Params) {
        val arguments = Bundle()
        params.positiveButtonText?.let { arguments.putString("positive_button", it) }
        params.negativeButtonText?.let { arguments.putString("negative_button", it) }
        params.neutralButtonText?.let { arguments.putString("neutral_button", it) }
        this.arguments = arguments
    }

    class Params {
        var positiveButtonText: String? = null
        var negativeButtonText: String? = null
        var neutralButtonText: String? = null
    }
}
