/*
 * A title row with a chevron that switches between a dropped and a collapsed state. The title and
 * the starting state come from XML attributes. Each chevron tap flips the state, rotates the
 * chevron and passes the new state to callback.
 */
package com.ralrator.mewwalletui.feature.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ViewNftInfoTilteBinding

class NftInfoTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val CHEVRON_ROTATION_UP = 90f
        private const val CHEVRON_ROTATION_DOWN = 0f
    }

    private val binding = ViewNftInfoTilteBinding.inflate(LayoutInflater.from(context), this, true)
    private var dropped = true

    var callback: ((Boolean) -> Unit)? = null

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.NftInfoTitleView)
        // A missing title attribute reads as 0, and that leaves the text empty.
        val titleText = styledAttributes.getResourceId(R.styleable.NftInfoTitleView_title, 0)
        setDropped(
            styledAttributes.getBoolean(R.styleable.NftInfoTitleView_dropped, true)
        )
        styledAttributes.recycle()

        binding.viewNftInfoTitle.text = if (titleText == 0) {
            ""
        } else {
            context.getString(titleText)
        }

        binding.viewNftInfoChevron.setOnClickListener {
            onChevronClick()
        }
    }

    private fun onChevronClick() {
        setDropped(!dropped)
        // Runs after the flip, so it receives the new value: when dropped is true, a tap turns the
        // chevron to 0 degrees and callback gets false.
        callback?.invoke(dropped)
    }

    private fun setDropped(value: Boolean) {
        binding.viewNftInfoChevron.rotation = if (value) CHEVRON_ROTATION_UP else CHEVRON_ROTATION_DOWN
        dropped = value
    }
}
