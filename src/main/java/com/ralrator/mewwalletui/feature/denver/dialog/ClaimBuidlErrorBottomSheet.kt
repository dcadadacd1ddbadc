/*
 * Shows a bottom sheet that explains why a claim failed, with its title, message and button chosen
 * from an error type. newInstance stores the type in the fragment arguments. onViewCreated first
 * sets up a gray button that dismisses the sheet, then reads the type back and passes it to
 * setupTexts. setupTexts replaces the texts and, for two types, rewires the button to call
 * onClaimByBuidlClicked. The caller must assign that callback before the user taps, because it is
 * not kept in the arguments bundle.
 */
package com.ralrator.mewwalletui.feature.denver.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.view.MewButtonView
import com.ralrator.mewwalletui.databinding.BottomSheetErrorClaimBuidlBinding
import com.ralrator.mewwalletui.feature.denver.ClaimBuidlErrorType

class ClaimBuidlErrorBottomSheet : BaseBindingBottomSheet<BottomSheetErrorClaimBuidlBinding>() {

    override fun getFragmentTag(): String {
        return "javaClass"
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    /**
     * Called only by the button in the NO_MINT_LIST and NEED_TO_CLAIM cases. If it is null,
     * tapping the button does nothing, and in those cases the sheet stays open.
     */
    var onClaimByBuidlClicked: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These defaults must be set before setupTexts runs, because some cases overwrite the
        // label, colour and listener set here.
        binding?.errorClaimBuidlGotIt?.setType(MewButtonView.Type.GRAY)
        binding?.errorClaimBuidlGotIt?.text = getString(R.string.denver_error_got_it)
        binding?.errorClaimBuidlGotIt?.setOnClickListener { dismiss() }
        arguments?.let {
            // On Android 13 and later the typed lookup is used. Older versions use the untyped
            // call with a safe cast, so a value of another type becomes null instead of throwing.
            val errorType = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ERROR_TYPE_EXTRA, ClaimBuidlErrorType::class.java)
            } else {
                it.getSerializable(ERROR_TYPE_EXTRA) as? ClaimBuidlErrorType
            }
            // With no arguments or no readable type, nothing more is set, so the gray button and
            // the layout's own title and message remain.
            errorType?.let { setupTexts(it) }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetErrorClaimBuidlBinding {
        return BottomSheetErrorClaimBuidlBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    /**
     * Returns the binding, or null without changing anything if the view is already gone. The
     * listeners installed here replace the dismissing one and do not close the sheet themselves.
     */
    private fun setupTexts(type: ClaimBuidlErrorType): BottomSheetErrorClaimBuidlBinding? {
        return binding?.also { binding ->
            when (type) {
                ClaimBuidlErrorType.NOT_CHECKED_IN -> {
                    binding.errorClaimBuidlTitle.text = getString(R.string.denver_not_checked_in_title)
                    binding.errorClaimBuidlMessage.text = getString(R.string.denver_not_checked_in_message)
                }
                ClaimBuidlErrorType.NOT_VALID_CODE -> {
                    binding.errorClaimBuidlTitle.text = getString(R.string.denver_not_valid_code_title)
                    binding.errorClaimBuidlMessage.text = getString(R.string.denver_not_valid_code_message)
                }
                ClaimBuidlErrorType.GENERAL -> {
                    binding.errorClaimBuidlTitle.text = getString(R.string.denver_general_error_title)
                    binding.errorClaimBuidlMessage.text = getString(R.string.denver_general_error_message)
                }
                // Changes the button label and action but keeps the gray style set in
                // onViewCreated.
                ClaimBuidlErrorType.NO_MINT_LIST -> {
                    binding.errorClaimBuidlTitle.text = getString(R.string.denver_not_eligible_to_mint_list_title)
                    binding.errorClaimBuidlMessage.text = getString(R.string.denver_not_eligible_to_mint_list_message)
                    binding.errorClaimBuidlGotIt.text = getString(R.string.denver_error_claim_my_buidl)
                    binding.errorClaimBuidlGotIt.setOnClickListener {
                        onClaimByBuidlClicked?.invoke()
                    }
                }
                // Same action as NO_MINT_LIST, but the button also turns green.
                ClaimBuidlErrorType.NEED_TO_CLAIM -> {
                    binding.errorClaimBuidlTitle.text = getString(R.string.denver_already_need_to_claim_title)
                    binding.errorClaimBuidlMessage.text = getString(R.string.denver_already_need_to_claim_message)
                    binding.errorClaimBuidlGotIt.setType(MewButtonView.Type.GREEN)
                    binding.errorClaimBuidlGotIt.text = getString(R.string.denver_error_claim_my_buidl)
                    binding.errorClaimBuidlGotIt.setOnClickListener {
                        onClaimByBuidlClicked?.invoke()
                    }
                }
                ClaimBuidlErrorType.ALREADY_CLAIMED -> {
                    binding.errorClaimBuidlTitle.text = getString(R.string.denver_already_claimed_title)
                    binding.errorClaimBuidlMessage.text = getString(R.string.denver_already_claimed_message)
                }
                ClaimBuidlErrorType.NO_MORE_TOKENS -> {
                    binding.errorClaimBuidlTitle.text = getString(R.string.denver_not_eligible_to_claim_more_title)
                    binding.errorClaimBuidlMessage.text = getString(R.string.denver_not_eligible_to_claim_more_message)
                }
                ClaimBuidlErrorType.UNSUCCESSFUL_CLAIM -> {
                    binding.errorClaimBuidlTitle.text = getString(R.string.denver_technical_problem_title)
                    binding.errorClaimBuidlMessage.text = getString(R.string.denver_technical_problem_message)
                }
                ClaimBuidlErrorType.ALREADY_CLAIMED_EXTRA -> {
                    binding.errorClaimBuidlTitle.text = getString(R.string.denver_already_claimed_extra_title)
                    binding.errorClaimBuidlMessage.text = getString(R.string.denver_already_claimed_extra_message)
                }
            }
        }
    }

    companion object {
        private const val ERROR_TYPE_EXTRA = "ERROR_TYPE_EXTRA"

        /**
         * With no argument the sheet shows the GENERAL texts. The enum is stored as a Serializable
         * under the private key that onViewCreated reads.
         */
        fun newInstance(errorType: ClaimBuidlErrorType = ClaimBuidlErrorType.GENERAL): ClaimBuidlErrorBottomSheet {
            return ClaimBuidlErrorBottomSheet().apply {
                arguments = bundleOf(
                    ERROR_TYPE_EXTRA to errorType,
                )
            }
        }
    }
}
