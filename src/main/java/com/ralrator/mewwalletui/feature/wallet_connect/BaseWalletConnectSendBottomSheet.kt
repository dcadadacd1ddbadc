/*
 * Shows a WalletConnect transaction request in a bottom sheet and leaves building the transaction
 * and computing its fee to subclasses. newInstance packs the request into fragment arguments, and
 * onViewCreated parses them: the chain, the hex gas, value and call data, and the contract-call
 * disclosure that sets the title, amount card and action target. Balance loading runs through
 * view-model observers in a chain: primary balances select the account, token balances select the
 * asset through setAsset, and each step ends in updateValues, which asks the subclass for the fee.
 * A gas estimate result replaces gasLimit and refreshes the values again.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AddressTypeInfo
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.AddressType
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.isNullOrEmpty
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.divideOrZero
import com.ralrator.mewwalletui.core.extension.getNetworkIcon
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.readBigDecimal
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.ContractCallDisclosure
import com.ralrator.mewwalletui.databinding.BottomSheetWalletConnectSignTransactionBinding
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import com.ralrator.mewwalletui.feature.main.viewmodel.BaseTokensBalancesViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.SendInputAmountViewModel
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale

/**
 * Gas limit used before any estimate arrives and whenever a default-contract asset is selected in
 * onChangedAsset.
 */
private val GAS_LIMIT_DEFAULT: BigInteger = BigInteger.valueOf(21000)
/**
 * Gas limit applied in onChangedAsset when the newly selected asset has a non-default contract.
 */
private val GAS_LIMIT_TOKENS: BigInteger = BigInteger.valueOf(200000)

/**
 * Subclasses supply the transaction, fee and asset-change logic, while this base class handles
 * arguments, balances, asset selection and amount display.
 */
abstract class BaseWalletConnectSendBottomSheet : BaseBindingBottomSheet<BottomSheetWalletConnectSignTransactionBinding>() {

    // Argument keys that are written by newInstance and read back in onViewCreated, setupPeer,
    // setupSelectedChain, onPrimaryRetrieved and onBalanceLoaded.
    companion object {
        private const val KEY_PEER_LOGO = "KEY_PEER_LOGO"
        private const val KEY_PEER_NAME = "KEY_PEER_NAME"
        private const val KEY_PEER_URL = "KEY_PEER_URL"
        private const val KEY_CHAIN_ID = "KEY_CHAIN_ID"
        private const val KEY_ADDRESS_FROM = "KEY_ADDRESS_FROM"
        private const val KEY_TO = "KEY_TO"
        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_GAS = "KEY_GAS"
        private const val KEY_NONCE = "KEY_NONCE"
        private const val KEY_VALUE = "KEY_VALUE"
        private const val KEY_SHOULD_SEND = "KEY_SHOULD_SEND"

        /**
         * Returns the concrete WCSendTransactionBottomSheet. Gas, value and data are expected as
         * hex strings because onViewCreated parses them with hexToBigInteger or hexToByteArray,
         * while chainId is compared against the decimal chain id text.
         */
        fun newInstance(
            peerLogo: String?,
            peerUrl: String?,
            peerName: String?,
            chainId: String?,
            address: String?,
            to: String?,
            gas: String?,
            nonce: String?,
            value: String?,
            data: String?,
            shouldSend: Boolean
        ): WCSendTransactionBottomSheet {
            val fragment = WCSendTransactionBottomSheet()
            fragment.arguments = bundleOf(
                KEY_PEER_LOGO to peerLogo,
                KEY_PEER_URL to peerUrl,
                KEY_PEER_NAME to peerName,
                KEY_CHAIN_ID to chainId,
                KEY_ADDRESS_FROM to address,
                KEY_TO to to,
                KEY_GAS to gas,
                KEY_NONCE to nonce,
                KEY_VALUE to value,
                KEY_SHOULD_SEND to shouldSend,
                KEY_DATA to data)
            return fragment
        }
    }

    // Assigned in onViewCreated, so any method that uses it before then throws.
    lateinit var viewModel: SendInputAmountViewModel
    // Every balance update from the helper calls onBalanceUpdated, which reloads the primary
    // balances.
    private val balanceUpdateHelper = BalanceUpdateHelper { onBalanceUpdated(it) }
    private var isFiatEnabled = false
    var addressTo: Address? = null
    private var addressType: AddressType? = null
    private var accountName: String? = ""
    // Keyed by contract address and replaced entirely on each accepted onBalanceLoaded call.
    var balances: MutableMap<Address, BalanceInfo> = mutableMapOf()
    // Starts at 21000 and can then be overwritten by the request's gas argument, by a gas
    // estimate, or by an asset change.
    var gasLimit: BigInteger = GAS_LIMIT_DEFAULT
    // Price of the default-address balance entry, taken from the latest balances that contain one.
    var defaultTokenRate: BigDecimal = BigDecimal.ZERO
    var shouldSend: Boolean = false

    var chainId: String? = null
    // Set by setMaxValue and cleared whenever the asset changes.
    var shouldMax = false
    // Taken from the address argument, and later replaced by setAccount when that is called.
    lateinit var addressFrom: Address
    lateinit var selectedAsset: BalanceInfo
    lateinit var blockchain: Blockchain
    // Derived from addressTo and sessionRequestData in setupContractCallDisclosure, and read by
    // setupPeer, setAsset, onBalanceLoaded and setupActionTarget.
    var contractCallDisclosure: ContractCallDisclosure = ContractCallDisclosure.None
    var sessionRequestData: ByteArray? = null
    // Filled by setupSelectedAccount from the matched primary balance.
    var balanceInfo: BalanceInfo? = null

    // loadEstimatedGas calls this with isEstimate left false.
    abstract fun createTransaction(amount: BigInteger, isEstimate: Boolean = false): Transaction
    abstract fun isFeeParamsValid(): Boolean
    abstract fun setTransactionFee()
    abstract fun onAssetChanged()
    abstract fun calculateFee(): BigDecimal
    abstract fun getBaseGasPrice(): BigInteger?

    var amount: BigInteger = BigInteger.ZERO

    // Guards every read of selectedAsset, because reading the lateinit property before setAsset
    // runs would throw.
    val isAssetInitialized get() = this::selectedAsset.isInitialized

    // Called whenever the transaction warning view reports that its acknowledgment has changed. It
    // does nothing unless a subclass overrides it.
    open fun onDisclosureAcknowledgmentChanged(isAcknowledged: Boolean) {
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appViewModel?.remove(AppViewModel.Event.MARKET_ASSET)
        // A market asset update restarts the balance refresh, and the error flag is passed as
        // false.
        appViewModel?.observe(this, AppViewModel.Event.MARKET_ASSET) { action: MarketAssetAction ->
            if (action.type == MarketAssetAction.Type.UPDATE) {
                onBalanceUpdated(false)
            }
        }

        // Both view models come from this sheet's own viewModelStore, so they are scoped to this
        // sheet.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SendInputAmountViewModel::class].apply {
            // These observers drive the loading chain: primary balances go to onPrimaryRetrieved,
            // token balances to onBalanceLoaded, and gas estimates to onEstimatedGasLoaded.
            this@BaseWalletConnectSendBottomSheet.observe(getPrimaryBalancesData) { onPrimaryRetrieved(it) }
            this@BaseWalletConnectSendBottomSheet.observe(getBalanceData) { onBalanceLoaded(it) }
            this@BaseWalletConnectSendBottomSheet.observe(getEstimatedGasData) { onEstimatedGasLoaded(it) }
        }
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[BaseTokensBalancesViewModel::class].apply {
            balanceUpdateHelper.observe(this@BaseWalletConnectSendBottomSheet, this)
        }

        // The !! throws when the address argument is missing.
        addressFrom = Address.createRaw(arguments?.getString(KEY_ADDRESS_FROM)!!)
        addressTo = arguments?.getString(KEY_TO)?.let { Address.createRaw(it) }
        // Absent arguments keep their defaults: gasLimit stays 21000, data stays null and amount
        // stays zero. A gas argument of hex 5208 becomes 21000.
        arguments?.getString(KEY_GAS)?.let {
            gasLimit = it.hexToBigInteger()
        }
        arguments?.getString(KEY_DATA)?.let {
            sessionRequestData = it.hexToByteArray()
        }

        arguments?.getString(KEY_VALUE)?.let {
            amount = it.hexToBigInteger()
        }

        // getBoolean yields false when the key is absent.
        shouldSend = arguments?.getBoolean(KEY_SHOULD_SEND) ?: false

        // Order matters here. The chain must be set before setupContractCallDisclosure hands
        // blockchain to the warning view, and setupPeer must run after the disclosure exists
        // because the title depends on it.
        setupSelectedChain()
        setupContractCallDisclosure()
        getPrimaryAndUpdateBalances()
        setupPeer()
    }

    private fun setupPeer() = binding?.apply {
        val logo = arguments?.getString(KEY_PEER_LOGO)
        val name = arguments?.getString(KEY_PEER_NAME)
        val url = arguments?.getString(KEY_PEER_URL)

        Glide.with(requireContext())
            .load(logo)
            .fitCenter()
            .into(peerLogoImg)

        peerUrl.text = url
        // Approval requests get their own title variants, and the peer name is passed in as the
        // format argument.
        val titleId = when (contractCallDisclosure) {
            is ContractCallDisclosure.Erc20Approval -> R.string.wc_sign_transaction_token_approval_title
            is ContractCallDisclosure.SetApprovalForAll -> R.string.wc_sign_transaction_approve_all_title
            else -> R.string.wc_sign_transaction_title
        }
        peerTitle.text = getString(titleId, name)
    }

    // Falls back to 18 decimals while no asset is selected.
    private fun getAssetDecimals(): Int =
        if (isAssetInitialized) selectedAsset.decimals else 18

    // Requests the cached primary balances first, which arrive in onPrimaryRetrieved, and then
    // asks the helper to refresh balances for addressFrom.
    private fun getPrimaryAndUpdateBalances() {
        viewModel.getCachedPrimaryBalances()
        balanceUpdateHelper.update(addressFrom)
    }

    private fun setInputAmountSymbol() {
        if (isAssetInitialized) {
            binding?.amountCurrency?.text = selectedAsset.symbol.uppercase(Locale.ENGLISH)
        }
    }

    // Closes the sheet with a toast when no asset is selected or the subclass rejects the fee
    // parameters. Otherwise it estimates gas for the given amount, or for the asset's full amount,
    // and the result comes back through onEstimatedGasLoaded.
    fun loadEstimatedGas(amount: BigInteger? = null) {
        if (!isAssetInitialized || !isFeeParamsValid()) {
            dismiss()
            Toast.makeText(requireContext(), "Try again later", Toast.LENGTH_SHORT).show()
            return
        }

        viewModel.loadEstimatedGas(
            createTransaction(amount ?: selectedAsset.amount))
    }

    // The fee is set only when an asset exists, but the amount text is always trimmed to the
    // asset's decimals.
    fun updateValues() {
        if (isAssetInitialized)
            setTransactionFee()

        checkForDecimals()
    }

    // For the default-contract asset the fee is deducted, so a balance of 1.5 with a fee of 0.1
    // gives 1.4. Other assets use their whole balance.
    private fun calculateMax(): BigDecimal =
        when {
            !isAssetInitialized -> BigDecimal.ZERO
            selectedAsset.contract.isDefault -> selectedAsset.balance.subtract(calculateFee())
            else -> selectedAsset.balance
        }

    // fiat is price times exchange rate. In fiat mode, the typed value is divided by fiat to get
    // an asset amount, so 1000 at a price of 2000 and rate 1 gives 0.5. Otherwise the value is
    // shown as currency, so 0.5 gives 1000.
    private fun setSecondAmount() {
        if (isAssetInitialized) {
            val value = binding?.amountValue?.readBigDecimal() ?: BigDecimal.ZERO
            val fiat = selectedAsset.price.multiply(selectedAsset.exchangeRate)
            val result =
                if (isFiatEnabled) value.divideOrZero(fiat, 18, RoundingMode.FLOOR).formatMoney(getAssetDecimals())
                else selectedAsset.currency.formatAndShowSmallerCent(value, fiat, true)
            binding?.amountValueFiat?.text = result
        }
    }

    // Shows either the fee error or the normal fee view, never both.
    fun showFeeError(isEnabled: Boolean = true) {
        binding?.feeViewError?.isVisible = isEnabled
        binding?.feeView?.isVisible = !isEnabled
    }

    // The field is written only when the maximum is positive, but shouldMax is set in every case.
    // Fiat mode converts the maximum to money with 2 decimals.
    fun setMaxValue() {
        val maxValue = calculateMax()
        if (maxValue > BigDecimal.ZERO) {
            val result = if (isFiatEnabled) {
                val maxFiat = maxValue.multiply(selectedAsset.price).multiply(selectedAsset.exchangeRate)
                maxFiat.formatMoney(2)
            } else {
                maxValue.formatMoney(getAssetDecimals())
            }
            binding?.amountValue?.text = result
        }
        shouldMax = true
    }

    // Trims extra fraction digits in asset mode. For "1.23456" with 4 decimals: dotIndex is 1,
    // length is 7 and decimalsCount is 5, so one character is cut, giving "1.2345". Text without a
    // dot is left unchanged.
    private fun checkForDecimals() {
        if (isFiatEnabled) return
        val binding = binding ?: return
        val amount = binding.amountValue.text.toString()
        val dotIndex = amount.indexOf('.')
        val totalLength = amount.length
        val decimalsCount = totalLength - 1 - dotIndex
        if (dotIndex != -1 && decimalsCount > getAssetDecimals()) {
            binding.amountValue.text =
                amount.substring(0, totalLength - (decimalsCount - getAssetDecimals()))
        }
    }

    // Floors to two places before formatting, so 12.349 becomes 12.34.
    private fun formatFiatMaxAmount(amount: BigDecimal): String {
        val result = amount
            .setScale(2, RoundingMode.FLOOR)
        return result.formatMoney(5)
    }

    private fun onEstimatedGasLoaded(gas: BigInteger?) {
        MewLog.d("BaseWalletConnectSendBottomSheet", "onEstimatedGasLoaded: $gas")
        // A null estimate keeps the current gasLimit, but the values are refreshed either way.
        gas?.let {
            gasLimit = it
        }

        updateValues()
    }

    // The account name is matched by Address equality. The selected account is matched by a
    // case-insensitive comparison with the address argument, and that match triggers the token
    // balance load handled in onBalanceLoaded.
    private fun onPrimaryRetrieved(balances: List<ExtBalanceInfo>?) = balances?.run {
        accountName = find { it.address == addressFrom }?.accountName ?: ""
        balanceUpdateHelper.update(addressFrom)

        val selectedAddress = find {
            it.address.address.lowercase()
                .equals(arguments?.getString(KEY_ADDRESS_FROM)?.lowercase())
        }
        selectedAddress?.let {
            setupSelectedAccount(it)
            viewModel.getCachedTokensBalance(it.address)
        }
    }

    // hasError is only logged, and both outcomes reload the balances.
    private fun onBalanceUpdated(hasError: Boolean) {
        MewLog.d("BaseWalletConnectSendBottomSheet", "onBalanceUpdated hasError = $hasError")
        getPrimaryAndUpdateBalances()
    }

    // Switches the sending account, reports it as this sheet's result, and reloads that account's
    // balances.
    private fun setAccount(balance: ExtBalanceInfo) {
        addressFrom = balance.address
        accountName = balance.accountName
        setResult(balance.address)
        viewModel.getCachedTokensBalance(addressFrom)
        balanceUpdateHelper.update(addressFrom)
    }

    /**
     * Stores the loaded balances of [addressFrom] and selects the asset to show.
     */
    private fun onBalanceLoaded(balanceData: Pair<Address, List<BalanceInfo>>?) {
        // Ignores null data, balances for another address, and empty lists.
        val (fromAddress, balances) = balanceData ?: return
        if (fromAddress == addressFrom && balances.isNotEmpty()) {
            this.balances = balances.associateBy { it.contract }.toMutableMap()

            val defaultAddress = Address.createDefault()
            this.balances[defaultAddress]?.price?.let { defaultTokenRate = it }

            var contract = arguments?.getString(KEY_TO)?.let {
                Address.createRaw(it)
            }

            // Asset choice: start from the to address, switch to the default asset when it is the
            // only balance, or keep the current asset when one exists. An unknown contract falls
            // back to the default entry, and the !! throws if that entry is missing too. With no
            // to address, several balances and no asset yet, nothing is selected.
            if (this.balances.size == 1) {
                contract = defaultAddress
            } else if (isAssetInitialized) {
                contract = selectedAsset.contract
            }
            val item: BalanceInfo? = contract?.let {
                this.balances[it] ?: this.balances[defaultAddress]!!
            }

            item?.let {
                setAsset(it)

                // For calls other than ERC-20 approvals and transfers, the request's hex value is
                // shown as the amount using the chosen asset's decimals. ERC-20 amounts are
                // already set inside setAsset.
                if (contractCallDisclosure !is ContractCallDisclosure.Erc20Approval &&
                    contractCallDisclosure !is ContractCallDisclosure.Erc20Transfer) {
                    arguments?.getString(KEY_VALUE)?.let {
                        binding?.amountValue?.text =
                            it.hexToBigInteger().toTokenValue(item.decimals).toPlainString()
                        setSecondAmount()
                    }
                }
                updateValues()
            }
        }
    }

    // When the disclosure names a token other than this asset, the amount card is hidden and the
    // token metadata is cleared. Otherwise the allowance is shown (or the unlimited text), or the
    // transfer amount is shown. onAssetChanged then lets the subclass react.
    private fun setAsset(item: BalanceInfo) =
        run {
            selectedAsset = item
            binding?.amountCurrency?.text =
                selectedAsset.symbol.uppercase(Locale.ROOT)
            binding?.amountLogo?.setLogo(item.symbol, item.logo)
            val expectedToken = when (val disclosure = contractCallDisclosure) {
                is ContractCallDisclosure.Erc20Transfer -> disclosure.token
                is ContractCallDisclosure.Erc20Approval -> disclosure.token
                else -> null
            }
            if (expectedToken != null && item.contract != expectedToken) {
                binding?.amountCard?.isVisible = false
                binding?.transactionWarning?.setTokenMetadata(null, null)
            } else {
                binding?.transactionWarning?.setTokenMetadata(item.symbol, item.decimals)
                when (val disclosure = contractCallDisclosure) {
                    is ContractCallDisclosure.Erc20Approval -> {
                        binding?.amountValue?.text = when {
                            disclosure.isUnlimited -> getString(R.string.confirm_dapp_unlimited)
                            else -> disclosure.allowance
                                .toTokenValue(item.decimals)
                                .stripTrailingZeros()
                                .toPlainString()
                        }
                    }
                    is ContractCallDisclosure.Erc20Transfer -> {
                        binding?.amountValue?.text = disclosure.amount
                            .toTokenValue(item.decimals)
                            .stripTrailingZeros()
                            .toPlainString()
                    }
                    else -> Unit
                }
            }
            setInputAmountSymbol()
            onAssetChanged()
        }

    // Logs an analytics event, clears max mode, resets gasLimit to the default or token value
    // depending on the contract, and then estimates gas again.
    private fun onChangedAsset(changedAsset: BalanceInfo) {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_TOKEN_SELECTED)
        }
        setAsset(changedAsset)
        shouldMax = false
        gasLimit =
            if (selectedAsset.contract.isDefault)
                GAS_LIMIT_DEFAULT
            else
                GAS_LIMIT_TOKENS

        loadEstimatedGas()
    }

    // Stores the resolved type, or shows a toast when the result or its type is null.
    private fun onTypeAddressReceived(result: AddressTypeInfo?) =
        if (result?.type == null) {
            context?.showToast("Unable to resolve address type")
        } else
            addressType = result.type

    // Delivers the chosen address to the caller as a bundled Result through the main activity's
    // fragment transactor.
    private fun setResult(address: Address?) {
        getMainActivity()?.fragmentTransactor?.setResult(this, Result(address).toBundle())
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = BottomSheetWalletConnectSignTransactionBinding.inflate(inflater, container, attachToRoot)

    // Parcels only the address, which is written and read back as a single parcelable.
    data class Result(val address: Address? = null) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(address, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Naming the companion CREATOR exposes it as the static field that Parcelable lookup
        // requires.
        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel.readParcelable(Result::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupSelectedAccount(balanceInfo: ExtBalanceInfo) = binding?.apply {
        this@BaseWalletConnectSendBottomSheet.balanceInfo = BalanceInfo(balanceInfo)
        CardRenderer.setImage(accountImg, balanceInfo.address)
        accountName.text = balanceInfo.accountName
        accountAddress.text =
            balanceInfo.address.address.take(6) + "• • •" + balanceInfo.address.address.takeLast(4)
    }

    // Matches the chain id argument against each chain's decimal id text. A missing or unknown id
    // leaves chainId null and shows Ethereum.
    private fun setupSelectedChain() = binding?.apply {
        val chainId = arguments?.getString(KEY_CHAIN_ID)

        val chain = Blockchain.entries.find { it.chainId.toString().equals(chainId) }

        if (chain != null) {
            this@BaseWalletConnectSendBottomSheet.chainId = chainId
        }

        this@BaseWalletConnectSendBottomSheet.blockchain = chain ?: run {
            Blockchain.ETHEREUM
        }

        networkIcon.setImageResource(blockchain.getNetworkIcon())
        networkName.text = blockchain.title
    }

    /**
     * Shows the destination contract for contract calls and the action target for
     * token transfers and approvals. The amount card is hidden for other contract calls.
     */
    private fun setupContractCallDisclosure() = binding?.apply {
        // destinationAddress is rebuilt as an Ethereum address when possible and otherwise falls
        // back to the raw address. The contract row is shown only when the request carries call
        // data.
        contractCallDisclosure = ContractCallDisclosure.from(addressTo, sessionRequestData)
        val destinationAddress = addressTo?.let { Address.createEthereum(it.address) ?: it }
        val shouldShowDestinationContract =
            sessionRequestData?.isNotEmpty() == true && destinationAddress != null

        destinationContract.isVisible = shouldShowDestinationContract
        if (destinationAddress != null) {
            destinationContract.setTitle(getString(R.string.transaction_destination_contract))
            destinationContract.setData(null, destinationAddress, true)
        }
        setupActionTarget()

        // The amount card is shown for requests without call data and for ERC-20 approvals or
        // transfers, so it is hidden for other contract calls.
        amountCard.isVisible = sessionRequestData.isNullOrEmpty() ||
            contractCallDisclosure is ContractCallDisclosure.Erc20Approval ||
            contractCallDisclosure is ContractCallDisclosure.Erc20Transfer
        // The listener is attached before setDisclosure.
        transactionWarning.onAcknowledgedChanged = { acknowledged ->
            onDisclosureAcknowledgmentChanged(acknowledged)
        }
        transactionWarning.setDisclosure(
            contractCallDisclosure,
            arguments?.getString(KEY_PEER_NAME),
            blockchain,
        )
    }

    // Pairs a title with the spender for approvals or the recipient for transfers. The row is
    // hidden for every other disclosure.
    private fun BottomSheetWalletConnectSignTransactionBinding.setupActionTarget() {
        val target = when (val disclosure = contractCallDisclosure) {
            is ContractCallDisclosure.Erc20Approval ->
                R.string.transaction_target_spender to disclosure.spender
            is ContractCallDisclosure.Erc20Transfer ->
                R.string.transaction_target_recipient to disclosure.recipient
            else -> null
        }
        actionTarget.isVisible = target != null
        if (target == null) {
            return
        }

        actionTarget.setTitle(getString(target.first))
        actionTarget.setData(
            null,
            Address.createEthereum(target.second.address) ?: target.second,
            true,
        )
    }

}
