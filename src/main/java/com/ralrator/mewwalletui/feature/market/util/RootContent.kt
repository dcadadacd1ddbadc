/*
 * Resolves market screen text for collection groups, FAQ entries and banners by building a string
 * resource name from each variant's id and optional style, looking it up at runtime and falling
 * back to text carried by the variant. Lookup misses and exceptions both end in the fallback, and
 * every result goes through break replacement and HTML parsing.
 */
package com.ralrator.mewwalletui.feature.market.util

import android.annotation.SuppressLint
import android.content.Context

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.core.util.StringUtils

sealed class RootContent {
    data class CollectionGroupTitle(val id: String, val fallback: String?) : RootContent()
    data class CollectionGroupDescription(val id: String, val fallback: String?) : RootContent()
    /**
     * Has no id and no fallback, so a missing resource yields an empty string.
     */
    data object CollectionGroupButtonTitle : RootContent()
    data class FaqTitle(val id: String, val fallback: String?) : RootContent()
    data class FaqQuestion(val id: String, val fallback: String?) : RootContent()
    data class FaqAnswer(val id: String, val fallback: String?) : RootContent()
    data class BannerTitle(val id: String, val style: String, val fallback: String?) : RootContent()
    data class BannerDescription(val id: String, val style: String, val fallback: String?) : RootContent()
    data class BannerCta(val id: String, val style: String, val fallback: String?) : RootContent()

    /**
     * The when is exhaustive over the sealed class, so a new variant needs a branch here and in
     * key.
     */
    private fun getFallback() = when (this) {
        is CollectionGroupDescription -> fallback
        is CollectionGroupTitle -> fallback
        is FaqTitle -> fallback
        is FaqQuestion -> fallback
        is FaqAnswer -> fallback
        is BannerTitle -> fallback
        is BannerDescription -> fallback
        is BannerCta -> fallback
        CollectionGroupButtonTitle -> null
    }

    /**
     * Example: FaqQuestion("a-b", null) gives "market_faq_a-b_question", which text turns into the
     * resource name market_faq_a_b_question.
     */
    val key: String
        get() = when (this) {
            is CollectionGroupTitle -> "market_collection_group_${id}_title"
            is CollectionGroupDescription -> "market_collection_group_${id}_description"
            CollectionGroupButtonTitle -> "market_collection_group_show_all_button_title"
            is FaqTitle -> "market_faq_${id}_title"
            is FaqQuestion -> "market_faq_${id}_question"
            is FaqAnswer -> "market_faq_${id}_answer"
            is BannerTitle -> "market_banner_style_${style}_${id}_title"
            is BannerDescription -> "market_banner_style_${style}_${id}_description"
            is BannerCta -> "market_banner_style_${style}_${id}_cta"
        }

    // Looks the key up as a string resource and falls back to the bundled text when it is missing.
    @SuppressLint("DiscouragedApi")
    fun text(context: Context): CharSequence {
        val value = try {
            // Android resource names cannot contain hyphens, so ids with hyphens map to underscore
            // names.
            val resourceKey = key.replace("-", "_")
            val id = context.resources.getIdentifier(
                resourceKey,
                "string",
                context.packageName
            )
            // getIdentifier returns 0 when no string resource has that name.
            if (id != 0) {
                context.resources.getString(id)
            } else {
                MewLog.d(
                    "RootContent",
                    "String resource not found for resourceKey: $resourceKey"
                )
                // A null fallback becomes an empty string rather than null.
                getFallback().orEmpty()
            }
        } catch (exception: Exception) {
            // Exceptions from the lookup are logged and not rethrown.
            MewLog.d(
                "RootContent",
                "Unable to retrieve string resource ${key.replace("-", "_")}",
                exception
            )
            getFallback().orEmpty()
        }

        // Resource text and fallback text get the same break replacement and HTML parsing.
        return StringUtils.fromHtml(StringUtils.replaceBreaks(value))
    }
}
