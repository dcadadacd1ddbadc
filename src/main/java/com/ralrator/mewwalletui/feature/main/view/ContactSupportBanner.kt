/*
 * A bordered card that shows a support title and message picked by the feature XML attribute. A
 * debounced tap opens support through IntercomUtils (updateUser, then show) when an Intercom hash
 * is stored and the key storage type is MEW. Otherwise the tap opens the mail app through
 * FeedbackHelper.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.BannerContactSupportBinding
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils

class ContactSupportBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding = BannerContactSupportBinding.inflate(LayoutInflater.from(context), this, true)
    var onClick: (() -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ContactSupportBanner)
        // The attribute is used as an index into Feature.values(), and 0 selects MAIN; an index
        // past the last constant throws.
        val feature = Feature.values()[a.getInt(R.styleable.ContactSupportBanner_feature, 0)]
        // Recycling must come after the read, because the TypedArray can't be used once it is
        // recycled.
        a.recycle()

        radius = resources.getDimension(R.dimen.dimen_16dp)
        cardElevation = 0f

        setStrokeColor(context.getColor(R.color.neutral_darker_20))
        strokeWidth = resources.getDimension(R.dimen.separator_size).toInt()

        binding.apply {
            contactSupportTitle.text = context.getString(feature.title)
            contactSupportText.text = context.getString(feature.message)

            contactSupportContainer.clickWithDebounce {
                with(Preferences.main) {
                    // Both checks read Preferences.main on each tap, so changes made after the
                    // view is inflated still take effect.
                    if (intercomHash != null && storageType == KeysStorageType.MEW) {
                        IntercomUtils.apply {
                            updateUser(feature)
                            show()
                        }
                    } else {
                        FeedbackHelper(context).openMailApp()
                    }
                }
            }
        }
    }

    /**
     * The XML attribute stores an ordinal, so reordering these constants changes which text
     * existing layouts show.
     */
    enum class Feature(@StringRes val title: Int, @StringRes val message: Int) {
        MAIN(R.string.contact_support_title, R.string.contact_support_message),
        STAKED(R.string.contact_support_staking_title, R.string.contact_support_staking_message)
    }
}
