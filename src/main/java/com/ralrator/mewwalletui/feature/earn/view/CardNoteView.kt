/*
 * A frame that inflates the card note layout into itself and lets callers set its text from a
 * string resource. The binding is public, so callers can reach its views directly.
 */
package com.ralrator.mewwalletui.feature.earn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.ralrator.mewwalletui.databinding.ViewCardNoteBinding

class CardNoteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewCardNoteBinding = ViewCardNoteBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setText(@StringRes resId: Int) {
        binding.viewCardNoteText.setText(resId)
    }
}
