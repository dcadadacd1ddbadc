/*
 * Draws an address's blockies identicon into a square bitmap, caches it as a PNG in the app's
 * files directory, and shows that file in an ImageView. setImage builds the file name and creates
 * and saves the bitmap only when no file exists yet. It then always loads the image from the file,
 * so each address and size pair is drawn once and reused from the cache afterwards.
 */
package com.ralrator.mewwalletui.feature.connect.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.saveAsFile
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.main.util.pattern.Blockies
import com.ralrator.mewwalletui.feature.main.util.pattern.BlockiesPainter
import java.io.File
import java.util.Locale

object IdenticonHelper {

    private fun getFile(context: Context, address: Address, size: Int): File {
        // Lowercasing with a fixed locale makes mixed-case spellings of one address share a file
        // on any device.
        val name = "${address.address.lowercase(Locale.US)}_size${size}_identicon.png"

        return File(context.filesDir, name)
    }

    private fun isExists(context: Context, address: Address, size: Int) =
        getFile(
            context,
            address,
            size
        ).exists()

    private fun create(address: Address, size: Int): Bitmap {
        val blockies = Blockies.fromAddress(address.address)
        val painter = BlockiesPainter()

        painter.setDimensions(size.toFloat(), size.toFloat())

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        painter.draw(canvas, blockies!!)

        return bitmap
    }

    fun setImage(imageView: ImageView?, address: Address, size: Int) {
        if (imageView == null) {
            return
        }

        if (!isExists(imageView.context, address, size)) {
            create(address, size).saveAsFile(getFile(imageView.context, address, size))
        }

        ImageUtils.setImageFile(imageView, getFile(imageView.context, address, size))
    }

}
