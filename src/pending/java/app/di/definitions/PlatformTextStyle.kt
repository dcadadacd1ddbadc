/*
 * Holds an optional span style and an optional paragraph style. Equality and hashing cover both
 * fields, so instances with equal styles compare equal and hash alike.
 */
package app.di.definitions

class PlatformTextStyle(
    val spanStyle: SpanStyle?,
    val paragraphStyle: ParagraphStyle?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // A null style counts as 0, so an instance with both styles null hashes to 0.
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }
}
