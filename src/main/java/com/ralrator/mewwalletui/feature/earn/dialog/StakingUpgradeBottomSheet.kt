/*
 * Runs a bottom sheet that upgrades staked validators in a chain of asynchronous steps. It loads
 * the staking history, keeps entries still needing an upgrade, and lists the matching accounts. It
 * then asks for upgrade data, and after a correct PIN it signs each returned item with a key
 * derived from the stored mnemonic. Each step is started from the observer of the step before,
 * sharing the history, upgrades and adapter state, so the order of the callbacks matters. On
 * success the upgraded validator indexes are saved so later runs skip them.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ralrator.bls.BlsWrapper
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedUpgradeParams
import com.ralrator.mewwalletbl.data.staked.StakedUpgradeRequest
import com.ralrator.mewwalletbl.data.staked.StakedUpgradeResponse
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.Eth2Utils
import com.ralrator.mewwalletui.databinding.BottomSheetStakingUpgradeBinding
import com.ralrator.mewwalletui.feature.earn.adapter.StakingAccountsAdapter
import com.ralrator.mewwalletui.feature.earn.data.Account
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingUpgradeViewModel
import com.ralrator.mewwalletui.feature.earn.util.validatorIndexesList

class StakingUpgradeBottomSheet : BaseBindingBottomSheet<BottomSheetStakingUpgradeBinding>() {

    private lateinit var viewModel: StakingUpgradeViewModel

    /**
     * Filled only by onStakedHistoryLoaded and never cleared here; the account filter and upgrade
     * params are built from it.
     */
    private val history = mutableListOf<EntityStakedInfo>()
    /**
     * Server upgrade data that sign walks and whose validator indexes are saved on success; it is
     * appended to and never cleared.
     */
    private val upgrades = mutableListOf<StakedUpgradeResponse>()
    private val adapter = StakingAccountsAdapter()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetStakingUpgradeBinding {
        return BottomSheetStakingUpgradeBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[StakingUpgradeViewModel::class.java]
        observe(viewModel.getAccounts, ::onAccountsRetrieved)
        observe(viewModel.getStakedHistoryData, ::onStakedHistoryLoaded)
        observe(viewModel.getStakedUpgradeData, ::onStakedUpgradeLoaded)
        observe(viewModel.upgradeStakedResult, ::onStakedUpgraded)
        // The upgrade button stays disabled until onStakedUpgradeLoaded receives data, so signing
        // cannot start with an empty upgrade list.
        binding?.stakingUpgrade?.isEnabled = false
        binding?.stakingUpgradeClose?.setOnClickListener { dismiss() }
        binding?.stakingUpgradeCancel?.setOnClickListener { dismiss() }
        // Signing runs only through the PIN or biometry callback, which supplies the helper that
        // decrypts the mnemonic.
        binding?.stakingUpgrade?.setOnClickListener {
            AuthenticationDialogLauncher(
                R.string.settings_and_support_pin_title,
                R.string.settings_and_support_biometry_title
            ).apply {
                onCorrectPinEnteredListener = ::onCorrectPinEntered
            }.launch(requireActivity(), childFragmentManager)
        }
        binding?.stakingUpgradeAccounts?.layoutManager = LinearLayoutManager(requireContext())
        binding?.stakingUpgradeAccounts?.adapter = adapter
        binding?.stakingUpgradeAccounts?.isNestedScrollingEnabled = false
        // Starts the chain: history, then accounts, then upgrade data, each requested from the
        // previous observer.
        viewModel.getStakedHistory()
    }

    /**
     * Opens the sheet at full height once the account list has content; it assumes the dialog is a
     * BottomSheetDialog with the standard sheet view.
     */
    private fun expandBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onAccountsRetrieved(data: List<Account>?) {
        if (data == null) {
            return
        }
        val upgradeAccounts = mutableListOf<Account>()
        for (account in data) {
            // An account is kept only if some filtered history entry has the same address, so
            // accounts with nothing to upgrade are not shown.
            if (history.any { it.address == account.address }) {
                upgradeAccounts.add(account)
            }
        }
        adapter.setData(upgradeAccounts)
        expandBottomSheet()
        // Must run after setData, because requestUpgradeData looks up accounts in adapter.items.
        requestUpgradeData()
    }

    private fun onCorrectPinEntered(encryptHelper: BaseEncryptHelper) {
        // Both the access key and the private key must be intact; otherwise the corrupted-keys
        // dialog is shown and nothing is signed.
        if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) && KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            // With no stored mnemonic nothing happens and no message is shown.
            Preferences.wallet.mnemonic?.let { mnemonic ->
                val key = encryptHelper.decrypt(mnemonic)
                sign(key)
            }
        } else {
            getMainActivity()?.showCorruptedKeysDialog()
        }
    }

    private fun onStakedHistoryLoaded(data: List<EntityStakedInfo>?) {
        if (data == null) {
            return
        }
        val upgradeStakedValidators = Preferences.persistent.stakingUpgradeValidators
        val upgradeHistory = data.filter {
            val indexes = it.validatorIndexesList
            // For example, an entry with indexes 5 and 7 is kept when only 5 is stored, and
            // dropped when 5 and 7 are both stored; an entry with no indexes is always dropped.
            it.requiresUpgrade && indexes.isNotEmpty() && !upgradeStakedValidators.containsAll(indexes)
        }
        history.addAll(upgradeHistory)
        // Accounts are requested only after history is filled, because onAccountsRetrieved filters
        // against it.
        viewModel.getAccounts()
    }

    private fun onStakedUpgradeLoaded(data: List<StakedUpgradeResponse>?) {
        if (data != null) {
            upgrades.addAll(data)
            // A null result leaves the button disabled and shows an error toast instead.
            binding?.stakingUpgrade?.isEnabled = true
        } else {
            Toast.makeText(context, R.string.transaction_speed_up_fee_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onStakedUpgraded(result: Boolean?) {
        if (result == true) {
            val indexes = upgrades.map { it.validatorIndex }
            // This adds this run's indexes to the stored list. onStakedHistoryLoaded later
            // skips entries whose indexes are all in it.
            Preferences.persistent.stakingUpgradeValidators =
                (Preferences.persistent.stakingUpgradeValidators + indexes).distinct()
            // The result sheet is shown on the parent manager because this sheet dismisses itself
            // right after.
            StakingUpgradeInitBottomSheet.newInstance().show(parentFragmentManager)
        } else {
            Toast.makeText(context, R.string.transaction_speed_up_fee_error, Toast.LENGTH_SHORT).show()
        }
        // Dismisses on both success and failure, so a failed upgrade has to be retried by opening
        // the sheet again.
        dismiss()
    }

    private fun requestUpgradeData() {
        val upgrades = mutableListOf<StakedUpgradeParams>()
        for (historyItem in history) {
            // History entries whose address has no listed account, no eth2Address or a null
            // prefixed key add no params.
            val account = adapter.items.find { it.address == historyItem.address }
            val upgrade = account?.eth2Address?.let {
                it.addHexPrefix()?.let { validatorPubkey ->
                    StakedUpgradeParams(
                        historyItem.address.address,
                        historyItem.provisioningRequestUuid,
                        historyItem.address.address,
                        validatorPubkey
                    )
                }
            }
            if (upgrade != null) {
                upgrades.add(upgrade)
            }
        }
        // Params whose provisioning request id equals either of these two fixed values are left
        // out of the request.
        val filteredUpgrades = upgrades.filter { item ->
            item.provisioningRequestUuid != "2af6d7b5-a09e-4cb7-994d-11979b0a4e25"  &&
            item.provisioningRequestUuid != "057e489e-3eb4-4cf5-bb95-c9a3c70dbf5f"
        }
        viewModel.getStakedUpgrade(filteredUpgrades)
    }

    /**
     * Builds one signed message per upgrade whose execution address matches a listed account,
     * comparing without case; upgrades with no matching account are skipped.
     */
    private fun sign(mnemonic: String) {
        val signedList = mutableListOf<StakedUpgradeRequest.Signed>()
        for (upgrade in upgrades) {
            val executionAddress = upgrade.executionAddress
            val account = adapter.items.find { it.address.address.lowercase() == executionAddress.lowercase() }
            if (account != null) {
                val signed = account.let {
                    StakedUpgradeRequest.Signed(
                        StakedUpgradeRequest.Message(
                            upgrade.validatorIndex,
                            it.eth2Address.addHexPrefix(),
                            executionAddress
                        ),
                        Eth2Utils.getSerializedSecretKey(mnemonic, it.index.toInt()).run {
                            BlsWrapper.sign(this, upgrade.signingRoot.hexToByteArray())!!.toHexString().addHexPrefix()
                        }
                    )
                }
                signedList.add(signed)
            }
        }
        MewLog.d("signed", Gson().toJson(signedList))
        // With this preference set, no request is sent and the flow goes straight to the success
        // path, which still saves the indexes.
        if (Preferences.main.isStakedTransactionDisabled) {
            onStakedUpgraded(true)
        } else {
            viewModel.upgradeStaked(StakedUpgradeRequest(signedList))
        }
    }

    companion object {
        private val TAG = "javaClass"

        fun newInstance(): StakingUpgradeBottomSheet {
            return StakingUpgradeBottomSheet()
        }
    }
}
