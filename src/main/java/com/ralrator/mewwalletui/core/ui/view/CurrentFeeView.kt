/*
 * A fee row that shows an icon, a title and a text, all set together through setData.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrator.mewwalletui.databinding.ViewCurrentFeeBinding

class CurrentFeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCurrentFeeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Title and text default to null, which leaves the matching view with no text.
     */
    fun setData(@DrawableRes icon: Int, title: String? = null, text: String? = null) {
        with(binding) {
            currentNetworkFeeIcon.setImageResource(icon)
            currentNetworkFeeTitle.text = title
            currentNetworkFeeText.text = text
        }
    }
}
