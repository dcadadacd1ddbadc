package com.ralrator.mewwalletbl.data

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable

import ia.c_2

import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerInfo(
    @field:c_2("reference_name") val referenceName: String?,
    @field:c_2("icon") val icon: String?,
    @field:c_2("background") val background: String?,
    @field:c_2("title") val title: String?,
    @field:c_2("body") val body: String?,
    @field:c_2("url") var url: String?,
    @field:c_2("button") val button: String?,
    @field:c_2("background_color") val backgroundColor: String?,
    @field:c_2("body_color") val bodyColor: String?,
    @field:c_2("title_color") val titleColor: String?,
    @field:c_2("button_background_color") val buttonBackgroundColor: String?,
    @field:c_2("button_title_color") val buttonTitleColor: String?,
    @field:c_2("title_localization_key") val titleLocalizationKey: String?,
    @field:c_2("body_localization_key") val bodyLocalizationKey: String?,
    @field:c_2("button_localization_key") val buttonLocalizationKey: String?
) : Parcelable {
    // Falls back to the raw text when the localization key can't be resolved.
    @SuppressLint("DiscouragedApi")
    fun getBodyOrLocalizedValue(context: Context): String? {
        if (bodyLocalizationKey != null) {
            return try {
                // getIdentifier returns 0 for an unknown name, and getString(0) throws, so the
                // catch also covers keys with no matching string resource.
                context.resources.getString(
                    context.resources.getIdentifier(
                        bodyLocalizationKey,
                        "string",
                        context.packageName
                    )
                )
            } catch (e: Exception) {
                body
            }
        }
        // With no key there is no lookup, so the result is null when body is null.
        return body
    }

    /**
     * Same lookup as the body: the key's string resource wins, and the raw button text is used
     * when the key is null or unresolvable.
     */
    @SuppressLint("DiscouragedApi")
    fun getButtonOrLocalizedValue(context: Context): String? {
        if (buttonLocalizationKey != null) {
            return try {
                context.resources.getString(
                    context.resources.getIdentifier(
                        buttonLocalizationKey,
                        "string",
                        context.packageName
                    )
                )
            } catch (e: Exception) {
                button
            }
        }
        return button
    }

    /**
     * Same lookup as the body, applied to the title and its localization key.
     */
    @SuppressLint("DiscouragedApi")
    fun getTitleOrLocalizedValue(context: Context): String? {
        if (titleLocalizationKey != null) {
            return try {
                context.resources.getString(
                    context.resources.getIdentifier(
                        titleLocalizationKey,
                        "string",
                        context.packageName
                    )
                )
            } catch (e: Exception) {
                title
            }
        }
        return title
    }
}
