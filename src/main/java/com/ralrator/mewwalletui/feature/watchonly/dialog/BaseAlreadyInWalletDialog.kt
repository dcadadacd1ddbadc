/*
 * Shared dialog shown when an address is already in the wallet. The address comes from the
 * arguments bundle built by createBundle. onCreateDialog starts a cached-account lookup, then sets
 * the title and the optional second paragraph. The first paragraph is filled in later by
 * onAccountRetrieved when the view model's account data emits. Subclasses supply the wording
 * through title, text2 and getText.
 */
package com.ralrator.mewwalletui.feature.watchonly.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseDialog
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.DialogAccountAlreadyInWalletBinding
import com.ralrator.mewwalletui.feature.watchonly.viewmodel.AlreadyInWalletViewModel

private const val TAG = "AccountAlreadyInWalletDialog"
private const val EXTRA_ADDRESS = "address"

abstract class BaseAlreadyInWalletDialog : BaseDialog() {

    /**
     * Lazy, so the observer on getAccountData is attached on first access. That access happens in
     * onCreateDialog, just before getCachedAccount starts the lookup whose result the observer
     * receives.
     */
    private val viewModel: AlreadyInWalletViewModel by lazy {
        ViewModelProvider(this)[AlreadyInWalletViewModel::class.java].apply {
            observe(getAccountData, ::onAccountRetrieved)
        }
    }
    private var binding: DialogAccountAlreadyInWalletBinding? = null
    /**
     * Throws if the arguments lack the address, so instances must get their arguments from
     * createBundle.
     */
    val address: Address by lazy { arguments?.getParcelableSafely(EXTRA_ADDRESS, Address::class.java)!! }

    abstract val title: String
    abstract val text2: String
    abstract fun getText(address: Address?, name: String?): String

    private fun onAccountRetrieved(account: EntityAccount?) {
        // The account may be null, in which case getText receives a null address and a null name.
        binding?.accountAlreadyInWalletText1?.text = StringUtils.fromHtml(getText(account?.address, account?.name))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogAccountAlreadyInWalletBinding.inflate(LayoutInflater.from(context))

        viewModel.getCachedAccount(address)
        binding?.accountAlreadyInWalletTitle?.text = title
        binding?.accountAlreadyInWalletText2?.apply {
            val text = text2
            // Hides the second paragraph when text2 is empty, which is always the case for the
            // watch-only subclass.
            binding?.accountAlreadyInWalletText2?.isVisible = text.isNotEmpty()
            setText(text)
        }

        binding?.accountAlreadyInWalletButton?.setOnClickListener {
            dismiss()
        }
        return AlertDialog.Builder(requireActivity()).setView(binding?.root).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent background plus bottom gravity places the dialog's own layout at the
        // screen bottom. Clearing only the FLAG_DIM_BEHIND bit, while keeping the other window
        // flags, stops the content behind from darkening.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.let { window ->
            with(window) {
                val params: WindowManager.LayoutParams = attributes
                params.apply {
                    gravity = Gravity.BOTTOM
                    flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                }
                attributes = params
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes a late account emission a no-op, because onAccountRetrieved
        // writes through binding?.
        binding = null
    }

    companion object {
        fun createBundle(address: Address): Bundle {
            return bundleOf(EXTRA_ADDRESS to address)
        }
    }
}
