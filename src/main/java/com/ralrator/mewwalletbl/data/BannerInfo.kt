/*
 * Banner content arrives as JSON: Gson maps each snake_case key onto a nullable property, and
 * Parcelize lets the object be passed between Android components. Three getters share one pattern.
 * When a localization key is present, they look it up by name as a string resource of the app's
 * own package. When the key is absent or the lookup fails, they return the raw text from the JSON.
 */
package com.ralrator.mewwalletbl.data

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any property added
 * there is carried automatically.
 */
@Parcelize
data class BannerInfo(
    @field:SerializedName("reference_name") val referenceName: String?,
    @field:SerializedName("icon") val icon: String?,
    @field:SerializedName("background") val background: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("body") val body: String?,
    @field:SerializedName("url") var url: String?,
    @field:SerializedName("button") val button: String?,
    @field:SerializedName("background_color") val backgroundColor: String?,
    @field:SerializedName("body_color") val bodyColor: String?,
    @field:SerializedName("title_color") val titleColor: String?,
    @field:SerializedName("button_background_color") val buttonBackgroundColor: String?,
    @field:SerializedName("button_title_color") val buttonTitleColor: String?,
    @field:SerializedName("title_localization_key") val titleLocalizationKey: String?,
    @field:SerializedName("body_localization_key") val bodyLocalizationKey: String?,
    @field:SerializedName("button_localization_key") val buttonLocalizationKey: String?
) : Parcelable {
    // Falls back to the raw text when the localization key can't be resolved.
    @SuppressLint("DiscouragedApi")
    fun getBodyOrLocalizedValue(context: Context): String? {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws, so the catch
        // below turns a missing resource into the raw body.
        if (bodyLocalizationKey != null) {
            return try {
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
        return body
    }

    /**
     * Same lookup as the body getter, using buttonLocalizationKey and falling back to button.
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
     * Same lookup for the title; a null key skips resources entirely and returns title, which may
     * itself be null.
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
