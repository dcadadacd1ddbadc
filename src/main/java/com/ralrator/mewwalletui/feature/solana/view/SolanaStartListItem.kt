/*
 * Frame layout that inflates one text row and shows a string resource in it. bind can be called
 * again to change the text.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.ralrator.mewwalletui.databinding.ViewSolanaStartListItemBinding

class SolanaStartListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewSolanaStartListItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * resId must name a string resource, because setText with an id that is not found throws.
     */
    fun bind(@StringRes resId: Int) {
        binding.viewSolanaStartListItemText.setText(resId)
    }
}
