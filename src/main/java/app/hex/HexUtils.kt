package app.hex

object HexUtils {

    private const val BLOCK_SIZE = 64

    /** Left-pads [hex] with [padChar] up to the next multiple of 64 characters. */
    @JvmStatic
    fun padToBlockSize(hex: String, padChar: Char): String {
        // Example: length 70 gives remainder 6, so it pads to 70 + 64 - 6 = 128. An exact
        // multiple, including empty input, yields 0, and padStart then returns the input
        // unchanged.
        val remainder = hex.length % BLOCK_SIZE
        val paddedLength = if (remainder != 0) hex.length + BLOCK_SIZE - remainder else 0
        return hex.padStart(paddedLength, padChar)
    }

    /**
     * Encodes the bytes as lower-case hex, two characters per byte.
     */
    @JvmStatic
    fun ByteArray.toHexString(): String {
        val result = CharArray(size * 2)
        for (i in indices) {
            // Maps the signed byte range -128..127 onto 0..255, so -1 becomes 255 and encodes as
            // "ff".
            val b: Int = (this[i].toInt() + 256) % 256
            result[i * 2] = HEX_DIGITS[b ushr 4]
            result[i * 2 + 1] = HEX_DIGITS[b and 0x0f]
        }
        return String(result)
    }

    @JvmField
    val HEX_DIGITS: CharArray = "0123456789abcdef".toCharArray()

}
