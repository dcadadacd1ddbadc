package app.image

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR code bitmap builder for a text: encoder hints in [hints], width [width] and height [height] in
 * pixels; [build] encodes the text with ZXing and draws the modules black on white.
 */
class QrCodeBitmapBuilder(private val text: String) {

    @JvmField
    val hints: HashMap<EncodeHintType, Any> = HashMap()

    @JvmField
    var width: Int = 125

    @JvmField
    var height: Int = 125

    fun build(): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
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
