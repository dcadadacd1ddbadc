package com.ralrator.mewwalletbl.data

/**
 * The languages the app offers. code is the ISO 639-1 language, region the optional country;
 * native is the language's own name where it differs from the English one.
 */
enum class AppLanguage(val code: String, val region: String?, val english: String, val native: String?) {
    ENGLISH("en", null, "English", null),
    SPANISH("es", null, "Spanish", "Español"),
    GERMAN("de", null, "German", "Deutsch"),
    FRENCH("fr", null, "French", "Français"),
    ITALIAN("it", null, "Italian", "Italiano"),
    PORTUGUESE("pt", "BR", "Portuguese", "Português"),
    RUSSIAN("ru", null, "Russian", "Русский"),
    UKRAINIAN("uk", null, "Ukrainian", "Українська"),
    TURKISH("tr", null, "Turkish", "Türkçe"),
    JAPANESE("ja", null, "Japanese", "日本語"),
    KOREAN("ko", null, "Korean", "한국어"),
    CHINESE("zh", "CN", "Chinese", "中文");

    companion object {
        @JvmStatic
        fun fromCode(code: String?): AppLanguage? = entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
