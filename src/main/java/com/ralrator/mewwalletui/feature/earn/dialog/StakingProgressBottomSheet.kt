/*
 * Shows the progress of one staking deposit: the account and a uuid come in through the arguments,
 * and StakingProgressModel is asked for the cached staked-info record for that uuid. Each record
 * the model emits is drawn into the amount row, the queue texts and the explorer buttons. Each
 * emitted record then schedules one more lookup 30 seconds later on a main-thread handler, so the
 * sheet keeps polling until onDestroy clears the handler. Explorer pages open in a Custom Tab.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetStakingProgressBinding
import com.ralrator.mewwalletui.feature.earn.data.Account
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingProgressModel
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil

class StakingProgressBottomSheet : BaseBindingBottomSheet<BottomSheetStakingProgressBinding>() {
    private lateinit var viewModel: StakingProgressModel

    /**
     * A missing account is allowed, and the "from" row is then given null name and address.
     */
    private val account: Account? by lazy {
        arguments?.getParcelableSafely("account", Account::class.java)
    }

    /**
     * newInstance always puts this key, and onCreate reads it first, so a sheet created another
     * way throws here.
     */
    private val uuid: String by lazy {
        arguments?.getString("uuid")!!
    }
    /**
     * Bound to the main looper so the delayed reload and the view updates it triggers run on the
     * UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ) = BottomSheetStakingProgressBinding.inflate(inflater, container, attachToParent)

    override fun getFragmentTag(): String = "StakingProgress"

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before the first request, so the record returned for this
        // request reaches onStakedInfoRetrieved.
        viewModel = ViewModelProvider(this)[StakingProgressModel::class]
        observe(viewModel.getStakedStatusData, ::onStakedInfoRetrieved)
        viewModel.getCachedStaked(uuid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.stakingProgressClose?.setOnClickListener {
            dismiss()
        }
        binding?.stakingProgressTransactionButtonIcon?.setColorFilter(
            requireContext().getColor(R.color.neutral_full)
        )
        binding?.stakingProgressEth2ButtonIcon?.setColorFilter(
            requireContext().getColor(R.color.neutral_full)
        )
        binding?.stakingProgressFrom?.setTitle(getString(R.string.swap_details_header_from))
        binding?.stakingProgressFrom?.setData(account?.name, account?.address, false)
    }

    override fun onDestroy() {
        // Passing null removes every pending reload, which ends the polling chain before the sheet
        // goes away.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Reloads the cached staking status again after 30 seconds
    private fun updateData() {
        handler.postDelayed({
            viewModel.getCachedStaked(uuid)
        }, 30000)
    }

    /**
     * Runs once per emitted value; a null record leaves the views as they are, but the reload is
     * still scheduled so polling goes on.
     */
    private fun onStakedInfoRetrieved(data: EntityStakedInfo?) {
        if (data != null) {
            binding?.stakingProgressToken?.setData(
                "https://assets.example/ethereum-lists/master/src/icons/ETH-0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee.png",
                "eth",
                data.amount
            )
            // The queue texts are only set when an estimated time exists, and in that case both
            // queue numbers are read with !!.
            data.estimatedTimestamp?.let {
                binding?.stakingProgressEstimatedWaitTime?.text =
                    getString(R.string.staking_progress_estimated_wait_time, FormatTimeUtil.humanReadableLongForm(requireContext(), it))
                binding?.stakingProgressValidatorsInFrontOfYou?.text =
                    getString(R.string.staking_progress_validators_in_front_of_you, data.queuePosition!!)
                // Validators behind equals the queue total minus the position, so a total of 500
                // and a position of 120 shows 380.
                binding?.stakingProgressValidatorsBehindYou?.text =
                    getString(
                        R.string.staking_progress_validators_behind_you,
                        data.queueTotal!! - data.queuePosition!!
                    )
            }
            // The listener is set again on every reload so it always uses the latest transaction
            // hash.
            binding?.stakingProgressTransactionButton?.clickWithDebounce {
                openUrl("https://ethvm.com/tx/${data.txHash}")
            }
            val eth2Address = data.eth2Address
            if (!eth2Address.isNullOrEmpty()) {
                binding?.stakingProgressEth2Button?.clickWithDebounce {
                    // eth2Address holds validator ids separated by commas: "a,b" opens a picker
                    // whose callback opens the chosen validator, while a lone "a" opens its page
                    // directly.
                    val validators = eth2Address.split(",")
                    if (validators.size > 1) {
                        val bottomSheet = StakingValidatorsDialog.newInstance(validators)
                        bottomSheet.callback = { validatorId ->
                            openUrl("https://beaconscan.com/main/validator/$validatorId")
                        }
                        bottomSheet.show(childFragmentManager)
                    } else {
                        openUrl("$BEACONSCAN_URL${validators.first()}")
                    }
                }
            }
        }
        updateData()
    }

    private fun openUrl(url: String) {
        CustomTabsIntent.Builder().build().launchUrl(requireContext(), url.toUri())
    }

    companion object {
        const val BEACONSCAN_URL = "https://beaconscan.com/main/validator/"

        /**
         * The keys written here are the ones the lazy account and uuid properties read back.
         */
        fun newInstance(
            account: Account?,
            uuid: String
        ) = StakingProgressBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("account", account)
                putString("uuid", uuid)
            }
        }
    }
}
