/*
 * Recomputes the send fragment's values on every text edit and debounces gas estimation through
 * the fragment's handlerEstimate.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.ui.callback.EmptyTextWatcher

class BaseSendFragmentOnViewCreated9(private val fragment: BaseSendFragment) : EmptyTextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.updateValues()
        // Clearing every pending callback on handlerEstimate first leaves only the last edit's
        // task. For example, edits at 0, 300 and 600 ms give one estimate at 1600 ms.
        fragment.handlerEstimate.removeCallbacksAndMessages(null)
        // Re-estimate gas once typing pauses, skipping a zero amount
        fragment.handlerEstimate.postDelayed({
            // The amount is read when the delay ends, not when the text changed.
            fragment.amount.takeUnless { it.isZero() }?.let {
                fragment.loadEstimatedGas(it.toTokenBalance(fragment.assetDecimals))
            }
        }, 1000L)
    }
}
