/*
 * A self-contained card view that switches between a loading shimmer, a claim panel and a
 * claimed-balance panel, and passes button taps to optional callbacks. The init block wires every
 * listener to read its callback property when the tap happens, so callbacks assigned after
 * construction still fire. Assigning state shows exactly one panel, hides the other two and
 * re-anchors the card container's bottom edge to the panel that is shown. buidlBalance and
 * moreBuidlVisibility push each assigned value straight into their views.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.ZkSyncHelper
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.ViewGetFreeFoodBinding
import com.ralrator.mewwalletui.feature.denver.DenverInfoProvider
import com.ralrator.mewwalletui.feature.main.view.GetFreeFoodView.State.LOADING
import com.ralrator.mewwalletui.feature.main.view.GetFreeFoodView.State.READY_TO_CLAIM
import com.ralrator.mewwalletui.feature.main.view.GetFreeFoodView.State.SHOW_BALANCE
import java.math.BigInteger

class GetFreeFoodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    enum class State {
        LOADING,
        READY_TO_CLAIM,
        SHOW_BALANCE
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
     * construction; it is declared before init because init reads it.
     */
    private val binding: ViewGetFreeFoodBinding = ViewGetFreeFoodBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.getFreeFoodButton.setOnClickListener { onClaimButtonClick?.invoke() }
        // The symbol and the intro text below are read once at construction and are not refreshed
        // later.
        binding.getFreeFoodClaimedBuildSymbol.text = ZkSyncHelper.buidlEntityTokenDescription.symbol
        binding.getFreeFoodClaimedBuildButton.setOnClickListener { onBuildButtonClick?.invoke() }
        binding.getFreeFoodClaimedScanButton.setOnClickListener { onScanButtonClick?.invoke() }
        binding.whereIsTheFoodBtn.setOnClickListener { onFoodMapClick?.invoke() }
        // Only this button uses debounced clicks; the other listeners fire on every tap.
        binding.claimMoreBuidlBtn.clickWithDebounce { onMoreBuidlClick?.invoke() }
        binding.getFreeFoodText.text = if (DenverInfoProvider.isEventActive())
            context.getString(R.string.get_free_food_text)
        else
            context.getString(R.string.get_free_food_text_not_started)
    }

    /**
     * The initializer bypasses the setter, so ZERO is never written to the view; the text stays at
     * the layout's value until the first assignment. The raw integer is shown unformatted, e.g.
     * 1500 displays as "1500".
     */
    var buidlBalance: BigInteger = BigInteger.ZERO
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            binding.getFreeFoodClaimedBuildFiat.text = value.toString()
        }

    /**
     * As with the balance, the default false is not applied to the button until this property is
     * first assigned.
     */
    var moreBuidlVisibility: Boolean = false
        set(value) {
            field = value
            binding.claimMoreBuidlBtn.isVisible = value
        }

    /**
     * The LOADING default does not run this setter, so panel visibility comes from the layout XML
     * until state is first assigned.
     */
    var state: State = LOADING
        set(value) {
            field = value
            when (value) {
                LOADING -> {
                    binding.getFreeFoodShimmer.isVisible = true
                    binding.getFreeFoodClaimedContainer.isGone = true
                    binding.getFreeFoodClaimContainer.isGone = true
                    with(binding) {
                        // Cloning copies the container's current constraints, so only the card's
                        // bottom anchor changes. connect replaces any earlier bottom connection,
                        // and applyTo writes the result back. The other two branches repeat this
                        // with their own panel.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(getFreeFoodContainer)
                        constraintSet.connect(
                            getFreeFoodCardContainer.id,
                            ConstraintSet.BOTTOM,
                            getFreeFoodShimmer.id,
                            ConstraintSet.TOP
                        )
                        constraintSet.applyTo(getFreeFoodContainer)
                    }
                }
                READY_TO_CLAIM -> {
                    binding.getFreeFoodShimmer.isGone = true
                    binding.getFreeFoodClaimedContainer.isGone = true
                    binding.getFreeFoodClaimContainer.isVisible = true
                    with(binding) {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(getFreeFoodContainer)
                        constraintSet.connect(
                            getFreeFoodCardContainer.id,
                            ConstraintSet.BOTTOM,
                            getFreeFoodClaimContainer.id,
                            ConstraintSet.TOP
                        )
                        constraintSet.applyTo(getFreeFoodContainer)
                    }
                }
                SHOW_BALANCE -> {
                    binding.getFreeFoodShimmer.isGone = true
                    binding.getFreeFoodClaimedContainer.isVisible = true
                    binding.getFreeFoodClaimContainer.isGone = true
                    with(binding) {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(getFreeFoodContainer)
                        constraintSet.connect(
                            getFreeFoodCardContainer.id,
                            ConstraintSet.BOTTOM,
                            getFreeFoodClaimedContainer.id,
                            ConstraintSet.TOP
                        )
                        constraintSet.applyTo(getFreeFoodContainer)
                    }
                }
            }
        }

    /**
     * Each callback may be null, in which case its tap does nothing.
     */
    var onClaimButtonClick: (() -> Unit)? = null
    var onBuildButtonClick: (() -> Unit)? = null
    var onScanButtonClick: (() -> Unit)? = null
    var onFoodMapClick: (() -> Unit)? = null
    var onMoreBuidlClick: (() -> Unit)? = null
}
