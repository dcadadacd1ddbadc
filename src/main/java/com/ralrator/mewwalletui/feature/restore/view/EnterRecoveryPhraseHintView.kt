/*
 * A compound view that shows up to three suggested words for recovery-phrase entry, with
 * separators between them. setup first hides every slot and separator, then reveals as many as the
 * word list fills. It then attaches one shared click listener that copies the tapped word into the
 * given EnterRecoveryPhraseView and moves that view to its next field. The view keeps no word list
 * of its own, so setup must be called again whenever the suggestions change.
 */
package com.ralrator.mewwalletui.feature.restore.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.ralrator.mewwalletui.databinding.EnterRecoveryPhraseHintViewBinding

class EnterRecoveryPhraseHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout
     * when it is constructed.
     */
    private val binding =
        EnterRecoveryPhraseHintViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(inputView: EnterRecoveryPhraseView, wordList: List<String>) {
        // Everything is hidden first, so a call with fewer words than the last one leaves no stale
        // slot showing.
        binding.enterRecoveryPhraseHintContainer.isVisible = false
        binding.enterRecoveryPhraseHintSeparator1.isVisible = false
        binding.enterRecoveryPhraseHintSeparator2.isVisible = false
        binding.enterRecoveryPhraseHint1.isVisible = false
        binding.enterRecoveryPhraseHint2.isVisible = false
        binding.enterRecoveryPhraseHint3.isVisible = false
        // Only the first three words are used; for example, a five-word list shows wordList[0],
        // [1] and [2] and ignores the rest.
        if (wordList.size >= 3) {
            binding.enterRecoveryPhraseHint1.text = wordList[0]
            binding.enterRecoveryPhraseHint2.text = wordList[1]
            binding.enterRecoveryPhraseHint3.text = wordList[2]
            binding.enterRecoveryPhraseHintContainer.isVisible = true
            binding.enterRecoveryPhraseHintSeparator1.isVisible = true
            binding.enterRecoveryPhraseHintSeparator2.isVisible = true
            binding.enterRecoveryPhraseHint1.isVisible = true
            binding.enterRecoveryPhraseHint2.isVisible = true
            binding.enterRecoveryPhraseHint3.isVisible = true
        } else if (wordList.size == 2) {
            binding.enterRecoveryPhraseHint1.text = wordList[0]
            binding.enterRecoveryPhraseHint2.text = wordList[1]
            binding.enterRecoveryPhraseHintContainer.isVisible = true
            binding.enterRecoveryPhraseHintSeparator1.isVisible = true
            binding.enterRecoveryPhraseHintSeparator2.isVisible = false
            binding.enterRecoveryPhraseHint1.isVisible = true
            binding.enterRecoveryPhraseHint2.isVisible = true
            binding.enterRecoveryPhraseHint3.isVisible = false
        } else if (wordList.size == 1) {
            binding.enterRecoveryPhraseHint1.text = wordList[0]
            binding.enterRecoveryPhraseHintContainer.isVisible = true
            binding.enterRecoveryPhraseHintSeparator1.isVisible = false
            binding.enterRecoveryPhraseHintSeparator2.isVisible = false
            binding.enterRecoveryPhraseHint1.isVisible = true
            binding.enterRecoveryPhraseHint2.isVisible = false
            binding.enterRecoveryPhraseHint3.isVisible = false
        } else {
            binding.enterRecoveryPhraseHintContainer.isVisible = false
            binding.enterRecoveryPhraseHintSeparator1.isVisible = false
            binding.enterRecoveryPhraseHintSeparator2.isVisible = false
            binding.enterRecoveryPhraseHint1.isVisible = false
            binding.enterRecoveryPhraseHint2.isVisible = false
            binding.enterRecoveryPhraseHint3.isVisible = false
        }
        // The listener reads the tapped view's current text, so one instance serves every slot.
        // Hidden slots keep their old text and listener, but gone views receive no taps.
        val listener = OnClickListener {
            inputView.setText((it as TextView).text.toString())
            inputView.focusNextField()
        }
        // Each setup call replaces these listeners, so taps always reach the most recently passed
        // inputView.
        binding.enterRecoveryPhraseHint1.setOnClickListener(listener)
        binding.enterRecoveryPhraseHint2.setOnClickListener(listener)
        binding.enterRecoveryPhraseHint3.setOnClickListener(listener)
    }

}
