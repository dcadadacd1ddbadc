/*
 * Builds an EIP-1559 transaction that cancels a pending one by reusing its nonce and gas limit,
 * with zero value, empty data and the account's address in both address slots. Fees load in a
 * chain: onViewCreated requests the latest block's base fee, whose callback requests the gas
 * price, whose callback requests speed estimates, and that callback shows the fee and enables the
 * fee picker. The fields baseFeePerGas, maxPriorityFeePerGas, feeType and estimatedSpeed are
 * shared by createTransaction, setFee and the picker callback.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.TransactionResponse
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.addPercentage
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.databinding.BottomSheetTransactionCancelBinding
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import java.math.BigDecimal
import java.math.BigInteger

class Eip1559TxCancelBottomSheet : BaseTxCancelBottomSheet() {

	private var feeType = EthFeeType.RECOMMENDED
	private var maxPriorityFeePerGas: BigInteger = BigInteger.ZERO
	private var baseFeePerGas: BigInteger = BigInteger.ZERO
	/**
	 * One entry per fee type, read by the fee type's ordinal; it stays empty when no non-empty
	 * list ever arrives.
	 */
	private val estimatedSpeed = mutableListOf<EstimateTransactionSpeed>()

	/**
	 * Reusing the pending nonce is what makes this replace the pending transaction. Tip and max
	 * fee come from the chosen fee type, using the current base fee, the priority fee and the
	 * minimum priority.
	 */
	override fun createTransaction(): Eip1559Transaction {
		return Eip1559Transaction(
			transactionResponse.nonce.hexToBigInteger(),
			feeType.calculateTip(txnInfo.blockchain, baseFeePerGas, maxPriorityFeePerGas, getMinPossiblePriority()).toTokenBalance(),
			feeType.calculateMaxFee(txnInfo.blockchain, baseFeePerGas, maxPriorityFeePerGas, getMinPossiblePriority()).toTokenBalance(),
			transactionResponse.gas.hexToBigInteger(),
			balanceInfo.address,
			BigInteger.ZERO,
			byteArrayOf(), balanceInfo.address, null, null, BigInteger.valueOf(txnInfo.blockchain.chainId.toLong())
		)
	}

	override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetTransactionCancelBinding {
		return BottomSheetTransactionCancelBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
	}

	override val fragmentTag: String get() {
		return "BaseSpeedUpDialog"
	}

	override fun getTheme(): Int {
		return R.style.RoundedBottomSheetDialog
	}

	/**
	 * The list order must match the enum order, and this gives null while the list is empty or too
	 * short.
	 */
	private fun getCurrentEstimateSpeed(): EstimateTransactionSpeed? {
		return estimatedSpeed.getOrNull(feeType.ordinal)
	}

	private fun getGasLimit(): BigInteger {
		return transactionResponse.gas.hexToBigInteger()
	}

	/**
	 * Worst-case cost, gas limit times max fee per gas: a gas limit of 21000 at a max fee of 2
	 * gives 42000.
	 */
	private fun calculateFee(): BigDecimal {
		val gasLimit = getGasLimit()
		return gasLimit.toBigDecimal().multiply(feeType.calculateMaxFee(txnInfo.blockchain, baseFeePerGas, maxPriorityFeePerGas, getMinPossiblePriority()))
	}

	/**
	 * The `!!` throws if the pending response has no maxPriorityFeePerGas, and the same holds for
	 * every caller.
	 */
	private fun getMinPossiblePriority(): BigInteger {
		return transactionResponse.maxPriorityFeePerGas!!.hexToBigInteger().addPercentage(0.1)
	}

	/**
	 * Set up only after estimates arrive, so the picker opens with loaded fees and reports back
	 * through onChangedFeeType.
	 */
	private fun setFeeClickable() {
		binding?.transactionCancelFee?.clickWithDebounce {
			EthTxFeeBottomSheet.newInstance(
					EthFeeData(
							feeType,
							getGasLimit(),
							baseFeePerGas,
							maxPriorityFeePerGas,
							balanceInfo.price,
							balanceInfo.currency,
							balanceInfo.exchangeRate,
							txnInfo.blockchain,
							getMinPossiblePriority()
					),
					getCurrentEstimateSpeed(),
			).apply { callback = this@Eip1559TxCancelBottomSheet::onChangedFeeType }.show(childFragmentManager)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The observers are registered before loadBlockByNumber so the first result reaches them.
		viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[FeeViewModel::class]
		viewModel.apply {
			observe(loadBlockByNumberData, ::onBaseFeePerGasLoaded)

			observe(getGasPriceData, ::onGasPriceLoaded)

			observe(loadEstimatedSpeedData, ::onEstimatedSpeedLoaded)

			loadBlockByNumber()
		}

		binding?.transactionCancelClose?.setOnClickListener { dismiss() }
	}

	/**
	 * setFee refreshes the display and balance check, and createTransaction will use the new type.
	 */
	fun onChangedFeeType(feeType: EthFeeType) {
		this.feeType = feeType
		setFee()
	}

	fun onBaseFeePerGasLoaded(baseFeePerGas: BigInteger?) {
		MewLog.d("BaseSpeedUpDialog", "onBaseFeePerGasLoaded: $baseFeePerGas")
		// A null base fee ends the chain, so no fee is ever shown. Example: pending max fee 50 and
		// priority 2 give a floor of 48, so a loaded 40 becomes 48.
		baseFeePerGas?.let {
			// As the speed-up sheet: not lower than the pending transaction's maxFeePerGas - maxPriorityFeePerGas.
			this.baseFeePerGas = it.max(transactionResponse.maxFeePerGas!!.hexToBigInteger() - transactionResponse.maxPriorityFeePerGas!!.hexToBigInteger())
			viewModel.loadGasPrice()
		}
	}

	fun onEstimatedSpeedLoaded(estimatedSpeed: List<EstimateTransactionSpeed>?) {
		// A null or empty list keeps earlier estimates, but the fee is still shown and made
		// clickable.
		estimatedSpeed?.takeIf { it.isNotEmpty() }?.apply {
			this@Eip1559TxCancelBottomSheet.estimatedSpeed.clear()
			this@Eip1559TxCancelBottomSheet.estimatedSpeed.addAll(this)
		}
		setFee()
		setFeeClickable()
	}

	private fun loadEstimatedSpeed() {
		// Off Ethereum no estimate request is made, and the chain ends directly in
		// onEstimatedSpeedLoaded.
		if (txnInfo.blockchain.isEthereum) {
			viewModel.loadEstimatedTransactionSpeed(EthFeeType.getAllMaxFeePerGas(txnInfo.blockchain, baseFeePerGas, maxPriorityFeePerGas))
		} else
			onEstimatedSpeedLoaded(null)
	}

	private fun setFee() {
		val fee = calculateFee()
		binding?.transactionCancelFee?.setData(
				feeType, fee.multiply(balanceInfo.price), fee,
				getCurrentEstimateSpeed()?.estimatedSeconds,
				balanceInfo.currency, balanceInfo.exchangeRate,
				null, txnInfo.blockchain)
		// The balance is checked against the worst-case fee, not the likely one.
		checkBalance(fee)
	}

	fun onGasPriceLoaded(gasPrice: BigInteger?) {
		MewLog.d("BaseSpeedUpDialog", "onGasPriceLoaded: $gasPrice = ${gasPrice?.toTokenValue(9)?.toPlainString()} Gwei")
		gasPrice?.let {
			// This uses the possibly raised base fee, so it must run after onBaseFeePerGasLoaded,
			// which the chain ensures. For example, a gas price of 50 and a base fee of 48 give a
			// tip of 2.
			maxPriorityFeePerGas = it.subtract(baseFeePerGas)
			loadEstimatedSpeed()
		}
	}

	companion object {

		/**
		 * Inputs go into fragment arguments, so they are kept when Android recreates the fragment.
		 */
		fun newInstance(txInfo: TxnInfo, balanceInfo: ExtBalanceInfo, txResponse: TransactionResponse): Eip1559TxCancelBottomSheet {
			val fragment = Eip1559TxCancelBottomSheet()
			fragment.arguments = Bundle().apply {
				putParcelable("tx_info", txInfo)
				putParcelable("balance_info", balanceInfo)
				putParcelable("transaction_response", txResponse)
			}
			return fragment
		}
	}
}
