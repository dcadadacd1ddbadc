/*
 * Shows a WalletConnect transaction request in a bottom sheet, works out EIP-1559 fees for it, and
 * signs it either through Samsung's blockchain keystore or with a private key unlocked by PIN. Fee
 * loading is a callback chain: onViewCreated asks for the latest block, the base fee triggers a
 * gas price request, the gas price yields the priority fee and speed estimates, and the estimates
 * lead on to gas estimation. Pressing sign runs authorize, then a nonce load, then onNonceLoaded,
 * which either broadcasts the signed transaction or hands its hex straight to onConfirm.
 * transactionHash records whether a result was delivered, so that onDismiss can report a decline
 * otherwise.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletkit.eip.eip681.AbiFunction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.isZkSync
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.toSolidityAddress
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.databinding.BottomSheetWalletConnectSignTransactionBinding
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import com.ralrator.mewwalletui.feature.send.viewmodel.SendInputAmountViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyTransactionViewModel
import org.web3j.abi.datatypes.generated.Uint256
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

@Suppress("MemberVisibilityCanBePrivate")
class WCSendTransactionBottomSheet :
    BaseWalletConnectSendBottomSheet() {

    private lateinit var verifyViewModel: VerifyTransactionViewModel

    /**
     * Receives the broadcast transaction hash when shouldSend is true, and the serialized signed
     * transaction hex otherwise.
     */
    var onConfirm: ((result: String) -> Unit)? = null
    var onDecline: (() -> Unit)? = null
    /**
     * Invoked just before Samsung keystore signing begins.
     */
    var samsungFlowStarted: (() -> Unit)? = null

    /**
     * Set only after a correct PIN on the non-Samsung path and read in onNonceLoaded to decrypt
     * the stored key; it stays null on the Samsung path.
     */
    private var encryptHelper: BaseEncryptHelper? = null
    /**
     * A non-empty value marks that a result was delivered, which stops onDismiss from calling
     * onDecline.
     */
    private var transactionHash: String? = null

    private var feeType = EthFeeType.RECOMMENDED

    /**
     * Both fee parts stay zero until their loads finish, and isFeeParamsValid rejects zero, so
     * signing stays unavailable until then.
     */
    private var maxPriorityFeePerGas: BigInteger = BigInteger.ZERO
    private var baseFeePerGas: BigInteger = BigInteger.ZERO
    /**
     * Indexed by EthFeeType ordinal in getCurrentEstimateSpeed and replaced only by a non-empty
     * result.
     */
    private val estimatedSpeed: MutableList<EstimateTransactionSpeed> = mutableListOf()

    override val fragmentTag: String
        get() = WCSendTransactionBottomSheet::class.java.name

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomSheetWalletConnectSignTransactionBinding =
        BottomSheetWalletConnectSignTransactionBinding.inflate(getThemedInflater(inflater), container, false)

    override fun isFeeParamsValid(): Boolean {
        // On zkSync a zero priority fee is accepted; on other chains it must be non-zero.
        val isPriorityFreValid = blockchain.isZkSync() || (maxPriorityFeePerGas != BigInteger.ZERO)
        // For example, a base fee of 30 gwei, a priority fee of 2 gwei and a gas limit of 21000
        // pass, while a gas limit of 0 fails.
        return baseFeePerGas > BigInteger.ZERO && isPriorityFreValid && gasLimit > BigInteger.ZERO
    }

    override fun onAssetChanged() {
        // not used
    }

    override fun onDisclosureAcknowledgmentChanged(isAcknowledged: Boolean) {
        // Acknowledging the disclosure can be the last condition for enabling signing, so the
        // button state is re-evaluated.
        updateSignButtonState()
    }

    override fun getBaseGasPrice(): BigInteger {
        // The loaded base fee serves as the base gas price requested by the parent class.
        return baseFeePerGas
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This view model handles the nonce lookup and the broadcast of the raw transaction.
        verifyViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )[VerifyTransactionViewModel::class].apply {
            observe(sendRawTransactionData, ::onRawTransactionSent)
            observe(getNonceData, ::onNonceLoaded)
        }
        // The inherited viewModel provides the fee inputs: block, gas price and speed estimates.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )[SendInputAmountViewModel::class].apply {
            observe(loadBlockByNumberData, ::onBaseFeePerGasLoaded)
            observe(getGasPriceData, ::onGasPriceLoaded)
            observe(loadEstimatedSpeedData, ::onEstimatedSpeedLoaded)
        }
        // Enabled later only by updateSignButtonState, once fees are valid.
        binding?.signButton?.isEnabled = false
        setupClickListeners()
        // Starts the fee chain, which continues in onBaseFeePerGasLoaded.
        viewModel.loadBlockByNumber()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // No recorded hash means the user closed the sheet or no result arrived; this includes a
        // null broadcast hash.
        if (transactionHash.isNullOrEmpty()) {
            onDecline?.invoke()
        }
        super.onDismiss(dialog)
    }

    private fun authorize() {
        // The Samsung path shows no PIN dialog; signing happens later through
        // SamsungBlockchainUtils with the account index.
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            verifyViewModel.loadNonce(addressFrom)
        } else {
            AuthenticationDialogLauncher(R.string.sign_message_pin_title, R.string.sign_message_sign).apply {
                onCorrectPinEnteredListener = { encryptHelper ->
                    onAuthSuccess(encryptHelper)
                }
            }.launch(requireActivity(), childFragmentManager)
        }
    }

    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        // Stored before the nonce load because onNonceLoaded reads it to decrypt the key.
        this.encryptHelper = encryptHelper
        verifyViewModel.loadNonce(addressFrom)
    }

    /**
     * A null nonce does nothing and leaves the sheet open.
     */
    private fun onNonceLoaded(nonce: BigInteger?): Unit? = nonce?.let { nonceValue ->
        val transaction = createTransaction(amount, false)
        transaction.setNonce(nonceValue)
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            samsungFlowStarted?.invoke()
            balanceInfo?.let {
                // If balanceInfo is null, no signing starts.
                SamsungBlockchainUtils.sign(it.index, transaction) { signed ->
                    if (shouldSend) {
                        // A null signed result ends the callback without sending or dismissing.
                        verifyViewModel.sendRawTransaction(signed ?: return@sign)
                    } else {
                        // This branch adds no 0x prefix, unlike the private-key branch below.
                        onConfirm?.invoke(transaction.serialize()?.toHexString()!!)
                        // Set before dismiss so that onDismiss does not also report a decline.
                        transactionHash = transaction.serialize()?.toHexString()
                        dismiss()
                    }
                }
            }
        } else if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) &&
            KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)
        ) {
            // The key is looked up by the balance address, falling back to the sender; a missing
            // key, a failed decryption or bad hex ends the flow silently.
            Preferences.wallet.getPrivateKey(balanceInfo?.address?.address ?: addressFrom.address)?.let { encrypted ->
                encryptHelper?.decrypt(encrypted)?.let { decrypted ->
                    decrypted.hexToByteArray()?.let {
                        // The key is created for Network.ETHEREUM, while the chain id comes from
                        // the transaction itself.
                        transaction.sign(PrivateKey.createWithPrivateKey(it, Network.ETHEREUM))
                        if (shouldSend) {
                            // The hash comes back asynchronously through onRawTransactionSent.
                            verifyViewModel.sendRawTransaction(transaction.serialize())
                        } else {
                            onConfirm?.invoke(
                                transaction.serialize()?.toHexString()?.addHexPrefix()!!,
                            )
                            transactionHash = transaction.serialize()?.toHexString()
                            dismiss()
                        }
                    }
                }
            }
        } else {
            // Reached when either key integrity check fails.
            getMainActivity()?.showCorruptedKeysDialog()
        }
    }

    private fun onRawTransactionSent(txHash: String?) {
        // A null hash skips onConfirm, so the dismiss that follows makes onDismiss call onDecline.
        transactionHash = txHash
        txHash?.let {
            onConfirm?.invoke(it)
        }
        dismiss()
    }

    /**
     * Callback from the fee dialog; with shouldMax, the amount is recomputed for the new fee
     * before the values refresh.
     */
    private fun onChangedMainnetFeeType(type: EthFeeType) {
        feeType = type
        if (shouldMax) {
            setMaxValue()
        }
        updateValues()
    }

    private fun onBaseFeePerGasLoaded(data: BigInteger?) {
        if (data != null) {
            // The block's base fee must be in place before the gas price arrives, because the
            // priority fee is derived from it.
            baseFeePerGas = data
            viewModel.loadGasPrice()
        } else {
            showFeeError()
        }
    }

    private fun onGasPriceLoaded(data: BigInteger?) {
        if (data != null) {
            // For example, a gas price of 32 gwei minus a base fee of 30 gwei gives a priority fee
            // of 2 gwei.
            maxPriorityFeePerGas = data - baseFeePerGas
            calculateFee()
            loadEstimatedSpeed()
        } else {
            showFeeError()
        }
    }

    private fun loadEstimatedSpeed() {
        // Only Ethereum asks for speed estimates, passing the max fee of every fee type; other
        // chains continue at once with null.
        if (blockchain.isEthereum()) {
            viewModel.loadEstimatedTransactionSpeed(
                EthFeeType.getAllMaxFeePerGas(blockchain, baseFeePerGas, maxPriorityFeePerGas, true),
            )
        } else {
            onEstimatedSpeedLoaded(null)
        }
    }

    private fun onEstimatedSpeedLoaded(result: List<EstimateTransactionSpeed>?) {
        // A null or empty result keeps any previous estimates, and gas estimation continues either
        // way.
        if (!result.isNullOrEmpty()) {
            estimatedSpeed.clear()
            estimatedSpeed.addAll(result)
        }
        loadEstimatedGas()
    }

    private fun setupClickListeners(): BottomSheetWalletConnectSignTransactionBinding? {
        return binding?.apply {
            feeView.clickWithDebounce {
                // The fee dialog opens only once an asset is set and the fee parameters are valid.
                if (isAssetInitialized && isFeeParamsValid()) {
                    showEthFeeDialog()
                }
            }
            declineButton.clickWithDebounce {
                dismiss()
            }
            signButton.clickWithDebounce {
                authorize()
            }
        }
    }

    /**
     * Relies on the estimate list's order matching the EthFeeType ordinals; a short or empty list
     * gives null.
     */
    private fun getCurrentEstimateSpeed(): EstimateTransactionSpeed? = estimatedSpeed.getOrNull(feeType.ordinal)

    private fun showEthFeeDialog() {
        EthTxFeeBottomSheet
            .newInstance(
                EthFeeData(
                    feeType,
                    gasLimit,
                    baseFeePerGas,
                    maxPriorityFeePerGas,
                    defaultTokenRate,
                    selectedAsset.currency,
                    selectedAsset.exchangeRate,
                    blockchain,
                ),
                getCurrentEstimateSpeed(),
                true,
            )
            .apply {
                // The fee type chosen in the dialog comes back here.
                callback = { type -> onChangedMainnetFeeType(type) }
            }
            .show(childFragmentManager)
    }

    override fun setTransactionFee() {
        if (isFeeParamsValid()) {
            // The fee is in the native token, and multiplying by defaultTokenRate gives its value
            // in the selected currency.
            val fee = calculateFee()

            binding?.feeView?.setData(
                feeType,
                fee * defaultTokenRate,
                fee,
                getCurrentEstimateSpeed()?.estimatedSeconds,
                selectedAsset.currency,
                selectedAsset.exchangeRate,
                null,
                blockchain,
            )
            // Clears any earlier fee error once a valid fee is shown.
            showFeeError(false)
            updateSignButtonState()
        }
    }

    /**
     * Per-gas max fee times gas limit, rounded up to 6 decimals; for example, 0.0000000321 × 21000
     * = 0.0006741, which rounds up to 0.000675.
     */
    override fun calculateFee() = (feeType.calculateMaxFee(blockchain, baseFeePerGas, maxPriorityFeePerGas) *
        BigDecimal(gasLimit)).setScale(6, RoundingMode.CEILING)

    override fun createTransaction(amount: BigInteger, isEstimate: Boolean): Transaction {
        // The estimate variant leaves out the fee fields and gas limit so that gas can be
        // estimated.
        return if (isEstimate) {
            val fee = feeType.calculateMaxFee(blockchain, baseFeePerGas, maxPriorityFeePerGas).toTokenBalance()
            val tip = feeType.calculateTip(blockchain, baseFeePerGas, maxPriorityFeePerGas).toTokenBalance()
            // The native coin gets empty data and goes straight to the recipient; a token gets an
            // encoded transfer(to, amount) call sent to its contract, and sessionRequestData
            // overrides the data whenever present.
            val isDefaultContract = selectedAsset.contract.isDefault()

            val data = if (isDefaultContract) {
                byteArrayOf()
            } else {
                AbiFunction(
                    "transfer",
                    listOf("to" to "address", "amount" to "uint256"),
                    arrayOf(),
                    false,
                    false,
                ).encodeParameters(
                    listOf(addressTo!!.toSolidityAddress(), Uint256(amount)),
                )
            }

            // Fee fields and gas limit are left unset for gas estimation
            Eip1559Transaction(
                nonce = BigInteger.ZERO,
                to = if (isDefaultContract) addressTo else selectedAsset.contract,
                value = this.amount,
                data = sessionRequestData ?: data,
                from = addressFrom,
                accessList = null,
                chainId = BigInteger(chainId ?: Blockchain.ETHEREUM.chainId.toString()),
            )
        } else {
            // Converted with toTokenBalance to fill maxFeePerGas and maxPriorityFeePerGas.
            val fee = feeType.calculateMaxFee(blockchain, baseFeePerGas, maxPriorityFeePerGas).toTokenBalance()
            val tip = feeType.calculateTip(blockchain, baseFeePerGas, maxPriorityFeePerGas).toTokenBalance()
            val isDefaultContract = selectedAsset.contract.isDefault()

            val data = if (isDefaultContract) {
                byteArrayOf()
            } else {
                AbiFunction(
                    "transfer",
                    listOf("to" to "address", "amount" to "uint256"),
                    arrayOf(),
                    false,
                    false,
                ).encodeParameters(
                    listOf(addressTo!!.toSolidityAddress(), Uint256(amount)),
                )
            }

            // The chain id string is parsed, falling back to Ethereum's chain id when it is null.
            Eip1559Transaction(
                nonce = BigInteger.ZERO,
                maxPriorityFeePerGas = tip,
                maxFeePerGas = fee,
                gasLimit = gasLimit,
                to = if (isDefaultContract) addressTo else selectedAsset.contract,
                value = this.amount,
                data = sessionRequestData ?: data,
                from = addressFrom,
                accessList = null,
                chainId = BigInteger(chainId ?: Blockchain.ETHEREUM.chainId.toString()),
            )
        }
    }

    /**
     * Signing needs valid fees and, when the disclosure requires it, an acknowledged warning.
     */
    private fun updateSignButtonState() {
        binding?.signButton?.isEnabled = isFeeParamsValid() &&
            (!contractCallDisclosure.requiresAcknowledgment || (binding?.transactionWarning?.isAcknowledged() == true))
    }
}
