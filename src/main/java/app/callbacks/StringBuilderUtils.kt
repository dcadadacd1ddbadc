package app.callbacks

object StringBuilderUtils {

    /**
     * Builds text in a builder of the given capacity, as the generated adapters' toString does.
     */
    @JvmStatic
    fun sizedString(capacity: Int, text: String): String =
        StringBuilder(capacity).append(text).toString()
}
