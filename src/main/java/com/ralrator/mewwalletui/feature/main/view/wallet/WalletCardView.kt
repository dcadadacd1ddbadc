/*
 * Shows one wallet card with its name, address, coin balance, token count and fiat value, and
 * reports taps to a Callback. bind stores the position and callback and calls fill to write the
 * data into the binding. It then either draws a stored background image through CardRenderer or
 * binds to CardRendererService to receive image updates. Touches go through a gesture detector: a
 * shown press shrinks the card with a spring animation, and a single tap restores it and fires the
 * card click. A fling, scroll, up, cancel or outside event restores it without a click, and the
 * service binding is released when the view leaves the window.
 */
package com.ralrator.mewwalletui.feature.main.view.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.ralrator.mewwalletbl.connection.BinderWrapper
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ItemMainWalletWalletsBinding
import com.ralrator.mewwalletui.feature.main.service.CardRendererService
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.math.BigDecimal
import java.util.Locale

class WalletCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWalletCardView<ItemMainWalletWalletsBinding>(context, attrs, defStyleAttr) {

    /**
     * Set from callback::onCardClick in bind; null until then, so taps before binding fire
     * nothing.
     */
    private var cardClickListener: ((ExtBalanceInfo?, Int) -> Unit)? = null
    /**
     * Written by fill; bindToRendererService reads it, so calling that before fill throws. bind
     * calls fill first.
     */
    private lateinit var address: Address
    private var name: String? = null
    private var balanceInfo: ExtBalanceInfo? = null
    private var position = 0
    /**
     * Last target scale given to animateCard, or null before the first animation; lets repeated
     * requests for the same target be skipped.
     */
    private var animationState: Float? = null
    private var animationX: SpringAnimation? = null
    private var animationY: SpringAnimation? = null

    /**
     * Every handler returns true, and that result becomes onTouchEvent's return value.
     */
    private val touchMoveHelper = GestureDetectorCompat(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
            ): Boolean {
                MewLog.d(TAG, "GestureDetectorCompat - onFling")
                // A fling or scroll counts as a cancelled tap: the scale returns to 1 with no
                // click.
                onCardTouchUp(false)
                return true
            }

            override fun onScroll(
                e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
            ): Boolean {
                MewLog.d(TAG, "GestureDetectorCompat - onScroll")
                onCardTouchUp(false)
                return true
            }

            // Called when the finger stays down briefly without moving; this is what shrinks the
            // card to 0.95.
            override fun onShowPress(e: MotionEvent) {
                MewLog.d(TAG, "GestureDetectorCompat - onShowPress")
                onCardTouchDown()
            }

            // Returning true on down keeps the view receiving the rest of the gesture; returning
            // false here would stop later events from reaching onTouchEvent.
            override fun onDown(e: MotionEvent) = true.also {
                MewLog.d(TAG, "GestureDetectorCompat - onDown")
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                MewLog.d(TAG, "GestureDetectorCompat - onSingleTapUp")
                onCardTouchUp(true)
                return true
            }
        }
    )

    /**
     * Bound in bindToRendererService and unbound in onDetachedFromWindow.
     */
    private val binderWrapper = BinderWrapper<CardRendererService>(context, CardRendererService.getIntent(context))

    private fun animateCard(to: Float) {

        // Example: on ACTION_UP, onTouchEvent calls onCardTouchUp(false), which animates to 1f.
        // onSingleTapUp then calls onCardTouchUp(true), so animateCard(1f) returns here, but the
        // click still fires.
        if (animationState != null && animationState == to) {
            return
        }
        MewLog.d(TAG, "animateCard - $to")

        animationState = to

        animationX?.cancel()

        animationY?.cancel()

        animationX =
            SpringAnimation(
                this, DynamicAnimation.SCALE_X
            )

        animationY =
            SpringAnimation(
                this, DynamicAnimation.SCALE_Y
            )

        // One SpringForce is shared by both axes so X and Y scale move identically: low stiffness,
        // no overshoot, ending at the target.
        val spring = SpringForce()
        with(spring) {
            stiffness = SpringForce.STIFFNESS_LOW
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            finalPosition = to
        }

        animationX?.let { it.setStartVelocity(0f) }
        animationY?.let { it.setStartVelocity(0f) }

        animationX?.setSpring(spring)
        animationY?.setSpring(spring)

        animationX?.start()
        animationY?.start()
    }

    /**
     * Invoked by the service listener set in bindToRendererService with each new background image.
     */
    internal fun onBackgroundAnimationUpdated(image: Drawable) {
        binding.mainWalletWalletsCardBackground.setImageDrawable(image)
    }

    private fun onCardTouchDown() {
        MewLog.d(TAG, "onCardTouchDown")
        animateCard(0.95f)
    }

    /**
     * isNotCanceled is true only from onSingleTapUp.
     */
    private fun onCardTouchUp(isNotCanceled: Boolean) {
        MewLog.d(TAG, "onCardTouchUp")
        animateCard(1f)
        if (isNotCanceled) {
            MewLog.d(
                TAG,
                "onCardTouchUp (card position is $translationX / $translationY)"
            )
            // Passes the balanceInfo and position held from the latest bind and fill.
            cardClickListener?.invoke(balanceInfo, position)
        }
    }

    fun bind(
        position: Int, address: Address, name: String, balanceInfo: ExtBalanceInfo?,
        callback: Callback
    ) {
        val context = binding.root.context
        this.position = position
        cardClickListener = callback::onCardClick

        fill(address, name, balanceInfo)

        // A stored image for this address is shown directly. Otherwise the old image is cleared
        // first, because a reused view may still show another address's image, and updates come
        // from the service instead.
        if (CardRenderer.isExists(context, address)) {
            CardRenderer.setImage(binding.mainWalletWalletsCardBackground, address)
        } else {
            binding.mainWalletWalletsCardBackground.setImageDrawable(null)
            bindToRendererService()
        }

        // With long press off, a held finger never enters long-press mode, so lifting it inside
        // the tap region still reaches onSingleTapUp.
        touchMoveHelper.setIsLongpressEnabled(false)

        // Both receive controls report the position captured from this bind call.
        binding.mainWalletOpenReceive.clickWithDebounce { callback.onReceiveClick(position) }
        binding.mainWalletWalletsReceiveContainer.clickWithDebounce {
            callback.onReceiveClick(
                position
            )
        }
        // Reads the field at click time, so a later fill changes what send receives.
        binding.mainWalletWalletsSendContainer.clickWithDebounce { callback.onSendClick(this.balanceInfo) }
        binding.mainWalletWalletsWatchOnly.clickWithDebounce { callback.onWatchOnlyClick() }
    }

    fun bindToRendererService() {
        // Binds only when the service's current address equals this card's, so other cards do not
        // take its image updates.
        if (CardRendererService.address == address) {
            binderWrapper.bind {
                binderWrapper.service?.onImageUpdatedListener = { image ->
                    onBackgroundAnimationUpdated(image)
                }
            }
        }
    }

    /**
     * Writes texts and visibility only; the background image and the listeners are left alone.
     * When balanceInfo is null, the balance, token and fiat views keep their previous text.
     */
    fun fill(address: Address, name: String, balanceInfo: ExtBalanceInfo?) {
        MewLog.d(TAG, "fill")

        this.address = address
        this.name = name
        this.balanceInfo = balanceInfo

        binding.mainWalletWalletsName.text = name

        binding.mainWalletWalletsWatchOnly.isVisible = balanceInfo?.isWatchOnly.nullToFalse()
        // The error mark shows only when lastCheckoutResult is exactly false; null leaves it
        // hidden.
        binding.mainWalletWalletsError.isVisible = KeyIntegrityUtils.lastCheckoutResult == false
        binding.mainWalletWalletsAddress.text = StringUtils.formatAddress(context, address)

        // Solana uses a fixed card color; other chains use the app accent color.
        val color = if (Preferences.persistent.blockchain.isSol) {
            Color.parseColor("#9945FF")
        } else {
            ApplicationUtils.fetchAccentColor(binding.root.context)
        }
        binding.mainWalletWalletsCardBackground.setBackgroundColor(color)

        binding.solanaCardIcon.isVisible = Preferences.persistent.blockchain.isSol

        balanceInfo?.let { ei ->
            when {
                // compareTo ignores scale, so 0.00 counts as zero. Example: 0.00005 shows
                // "<0.0001", and 1.5 goes through formatMoney.
                ei.balance.compareTo(BigDecimal.ZERO) == 0 -> binding.mainWalletWalletsBalance.text = "0"
                ei.balance < BigDecimal.valueOf(0.0001) -> binding.mainWalletWalletsBalance.text =
                    "<0.0001"
                else -> binding.mainWalletWalletsBalance.text = ei.balance.formatMoney()
            }
            binding.mainWalletWalletsSymbol.text = ei.symbol.lowercase(Locale.ENGLISH)
            // Zero tokens shows the "no" string, while the plural label below still uses the count
            // 0.
            if (ei.tokensCount == 0)
                binding.mainWalletWalletsTokensCount.setText(R.string.no)
            else
                binding.mainWalletWalletsTokensCount.text = ei.tokensCount.toString()
            binding.mainWalletWalletsTokensLabel.text = resources.getQuantityString(
                R.plurals.plurals_main_wallet_wallets_token, ei.tokensCount
            )

            val appCurrency = Preferences.persistent.appCurrency
            // A leading currency symbol goes in its own view. A symbol longer than one character
            // gets a trailing space, and a one-character symbol does not. When the symbol does not
            // lead, the view is made INVISIBLE rather than GONE.
            if (appCurrency.isStartsWithSymbol) {
                val postfix = with(appCurrency.symbol) {
                    if (length > 1) "$this " else this
                }
                binding.mainWalletWalletsUsdSymbol.text = postfix
                binding.mainWalletWalletsUsdSymbol.visibility = View.VISIBLE
            } else {
                binding.mainWalletWalletsUsdSymbol.visibility = View.INVISIBLE
            }
            when {
                // Each format call passes isStartsWithSymbol as the negation of the app currency's
                // flag. Example: 0.004 shows "<" plus the formatted 0.01 and a trailing space.
                // 2,500,000 goes to withSuffix, which gets the symbol only when it does not lead.
                ei.totalFiat.isZero() -> binding.mainWalletWalletsFiat.text =
                    ei.currency.format(
                        BigDecimal.ZERO, ei.exchangeRate, isStartsWithSymbol = !appCurrency.isStartsWithSymbol
                    )
                ei.totalFiat < BigDecimal.valueOf(0.01) -> binding.mainWalletWalletsFiat.text =
                    "<${
                        ei.currency.format(
                            BigDecimal.valueOf(0.01),
                            ei.exchangeRate,
                            isStartsWithSymbol = !appCurrency.isStartsWithSymbol
                        )
                    } "
                ei.totalFiat > BigDecimal.valueOf(1_000_000L) -> binding.mainWalletWalletsFiat.text =
                    ei.totalFiat.withSuffix(
                        context,
                        if (appCurrency.isStartsWithSymbol) null else appCurrency.symbol,
                        true
                    )
                else -> binding.mainWalletWalletsFiat.text =
                    ei.currency.format(
                        ei.totalFiat, ei.exchangeRate, isStartsWithSymbol = !appCurrency.isStartsWithSymbol
                    )
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Unbinding here ends the service connection made in bindToRendererService.
        binderWrapper.unbind()
        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) = with(event) {
        // Up, cancel and outside restore the scale before the detector runs, so a released finger
        // always returns the card to 1 even if no gesture fires.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
            || action == MotionEvent.ACTION_OUTSIDE
        ) {
            onCardTouchUp(false)
        }
        touchMoveHelper.onTouchEvent(this)
    }

    /**
     * Supplies the view binding that the base class holds as binding.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) = ItemMainWalletWalletsBinding.inflate(inflater, container, attachToRoot)

    /**
     * Implemented by the host; bind routes the card and each button to one of these methods.
     */
    interface Callback {
        fun onCardClick(balanceInfo: ExtBalanceInfo?, position: Int)
        fun onReceiveClick(position: Int)
        fun onSendClick(balanceInfo: ExtBalanceInfo?)
        fun onWatchOnlyClick()
    }

    companion object {
        private const val TAG = "WalletCardView"
    }
}
