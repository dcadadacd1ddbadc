/*
 * Builds and prices an NFT transfer transaction from the wallet's account to a chosen address,
 * then hands it to a verification sheet. Loading runs as a strict chain of view model callbacks:
 * balance, then gas estimate, then the latest block's base fee, then the gas price, with each step
 * starting the next only on a non-null result. The gas, base fee and priority fee fields start at
 * zero and are filled by this chain. The fee row, the not-enough-funds warning and the send
 * button's enabled state are refreshed from these fields whenever the chain finishes or the fee
 * type changes.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.removeHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomMargin
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.FragmentSendNftBinding
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import com.ralrator.mewwalletui.feature.send.dialog.VerifyNftBottomSheet
import com.ralrator.mewwalletui.feature.send.viewmodel.SendNftViewModel

import java.math.BigInteger
import java.util.Locale

class SendNftFragment : BaseBindingActivityFragment<FragmentSendNftBinding>() {

    /**
     * Read lazily from the arguments set by newInstance; the non-null assertion throws if the
     * fragment was created without them.
     */
    private val asset: CachedNftAsset
            by lazy { requireArguments().getParcelableSafely(KEY_ASSET, CachedNftAsset::class.java)!! }
    private val toAddress: Address
            by lazy { requireArguments().getParcelableSafely(KEY_TO, Address::class.java)!! }

    /**
     * Changed only by the fee dialog's callback; both the tip and the max fee derive from it.
     */
    private var feeType = EthFeeType.RECOMMENDED

    /**
     * Set in onBalanceLoaded, so anything reading it, such as checkBalance and showFeeDialog, must
     * run after the balance has arrived.
     */
    private lateinit var balanceInfo: ExtBalanceInfo

    /**
     * Zero means not loaded yet, which keeps isFeeParamsValid false.
     */
    private var gasLimit = BigInteger.ZERO
    private var maxPriorityFeePerGas = BigInteger.ZERO
    private var baseFeePerGas = BigInteger.ZERO
    private lateinit var viewModel: SendNftViewModel

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentSendNftBinding {
        return FragmentSendNftBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Produces the hex call data sent to the collection contract. Each address has its hex prefix
     * removed, is lowercased and is left-padded with zeros to 64 hex characters (32 bytes). The
     * token id is parsed as a decimal string, so a non-numeric id throws. ERC1155 collections get
     * a longer encoding with a fixed tail after the token id, while every other schema ends at the
     * token id.
     */
    private fun assembleTxDataParam(): String {
        return if (asset.collection.schemaType == "ERC1155") {
            // from, to, token id, then amount 1 and an empty data parameter
            "0xf242432a" +
                    asset.accountAddress.address.removeHexPrefix()
                        .lowercase(Locale.US).padStart(64, '0') +
                    toAddress.address.removeHexPrefix()
                        .lowercase(Locale.US).padStart(64, '0') +
                    BigInteger(asset.tokenId).toByteArray().toHexString()
                        .padStart(64, '0') +
                    "000000000000000000000000000000000000000000000000000000000000000100000000000000000000000000000000000000000000000000000000000000a00000000000000000000000000000000000000000000000000000000000000000"
        } else {
            "0x23b872dd" +
                    asset.accountAddress.address.removeHexPrefix().lowercase(Locale.US)
                        .padStart(64, '0') +
                    toAddress.address.removeHexPrefix().lowercase(Locale.US)
                        .padStart(64, '0') +
                    BigInteger(asset.tokenId).toByteArray().toHexString().padStart(64, '0')
        }
    }

    /**
     * The button is enabled exactly when the warning is hidden. For example, a balance of 0.002
     * against a fee of 0.003 shows the warning and disables sending.
     */
    private fun checkBalance() {
        val enoughFunds = balanceInfo.balance >= calculateFee()
        binding?.sendNftNotEnough?.isVisible = !enoughFunds
        binding?.sendNftButton?.isEnabled = enoughFunds
    }

    /**
     * Targets the collection contract rather than the recipient, who appears only inside the call
     * data. Before the fee chain completes, the fee inputs are still zero.
     */
    private fun createTransaction() = Eip1559Transaction(
        BigInteger.ZERO,
        feeType.calculateTip(asset.blockchain, baseFeePerGas, maxPriorityFeePerGas).toTokenBalance(),
        calculateMaxFeePerGas().toTokenBalance(),
        gasLimit,
        asset.collection.contractAddress,
        BigInteger.ZERO,
        assembleTxDataParam().hexToByteArray(),
        asset.accountAddress,
        null
    )

    /**
     * The priority fee is checked with != rather than >, so a negative tip left by
     * onGasPriceLoaded still passes.
     */
    private fun isFeeParamsValid() =
        baseFeePerGas > BigInteger.ZERO && maxPriorityFeePerGas != BigInteger.ZERO &&
                gasLimit > BigInteger.ZERO

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.sendNftToolbar?.applyStatusBarsTopMargin()
        binding?.sendNftButton?.applyNavigationBarsBottomMargin()
        // Scoped to this fragment's own ViewModelStore, so the view model lives as long as the
        // fragment.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SendNftViewModel::class]
        viewModel.apply {
            observe(getPrimaryBalanceData, ::onBalanceLoaded)
            observe(getEstimatedGasData, ::onEstimatedGasLoaded)
            observe(loadBlockByNumberData, ::onBaseFeePerGasLoaded)
            observe(getGasPriceData, ::onGasPriceLoaded)
        }
        // Starts the loading chain; the remaining requests are issued from the callbacks below.
        viewModel.getPrimaryBalance(asset.blockchain, asset.accountAddress)
        binding?.sendNftImage?.run {
            ImageUtils.setAnimatedRoundedImage(
                requireContext(),
                this,
                asset.image,
                resources.getDimension(R.dimen.dimen_12dp).toInt()
            )
        }
        // Shortens the address for display. For example, 0x1234abcd…9f0e becomes 0x1234• • •9f0e.
        binding?.sendNftTo?.text =
            toAddress.address.take(6) + "• • •" + toAddress.address.takeLast(4)
        IdenticonHelper.setImage(binding?.sendNftEmoticon, toAddress,
            resources.getDimension(R.dimen.dimen_24dp).toInt())
        binding?.sendNftToolbarClose?.clickWithDebounce { closeToFirst() }
        binding?.sendNftToContainer?.setOnClickListener { close() }
        binding?.sendNftFee?.clickWithDebounce { showFeeDialog() }
        // The transaction is rebuilt at click time, so it carries the fee type chosen most
        // recently.
        binding?.sendNftButton?.clickWithDebounce {
            VerifyNftBottomSheet.newInstance(balanceInfo, toAddress, asset, createTransaction())
                .show(parentFragmentManager)
        }
        binding?.sendNftAssetName?.text = asset.name
        binding?.sendNftAssetCollection?.text = asset.collection.name
    }

    /**
     * A null balance stops the chain, so gas is never estimated. Gas is estimated on a transaction
     * built with the fees still at their initial values.
     */
    private fun onBalanceLoaded(item: ExtBalanceInfo?) {
        if (item == null) {
            showError()
            return
        }
        balanceInfo = item
        viewModel.loadEstimatedGas(createTransaction())
        binding?.sendNftBuyEtherContainer?.clickWithDebounce {
            addFragment(PurchaseMarketFragment.newInstance(balanceInfo))
        } ?: showError()
    }

    /**
     * Stores the estimate as the gas limit and moves on to load the block for its base fee.
     */
    private fun onEstimatedGasLoaded(gas: BigInteger?) {
        MewLog.d(TAG, "onEstimatedGasLoaded: $gas")
        if (gas == null) {
            showError()
            return
        }
        gasLimit = gas
        viewModel.loadBlockByNumber()
    }

    private fun onBaseFeePerGasLoaded(fee: BigInteger?) {
        MewLog.d(TAG, "onBaseFeePerGasLoaded: $fee = ${fee?.toTokenValue(9)?.toPlainString()} Gwei")
        if (fee == null) {
            showError()
            return
        }
        baseFeePerGas = fee
        viewModel.loadGasPrice()
    }

    /**
     * Derives the tip as the gas price minus the base fee. For example, 30 gwei minus 25 gwei
     * gives 5 gwei. If the gas price is below the base fee, the result is negative.
     */
    private fun onGasPriceLoaded(fee: BigInteger?) {
        MewLog.d(TAG, "onGasPriceLoaded: $fee = ${fee?.toTokenValue(9)?.toPlainString()} Gwei")
        if (fee == null) {
            showError()
            return
        }
        maxPriorityFeePerGas = fee - baseFeePerGas
        return setTransactionFee()
    }

    private fun showError() {
        binding?.sendNftError?.isVisible = true
    }

    /**
     * Ignored until every fee input is loaded, so the dialog never opens with zero gas or fees.
     */
    private fun showFeeDialog() {
        if (!isFeeParamsValid()) return
        val data = EthFeeData(
            feeType,
            gasLimit,
            baseFeePerGas,
            maxPriorityFeePerGas,
            balanceInfo.price,
            balanceInfo.currency,
            balanceInfo.exchangeRate
        )
        // The dialog reports the selected fee type back through onChangedFeeType.
        EthTxFeeBottomSheet.newInstance(data, null, true)
            .also { it.callback = this::onChangedFeeType }
            .show(childFragmentManager)
    }

    private fun onChangedFeeType(type: EthFeeType) {
        feeType = type
        setTransactionFee()
    }

    /**
     * Recomputed from the current fee type each time, so it follows changes made in the fee
     * dialog.
     */
    fun calculateMaxFeePerGas() =
        feeType.calculateMaxFee(
            asset.blockchain,
            baseFeePerGas,
            maxPriorityFeePerGas
        )

    /**
     * Total worst-case fee: the gas limit times the max fee per gas. For example, a gas limit of
     * 60000 at a max fee of 0.00000005 per gas gives 0.003.
     */
    fun calculateFee() = gasLimit.toBigDecimal()
        .multiply(
            feeType.calculateMaxFee(
                asset.blockchain,
                baseFeePerGas,
                maxPriorityFeePerGas
            )
        )

    /**
     * The fee row is updated only when the inputs are valid, but checkBalance runs regardless, so
     * the button state is refreshed even while some inputs are still zero.
     */
    private fun setTransactionFee() {
        if (isFeeParamsValid()) {
            val fee = calculateFee()
            // Converts the fee to fiat using the asset price from the balance. For example, a fee
            // of 0.003 at a price of 2000 gives 6.
            val feeFiat = fee * balanceInfo.price
            binding?.sendNftFee?.setData(
                feeType,
                feeFiat,
                fee,
                null,
                balanceInfo.currency,
                balanceInfo.exchangeRate,
                null,
                asset.blockchain
            )
        }
        checkBalance()
    }

    companion object {
        private const val KEY_ASSET = "asset"
        private const val KEY_TO = "to"
        private const val TAG = "SendNftFragment"
        /**
         * Stores both values as parcelables under the keys the lazy asset and toAddress properties
         * read back.
         */
        fun newInstance(to: Address, asset: CachedNftAsset) =
            SendNftFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_TO, to)
                    putParcelable(KEY_ASSET, asset)
                }
            }
    }
}
