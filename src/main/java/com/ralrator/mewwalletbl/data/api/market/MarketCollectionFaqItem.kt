/*
 * Holds one FAQ question and answer, both nullable; its id is read from the JSON key "faq", not
 * "faq_id".
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

data class MarketCollectionFaqItem(
    @SerializedName("faq") val faqId: String,
    @SerializedName("question") val question: String?,
    @SerializedName("answer") val answer: String?,
)
