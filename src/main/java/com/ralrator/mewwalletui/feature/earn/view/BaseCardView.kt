/*
 * Builds a fixed-size wallet card inside a full-size frame. The card shows the account image,
 * name, address, balance, asset count, a dismissible note and an input view supplied by the
 * subclass. The constructor creates the CardView, inflates the layout into it, and then asks the
 * subclass for its input view, which it places in the input container. Callers fill the card
 * through setAccountData or the narrower setters. setAssetsCount and setPrimaryBalance write the
 * same two fields, so whichever is called later wins.
 */
package com.ralrator.mewwalletui.feature.earn.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.core.extension.formatMoneyOrShowSmaller
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ItemBaseWalletCardBinding
import com.ralrator.mewwalletui.feature.binance.view.BlockchainProtocolView
import com.ralrator.mewwalletui.feature.exchange.util.SwapCardSizeHelper
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.util.Locale

abstract class BaseCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemBaseWalletCardBinding

    /**
     * A null count clears the number and hides the label. In that case the plural is resolved for
     * 0 only to set the label's text.
     */
    private fun setAssetsCount(count: Int?) {
        binding.baseWalletTokens.text = count?.toString()
        binding.baseWalletTokensLabel.text = resources.getQuantityString(
            R.plurals.plurals_main_wallet_wallets_token,
            count ?: 0
        )
        binding.baseWalletTokensLabel.isVisible = count != null
    }

    /**
     * This is called from the base constructor, before any subclass property initializers have
     * run, so implementations cannot rely on their own fields.
     */
    abstract fun createInputView(): View

    /**
     * Returns the view made by createInputView, since it is the only child added to the container.
     */
    val inputView: View?
        get() = binding.baseWalletInputContainer.getChildAt(0)

    val protocolView: BlockchainProtocolView
        get() = binding.baseWalletProtocol

    fun setAccount(address: Address, name: String) {
        CardRenderer.setImage(binding.baseWalletCardBackground, address)
        binding.baseWalletName.text = name
        binding.baseWalletAddress.text = StringUtils.formatAddress(context, address)
    }

    fun setAccountData(account: AccountItem) {
        setAccount(account.address, account.name)
        setAssetsCount(account.count)
        setBalance(account.balanceInfo)
    }

    /**
     * A null balance leaves the previous text in place. Locale.US keeps the symbol's case mapping
     * independent of the device locale.
     */
    fun setBalance(balanceInfo: BalanceInfo?) {
        balanceInfo?.let {
            binding.baseWalletBalance.text = it.balance.formatMoneyOrShowSmaller()
            binding.baseWalletBalanceSymbol.text = it.symbol.lowercase(Locale.US)
        }
    }

    fun setNoteText(@StringRes resId: Int) {
        binding.baseWalletNote.setText(resId)
    }

    fun setPrimaryBalance(balanceInfo: BalanceInfo?) {
        balanceInfo?.let {
            binding.baseWalletTokens.text = it.balance.formatMoneyOrShowSmaller()
            binding.baseWalletTokensLabel.text = it.symbol.uppercase(Locale.US)
            binding.baseWalletTokensLabel.isVisible = true
        }
    }

    /**
     * Each call reinstalls the listener. Tapping the note hides it until showNote(true) is called
     * again.
     */
    fun showNote(isVisible: Boolean) {
        binding.baseWalletNote.isVisible = isVisible
        binding.baseWalletNote.setOnClickListener {
            binding.baseWalletNote.isVisible = false
        }
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        val cardView = CardView(context)
        addView(cardView)
        val cardViewLp = cardView.layoutParams as LayoutParams
        // The card takes its size from SwapCardSizeHelper, the same height CardViewPagerHelper
        // adds 20dp to when it sizes the pager.
        cardViewLp.width = SwapCardSizeHelper.width.toInt()
        cardViewLp.height = SwapCardSizeHelper.height.toInt()
        cardViewLp.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        cardViewLp.marginStart = resources.getDimension(R.dimen.dimen_20dp).toInt()
        cardViewLp.bottomMargin =
            resources.getDimensionPixelOffset(R.dimen.dimen_2dp)
        cardView.layoutParams = cardViewLp
        cardView.radius = resources.getDimension(R.dimen.dimen_16dp)
        cardView.cardElevation = resources.getDimension(R.dimen.dimen_8dp)

        // The binding is inflated with attachToParent set to true, so the layout becomes a child
        // of the card rather than of this frame.
        binding = ItemBaseWalletCardBinding.inflate(LayoutInflater.from(context), cardView, true)

        binding.baseWalletTokensLabel.isVisible = false

        binding.baseWalletInputContainer.addView(createInputView())
    }
}
