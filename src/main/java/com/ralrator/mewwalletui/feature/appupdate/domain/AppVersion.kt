/*
 * A three-part version number compared field by field, major first, so 1.10.0 sorts above 1.9.5.
 */
package com.ralrator.mewwalletui.feature.appupdate.domain

data class AppVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<AppVersion> {
    override fun compareTo(other: AppVersion): Int = COMPARATOR.compare(this, other)

    companion object {
        fun of(major: Int): AppVersion = AppVersion(major, 0, 0)

        /** Parses up to three dot-separated numeric components; absent components count as 0. */
        fun parse(raw: String?): AppVersion? {
            val parts = raw?.split('.') ?: return null
            if (parts.size > MAX_COMPONENTS) return null

            // The digit-only check rejects signs such as "+1" or "-2" that toIntOrNull would
            // accept. An empty part, from "" or "1..2", also gives null, and toIntOrNull still
            // returns null on overflow.
            val numbers = parts.map { part ->
                if (part.isEmpty() || !part.all { it in '0'..'9' }) return null
                part.toIntOrNull() ?: return null
            }
            return AppVersion(
                major = numbers[0],
                minor = numbers.getOrElse(1) { 0 },
                patch = numbers.getOrElse(2) { 0 },
            )
        }

        private const val MAX_COMPONENTS = 3

        private val COMPARATOR = compareBy<AppVersion>({ it.major }, { it.minor }, { it.patch })
    }
}
