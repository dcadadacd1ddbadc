/*
 * Bottom sheet that lists account balances so the user can pick one, with a title that can name a
 * dapp. newInstance packs the balances, preselected address, title and dapp name into the fragment
 * arguments, and onViewCreated reads them back to set the title and fill an
 * AccountsBottomSheetAdapter. Callers attach onItemSelectedListener and onDismissedListener after
 * construction. Picking an item fires the selection callback and closes the sheet, while the close
 * button or a cancel fires the dismiss callback. The listeners are plain fields, not arguments, so
 * they live only on this instance and are not in the arguments Bundle.
 */
package com.ralrator.mewwalletui.feature.connect.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableArrayListSafely
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetAccountsBinding
import com.ralrator.mewwalletui.feature.connect.adapter.AccountsBottomSheetAdapter

class AccountsBottomSheet : BaseBindingBottomSheet<BottomSheetAccountsBinding>() {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomSheetAccountsBinding {
        return BottomSheetAccountsBinding.inflate(inflater, parent, attachToParent)
    }

    override fun getFragmentTag(): String {
        return AccountsBottomSheet::class.java.simpleName
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    var onItemSelectedListener: ((ExtBalanceInfo) -> Unit)? = null
    var onDismissedListener: (() -> Unit)? = null

    /**
     * Covers back press and outside taps. The close button calls the listener itself, because
     * dismissAllowingStateLoss does not go through onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        onDismissedListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val customAlert = AlertDialog.Builder(requireContext())
        super.onViewCreated(view, savedInstanceState)

        binding?.accountsClose?.setOnClickListener {
            onDismissedListener?.invoke()
            dismissAllowingStateLoss()
        }
        // The title may hold a "%1$s" placeholder for the dapp name
        binding?.accountsTitle?.text = arguments?.getString(KEY_DAPP)?.let { name ->
            StringUtils.fromHtml(arguments?.getString(KEY_TITLE)!!.replace("%1\$s", name))
        } ?: arguments?.getString(KEY_TITLE)
        binding?.accountsList?.layoutManager = LinearLayoutManager(requireContext())

        // The adapter gets the preselected address, which may be null, and a click callback.
        // Selecting an item invokes onItemSelectedListener and then dismisses, without calling
        // onDismissedListener.
        val adapter = AccountsBottomSheetAdapter(
            arguments?.getParcelableSafely(KEY_SELECTED, Address::class.java)
        ) {
            onItemSelectedListener?.invoke(it)
            dismissAllowingStateLoss()
        }
        binding?.accountsList?.adapter = adapter
        binding?.accountsList?.isNestedScrollingEnabled = false
        binding?.accountsList?.setHasFixedSize(false)
        // Items are set after the adapter is attached. If the balances key is missing because
        // newInstance got null, the list is empty.
        adapter.items = (arguments?.getParcelableArrayListSafely(KEY_BALANCES, ExtBalanceInfo::class.java) ?: listOf())
    }

    companion object {
        private const val KEY_BALANCES = "balances"
        private const val KEY_SELECTED = "selected"
        private const val KEY_TITLE = "title"
        private const val KEY_DAPP = "dapp"

        /**
         * balances is stored only when non-null, copied into an ArrayList because
         * putParcelableArrayList needs one. selected and dapp may be null and are stored as they
         * are; a null dapp makes the title show as plain text without the placeholder replaced.
         */
        fun newInstance(balances: List<ExtBalanceInfo>?, selected: Address?, title: String, dapp: String? = null): AccountsBottomSheet {
            val fragment = AccountsBottomSheet()
            val args = Bundle()
            balances?.let { args.putParcelableArrayList(KEY_BALANCES, ArrayList(it)) }
            args.putParcelable(KEY_SELECTED, selected)
            args.putString(KEY_TITLE, title)
            args.putString(KEY_DAPP, dapp)
            fragment.arguments = args

            return fragment
        }
    }
}
