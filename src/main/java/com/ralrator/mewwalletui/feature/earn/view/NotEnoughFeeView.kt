/*
 * A full-width frame that inflates its layout and forwards taps on its buy view to a callback set
 * by the caller.
 */
package com.ralrator.mewwalletui.feature.earn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.ViewNotEnoughFeeBinding

class NotEnoughFeeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewNotEnoughFeeBinding = ViewNotEnoughFeeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The callback is read at click time, so it can be assigned or replaced after construction.
     * While it is null, taps do nothing.
     */
    var callback: (() -> Unit)? = null

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        binding.viewNotEnoughBuy.clickWithDebounce { callback?.invoke() }
    }
}
