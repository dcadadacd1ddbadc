/*
 * Shows a bottom sheet of fee options built from a parcelable TransactionDescription held in its
 * arguments. Create it only through newInstance, since onViewCreated reads that description from
 * the bundle. Call setCallback before a fee is picked, or the choice is dropped. A row tapped in
 * TransactionFeeAdapter comes back through onFeeTypeSelected. Tapping the disclaimer may log an
 * analytics event, then opens a nested disclaimer sheet.
 */
package com.ralrator.mewwalletui.feature.send.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetTransactionFeeBinding
import com.ralrator.mewwalletui.feature.send.adapter.TransactionFeeAdapter
import com.ralrator.mewwalletui.feature.send.data.TransactionDescription

/**
 * Returned as fragmentTag. Being private to the file, it does not clash with the TAG of the same
 * name in the other sheet files.
 */
private const val TAG = "TransactionFeeBottomSheet"

private const val EXTRA_TRANSACTION_DESCRIPTION = "transactionDescription"

private const val EXTRA_DISCLAIMER_EVENT = "disclaimer_event"

/**
 * Lists the fee types (economy, regular, fast) with their cost for the described transaction.
 * Picking one dismisses the sheet and hands the type to the callback.
 */
class TransactionFeeBottomSheet : BaseBindingBottomSheet<BottomSheetTransactionFeeBinding>() {

    companion object {

        fun newInstance(
            transactionDescription: TransactionDescription,
            disclaimerEvent: AnalyticsEvent.Id? = null
        ) = TransactionFeeBottomSheet().apply {
            // The event enum is stored by its name as a String, or null when none is given, and
            // onDisclaimerClick turns it back with valueOf.
            arguments = bundleOf(
                EXTRA_TRANSACTION_DESCRIPTION to transactionDescription,
                EXTRA_DISCLAIMER_EVENT to disclaimerEvent?.name
            )
        }
    }

    /**
     * Stays null until setCallback runs and is not kept in arguments, so a sheet the system
     * recreates has no callback.
     */
    private var callback: ((TransactionFeeType) -> Unit)? = null

    fun setCallback(callback: (TransactionFeeType) -> Unit) {
        this.callback = callback
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetTransactionFeeBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override val fragmentTag: String
        get() = TAG

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the sheet was not created through newInstance.
        val description = arguments?.getParcelableSafely(EXTRA_TRANSACTION_DESCRIPTION, TransactionDescription::class.java)!!
        // Binding is nullable, so when there is no view the list is left unset.
        binding?.transitionFeePaid?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = TransactionFeeAdapter(description, ::onFeeTypeSelected)
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }

        binding?.transitionFeeDisclaimer?.setOnClickListener { onDisclaimerClick() }
    }

    private fun onFeeTypeSelected(type: TransactionFeeType) {
        // The sheet is dismissed before the callback runs, so the caller gets the type while the
        // sheet is already closing.
        dismiss()
        callback?.invoke(type)
    }

    /**
     * The event is sent only when the caller named one.
     */
    private fun onDisclaimerClick() {
        arguments?.getString(EXTRA_DISCLAIMER_EVENT)?.let {
            // valueOf throws if the stored name matches no AnalyticsEvent.Id constant. A name
            // written by newInstance always matches.
            submitEvent(lifecycleScope, requireContext(), AnalyticsEvent.Id.valueOf(it))
        }
        // It is shown through childFragmentManager, so the disclaimer sheet belongs to this sheet
        // rather than to its host.
        HighFeeDisclaimerBottomSheet.newInstance().show(childFragmentManager)
    }
}
