package kf

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR code bitmap builder for a text: encoder hints in [a_7], width [c] and height [d] in pixels;
 * [a] encodes the text with ZXing and draws the modules black on white.
 */
class b_2(private val text: String) {

    @JvmField
    val a_7: HashMap<EncodeHintType, Any> = HashMap()

    @JvmField
    var c: Int = 125

    @JvmField
    var d: Int = 125

    fun a(): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, c, d, a_7)
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
