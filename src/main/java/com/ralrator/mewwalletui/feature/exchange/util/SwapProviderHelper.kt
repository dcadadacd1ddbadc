/*
 * Turns swap-provider symbols into display data: a title, a small logo and a full logo. Provider
 * lists the known providers, and each constant holds its title and two drawable resource ids. The
 * three public methods all look up a constant from a symbol in the same way and return null (for
 * logos) or the raw symbol (for the name) when the lookup fails, so callers never receive an
 * exception. The Context given to the constructor is used only to load the drawables.
 */
package com.ralrator.mewwalletui.feature.exchange.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.R
import java.util.Locale

class SwapProviderHelper(private val context: Context) {

    /**
     * Some providers share art: UNISWAP and UNISWAP_V2 use the same drawables, and ONE_INCH_FUSION
     * has its own simple logo but reuses the 1inch full logo.
     */
    enum class Provider(val title: String, val simpleLogo: Int, val fullLogo: Int) {
        /**
         * Gson reads these SerializedName strings from JSON, while valueOf below matches constant
         * names; here the two spellings are identical, so both paths resolve to the same constant.
         */
        @SerializedName("UNISWAP")
        UNISWAP("Uniswap", R.drawable.swap_provider_simple_uniswap, R.drawable.swap_provider_full_uniswap),
        @SerializedName("UNISWAP_V2")
        UNISWAP_V2("Uniswap v2", R.drawable.swap_provider_simple_uniswap, R.drawable.swap_provider_full_uniswap),
        @SerializedName("KYBER")
        KYBER("Kyber", R.drawable.swap_provider_simple_kyber, R.drawable.swap_provider_full_kyber),
        @SerializedName("ZERO_X")
        ZERO_X("0x v3", R.drawable.swap_provider_simple_0x, R.drawable.swap_provider_full_0x),
        @SerializedName("BANCOR")
        BANCOR("Bancor", R.drawable.swap_provider_simple_bancor, R.drawable.swap_provider_full_bancor),
        @SerializedName("DDEX")
        DDEX("DDEX", R.drawable.swap_provider_simple_ddex, R.drawable.swap_provider_full_ddex),
        @SerializedName("OASIS")
        OASIS("Oasis", R.drawable.swap_provider_simple_oasis, R.drawable.swap_provider_full_oasis),
        @SerializedName("CURVEFI")
        CURVEFI("Curve", R.drawable.swap_provider_simple_curve, R.drawable.swap_provider_full_curve),
        @SerializedName("IDEX")
        IDEX("IDEX", R.drawable.swap_provider_simple_idex, R.drawable.swap_provider_full_idex),
        @SerializedName("SYNTHETIX")
        SYNTHETIX("Synthetix", R.drawable.swap_provider_simple_synthetix, R.drawable.swap_provider_full_synthetix),
        @SerializedName("DEVERSIFI")
        DEVERSIFI("DeversiFi", R.drawable.swap_provider_simple_deversifi, R.drawable.swap_provider_full_deversifi),
        @SerializedName("PARADEX")
        PARADEX("Paradex", R.drawable.swap_provider_simple_paradex, R.drawable.swap_provider_full_paradex),
        @SerializedName("AG")
        AG("X Blaster by DEX.AG", R.drawable.swap_provider_simple_xblaster, R.drawable.swap_provider_full_xblaster),
        @SerializedName("CHANGELLY")
        CHANGELLY("Changelly", R.drawable.swap_provider_simple_changelly, R.drawable.swap_provider_full_changelly),
        @SerializedName("BITY")
        BITY("Bity", R.drawable.swap_provider_simple_bity, R.drawable.swap_provider_full_bity),

        /**
         * These providers store 0 for both logos, and 0 is not a valid resource id, so the logo
         * getters reach their catch blocks and return null for them.
         */
        @SerializedName("CURVE_SUSD")
        CURVE_SUSD("Curve SUSD", 0, 0),
        @SerializedName("CHAI")
        CHAI("Chai", 0, 0),
        @SerializedName("COMPOUND")
        COMPOUND("Compound", 0, 0),

        @SerializedName("ONE_INCH")
        ONE_INCH("1inch", R.drawable.swap_provider_simple_1inch, R.drawable.swap_provider_full_1inch),
        @SerializedName("SUSHISWAP")
        SUSHISWAP("SushiSwap", R.drawable.swap_provider_simple_sushi, R.drawable.swap_provider_full_sushi),
        @SerializedName("PARASWAP")
        PARASWAP("ParaSwap", R.drawable.swap_provider_simple_paraswap, R.drawable.swap_provider_full_paraswap),
        @SerializedName("ONE_INCH_FUSION")
        ONE_INCH_FUSION("1inch Fusion", R.drawable.swap_provider_simple_1inch_fusion, R.drawable.swap_provider_full_1inch),
        @SerializedName("RANGO")
        RANGO("Rango", 0, 0)
    }

    fun getFullLogo(symbol: String): Drawable? {
        return try {
            // The symbol is upper-cased with Locale.US so locale case rules cannot change letters,
            // e.g. "sushiswap" becomes "SUSHISWAP". An unknown name makes valueOf throw, and the
            // catch returns null.
            val drawable = Provider.valueOf(symbol.uppercase(Locale.US)).fullLogo
            ContextCompat.getDrawable(context, drawable)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Does the same lookup as getFullLogo, but reads the small logo id.
     */
    fun getSimpleLogo(symbol: String): Drawable? {
        return try {
            val drawable = Provider.valueOf(symbol.uppercase(Locale.US)).simpleLogo
            ContextCompat.getDrawable(context, drawable)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun getName(symbol: String): String {
        return try {
            // An unknown symbol, e.g. "foo", is logged and returned as it was, so the caller still
            // has text to show.
            Provider.valueOf(symbol.uppercase(Locale.US)).title
        } catch (ex: Exception) {
            MewLog.e("SwapProviderHelper", "Unable get name", ex)
            symbol
        }
    }
}
