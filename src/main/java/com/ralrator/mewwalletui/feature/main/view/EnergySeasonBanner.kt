/*
 * Draws a rounded card banner whose gradient, image and texts are chosen by the Type passed to
 * bind, and records the user's dismissal in Preferences. Construction inflates the layout and sets
 * a theme-based card color. bind then replaces the gradient and copy, may override the card color,
 * and wires both click listeners, so it must run before the banner is useful. A close tap hides
 * the view and stores either a plain hide flag (S11) or the current week number (every other
 * type).
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.GradientUtils
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.core.util.ThemeUtil
import com.ralrator.mewwalletui.databinding.BannerEnergySeasonBinding
import java.util.Calendar
import java.util.TimeZone

class EnergySeasonBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Each constant carries its own analytics string; inside this class only the constant itself
     * is switched on, in bind.
     */
    enum class Type(
        val analytics: String,
    ) {
        S11("energy_season_banner"),
        S11_V1("energy_season_banner_rwa_v1"),
        S11_V2("energy_season_banner_rwa_v2"),
        S11_V3("energy_season_banner_rwa_v3"),
        S11_V4("energy_season_banner_rwa_v4")
    }

    /**
     * Attached to this card on inflate, so the layout's children live inside the card and are
     * reached only through this binding.
     */
    private val binding = BannerEnergySeasonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read once at construction; since it is a val, a later theme change doesn't update it.
     */
    private val isDarkTheme = ThemeUtil.isDarkMode(context)

    init {
        // Dark theme gets color 0, which is fully transparent, so only the gradient shows; light
        // theme gets a fixed opaque fill. S11 and S11_V1 keep this color because their bind
        // branches set none.
        if (isDarkTheme) {
            setCardBackgroundColor(0)
        } else {
            setCardBackgroundColor(Color.parseColor("#EFEFEF"))
        }
        setRadius(resources.getDimension(R.dimen.dimen_16dp))
        setElevation(0f)
        // Tints the close icon with the theme's primary label color; S11_V4 later overrides it
        // with white.
        binding.bannerBundleClose.setColorFilter(context.getColor(R.color.primary_label))
    }


    /**
     * Builds a left-to-right gradient in which colors[i] sits at positions[i], so both arrays must
     * keep the same length. Alpha 26 of 255 keeps the whole gradient at about a tenth opacity over
     * the card color, and the 16dp corners match the card radius set in init.
     */
    private fun getBackgroundGradient(colors: IntArray, positions: FloatArray): GradientDrawable {
        val drawable = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            setColors(colors, positions)
            alpha = 26
            cornerRadius = SizingUtils.dpToPx(16f)
        }
        return drawable
    }

    /**
     * Twelve colors matched one-to-one with the twelve stops of getPositionsV2; adding or removing
     * a color needs the same change there. Used by both S11_V2 and S11_V4.
     */
    fun getColorsV2(): IntArray {
        return intArrayOf(
            Color.parseColor("#FF9900"),
            Color.parseColor("#FF8E19"),
            Color.parseColor("#FF8326"),
            Color.parseColor("#FF772F"),
            Color.parseColor("#FF6B37"),
            Color.parseColor("#FF5D3D"),
            Color.parseColor("#FF5D3D"),
            Color.parseColor("#EA5866"),
            Color.parseColor("#D2548C"),
            Color.parseColor("#B352B2"),
            Color.parseColor("#8551D8"),
            Color.parseColor("#0052FF")
        )
    }

    /**
     * Sixteen colors matched one-to-one with the sixteen stops of getPositionsV3.
     */
    fun getColorsV3(): IntArray {
        return intArrayOf(
            Color.parseColor("#430E79"),
            Color.parseColor("#431782"),
            Color.parseColor("#43208C"),
            Color.parseColor("#432A96"),
            Color.parseColor("#4335A1"),
            Color.parseColor("#433FAC"),
            Color.parseColor("#424AB7"),
            Color.parseColor("#4254C2"),
            Color.parseColor("#425ECC"),
            Color.parseColor("#4267D5"),
            Color.parseColor("#426FDE"),
            Color.parseColor("#4277E5"),
            Color.parseColor("#427DEB"),
            Color.parseColor("#4281F0"),
            Color.parseColor("#4284F3"),
            Color.parseColor("#4285F4")
        )
    }

    /**
     * Evenly spaced stops with 0.5 listed twice, lining up with the two equal colors at indexes 5
     * and 6 of getColorsV2.
     */
    fun getPositionsV2(): FloatArray {
        return floatArrayOf(
            0.0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f,
            0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f
        )
    }

    /**
     * Stops are packed tighter in the middle (gaps of 0.03 to 0.05 between 0.40 and 0.60) and
     * wider at the ends (0.12 on each side), so the color changes fastest in the center.
     */
    fun getPositionsV3(): FloatArray {
        return floatArrayOf(
            0.00f, 0.12f, 0.21f, 0.29f, 0.35f, 0.40f, 0.45f, 0.48f,
            0.52f, 0.55f, 0.60f, 0.65f, 0.71f, 0.79f, 0.88f, 1.0f
        )
    }

    /**
     * Every branch replaces the gradient, image and three texts, while the card color, icon tint
     * and text colors are set only by some branches. Calling it again replaces both click
     * listeners.
     */
    fun bind(type: Type, onClick: () -> Unit) {
        when (type) {
            // S11 and S11_V1 share gradient, image, title and button text and differ only in the
            // description string.
            Type.S11 -> {
                binding.bannerBundleGradient.setImageDrawable(
                    getBackgroundGradient(
                        GradientUtils.getRwaColors(),
                        GradientUtils.getRwaPositions()
                    )
                )
                binding.bannerBundleImage.setImageResource(R.drawable.energy_banner_season11)
                binding.bannerBundleTitle.setText(R.string.energy_main_banner_season_11_title)
                binding.bannerBundleDescription.setText(R.string.energy_main_banner_season_11_restricted_text)
                binding.bannerBundleButtonText.setText(R.string.energy_main_banner_season_11_button)
            }

            Type.S11_V1 -> {
                binding.bannerBundleGradient.setImageDrawable(
                    getBackgroundGradient(
                        GradientUtils.getRwaColors(),
                        GradientUtils.getRwaPositions()
                    )
                )
                binding.bannerBundleImage.setImageResource(R.drawable.energy_banner_season11)
                binding.bannerBundleTitle.setText(R.string.energy_main_banner_season_11_title)
                binding.bannerBundleDescription.setText(R.string.energy_main_banner_season_11_text)
                binding.bannerBundleButtonText.setText(R.string.energy_main_banner_season_11_button)
            }

            Type.S11_V2 -> {
                // Color 0 makes the card transparent in both themes, overriding the init fill so
                // only the faint gradient sits behind the content.
                setCardBackgroundColor(0)
                binding.bannerBundleGradient.setImageDrawable(
                    getBackgroundGradient(
                        getColorsV2(),
                        getPositionsV2()
                    )
                )
                binding.bannerBundleImage.setImageResource(R.drawable.energy_banner_season11_v2)
                binding.bannerBundleTitle.setText(R.string.energy_main_banner_season_11_v2_title)
                binding.bannerBundleDescription.setText(R.string.energy_main_banner_season_11_v2_text)
                binding.bannerBundleButtonText.setText(R.string.energy_main_banner_season_11_v2_button)
            }

            Type.S11_V3 -> {
                setCardBackgroundColor(0)
                binding.bannerBundleGradient.setImageDrawable(
                    getBackgroundGradient(
                        getColorsV3(),
                        getPositionsV3()
                    )
                )
                binding.bannerBundleImage.setImageResource(R.drawable.energy_banner_season11_v3)
                binding.bannerBundleTitle.setText(R.string.energy_main_banner_season_11_v3_title)
                binding.bannerBundleDescription.setText(R.string.energy_main_banner_season_11_v3_text)
                binding.bannerBundleButtonText.setText(R.string.energy_main_banner_season_11_v3_button)
            }

            Type.S11_V4 -> {
                // The only variant with its own card fill; the rest of this branch turns the close
                // icon and texts white and the button white with black text so they read against
                // it.
                setCardBackgroundColor(Color.parseColor("#C7000000"))

                binding.bannerBundleGradient.setImageDrawable(
                    getBackgroundGradient(
                        getColorsV2(),
                        getPositionsV2()
                    )
                )
                binding.bannerBundleImage.setImageResource(R.drawable.energy_banner_season11_v4)
                binding.bannerBundleTitle.setText(R.string.energy_main_banner_season_11_v4_title)
                binding.bannerBundleDescription.setText(R.string.energy_main_banner_season_11_v4_text)
                binding.bannerBundleButtonText.setText(R.string.energy_main_banner_season_11_v4_button)
                binding.bannerBundleClose.setColorFilter(Color.WHITE)
                binding.bannerBundleTitle.setTextColor(Color.WHITE)
                binding.bannerBundleDescription.setTextColor(Color.WHITE)
                // Dims the description relative to the white title.
                binding.bannerBundleDescription.alpha = 0.56f
                binding.bannerBundleButton.setCardBackgroundColor(Color.WHITE)
                binding.bannerBundleButtonText.setTextColor(Color.BLACK)
            }
        }

        // Only the caller's action runs on this tap; the banner neither hides itself nor writes
        // any preference here.
        binding.bannerBundleButton.setOnClickListener {
            onClick()
        }

        binding.bannerBundleClose.setOnClickListener {
            // S11 stores a hide flag with no argument; all other types pass the current week
            // number instead.
            if (type == Type.S11)
                Preferences.main.hideEnergyBanner()
            else {
                // The week is computed in the fixed America/New_York zone with Monday as first
                // day, so the device zone doesn't change it; e.g. a Sunday there still counts in
                // the week that began the previous Monday.
                val weekNumber = Calendar.getInstance(TimeZone.getTimeZone("America/New_York")).apply {
                    firstDayOfWeek = Calendar.MONDAY
                }.get(Calendar.WEEK_OF_YEAR)
                Preferences.main.hideEnergyRwaBanner(weekNumber)
            }
            // Hides the view at once, independent of what the preference calls do.
            visibility = GONE
        }
    }
}
