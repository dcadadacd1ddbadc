/*
 * Converts byte arrays to lowercase hex text and left-pads strings to a multiple of 64 characters.
 */
package pm.gnosis.utils

import kotlin.text.padStart

private val hexArray = "0123456789abcdef".toCharArray()
fun ByteArray.toHex(): String {
    val hexChars = CharArray(size * 2)
    for (j in indices) {
        // Masking with 0xFF turns a negative byte into 0..255, so -1 becomes 255 and maps to "ff".
        val v = 0xFF and this[j].toInt()
        hexChars[j * 2] = hexArray[v / 16]
        hexChars[j * 2 + 1] = hexArray[v and 0x0F]
    }
    return String(hexChars)
}

fun String.padStartMultiple(paddingCharacter: Char) = if (length % 64 != 0) {
    // Length 10 pads to 64 and length 70 pads to 128.
    padStart(64 - length % 64 + length, paddingCharacter)
} else padStart(0, paddingCharacter)
