/*
 * Lists the payment methods, each holding the drawable id of its logo in image; values() returns
 * them in declaration order, VISA first and PAYPAL last.
 */
package com.ralrator.mewwalletui.feature.purchase.data

import androidx.annotation.DrawableRes
import com.ralrator.mewwalletui.R

enum class PaymentMethod(
    @DrawableRes val image: Int,
) {
    VISA(R.drawable.buy_visa_logo),
    MASTERCARD(R.drawable.buy_mastercard_logo),
    GOOGLE_PAY(R.drawable.buy_gpay_logo),
    SEPA(R.drawable.buy_sepa_logo),
    ACH(R.drawable.buy_ach_logo),
    PIX(R.drawable.buy_pix_logo),
    VENMO(R.drawable.buy_venmo_logo),
    PAYPAL(R.drawable.buy_paypal_logo),
}
