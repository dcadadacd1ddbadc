/*
 * Lists the purchase providers, each pairing a drawable logo id with a string resource id for its
 * text. Both are R references, so removing or renaming a resource fails the build.
 */
package com.ralrator.mewwalletui.feature.purchase.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralrator.mewwalletui.R

/**
 * values() keeps declaration order, TOPPER first and MOONPAY last.
 */
enum class Provider(
    @DrawableRes val image: Int,
    @StringRes val text: Int,
) {
    TOPPER(
        R.drawable.topper_logo,
        R.string.buy_provider_text_topper,
    ),
    COINBASE(
        R.drawable.coinbase_logo,
        R.string.buy_provider_text_coinbase,
    ),
    STRIPE(
        R.drawable.stripe_logo,
        R.string.buy_provider_text_stripe,
    ),
    SIMPLEX(
        R.drawable.simplex_logo,
        R.string.buy_provider_text_simplex,
    ),
    MOONPAY(
        R.drawable.moonpay_logo,
        R.string.buy_provider_text_moonpay,
    );
}
