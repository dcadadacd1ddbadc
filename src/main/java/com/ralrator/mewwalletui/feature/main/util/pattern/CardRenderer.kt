/*
 * Builds a card background image for a wallet address, stores it as a PNG in the app's files
 * directory, and offers static helpers that load that file or a remote card image into an
 * ImageView. An instance takes three colors from the address's Blockies and a seed from
 * PatternSeedHelper, hands them to a PatternGenerator and registers itself as that generator's
 * delegate. After start, each finished-step callback here starts the next step: start, then
 * stepTwo, then StepThree. The last callback saves the file and fires the final listener.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.isHex
import com.ralrator.mewwalletui.core.extension.saveAsFile
import com.ralrator.mewwalletui.core.util.ImageUtils
import java.io.File
import java.util.Locale

class CardRenderer(val context: Context, val address: Address) : PatternGeneratorDelegate {
    /**
     * The path is fixed at construction from the address, so stepThreeHasFinished overwrites the
     * same file that isExists, setImage and remove look up.
     */
    private val file = getFile(context, address)
    private val patternParameters: TPatternParameters = TPatternParameters()
    private val generator: PatternGenerator = PatternGenerator()

    companion object {
        private const val CARD_API_URL = "https://mewcard.mewapi.io/?address="
        private const val CARD_API_USER_AGENT = "MEWwallet-Android"

        // Wraps the card endpoint plus the address in a GlideUrl so Glide sends the custom
        // User-Agent; the address is appended as given, without lowercasing.
        fun cardApiUrl(address: String): GlideUrl {
            val url = CARD_API_URL + address
            val builder = LazyHeaders.Builder()
            // setHeader leaves exactly one User-Agent entry, replacing the default one.
            builder.setHeader("User-Agent", CARD_API_USER_AGENT)

            return GlideUrl(url, builder.build())
        }

        fun isExists(context: Context, address: Address): Boolean {
            return getFile(context, address).exists()
        }

        fun setImage(imageView: ImageView, address: Address?) {
            ImageUtils.setImageFile(imageView, getFile(imageView.context, address))
        }

        fun setImage(imageView: ImageView, address: Address?, cornerRadius: Int) {
            ImageUtils.setImageFile(imageView, getFile(imageView.context, address), cornerRadius)
        }

        // Does nothing when the address is null, because the elvis return exits before any
        // request; a radius of zero or below loads a square image.
        fun setImageFromApi(imageView: ImageView, address: Address?, cornerRadius: Int = 0) {
            val url = cardApiUrl(address?.address ?: return)
            if (cornerRadius > 0) {
                ImageUtils.setRoundedImage(imageView.context, imageView, url, cornerRadius)
            } else {
                ImageUtils.setSquareImage(imageView.context, imageView, url)
            }
        }

        // Returns false when there was no file to delete.
        fun remove(context: Context, address: Address): Boolean {
            return getFile(context, address).delete()
        }

        // Lowercases with Locale.US so mixed-case and lowercase forms of one address share a file,
        // e.g. "0xAbC" gives "0xabc_card_background.png"; a null address yields a name starting
        // with "null" through the string template.
        private fun getFile(context: Context, address: Address?): File {
            return File(context.filesDir, "${address?.address?.lowercase(Locale.US)}_card_background.png")
        }
    }

    /**
     * Runs after the file, parameter and generator fields above are set; if Blockies.fromAddress
     * returns null the !! throws, so construction fails before any generator work.
     */
    init {
        // Pattern colors and seed are derived from the address
        val b = Blockies.fromAddress(address.address)!!

        val c0 = b.primaryColor
        val c1 = b.backgroundColor
        val c2 = b.spotColor

        // Each channel is scaled from 0..255 to 0..1, e.g. red 204 becomes 0.8; PatternGenerator
        // rounds it back to a byte, so 0.8 returns to 204.
        patternParameters.color0.r = Color.red(c0) / 255.0f
        patternParameters.color0.g = Color.green(c0) / 255.0f
        patternParameters.color0.b = Color.blue(c0) / 255.0f
        patternParameters.color0.a = Color.alpha(c0) / 255.0f

        patternParameters.color1.r = Color.red(c1) / 255.0f
        patternParameters.color1.g = Color.green(c1) / 255.0f
        patternParameters.color1.b = Color.blue(c1) / 255.0f
        patternParameters.color1.a = Color.alpha(c0) / 255.0f

        patternParameters.color2.r = Color.red(c2) / 255.0f
        patternParameters.color2.g = Color.green(c2) / 255.0f
        patternParameters.color2.b = Color.blue(c2) / 255.0f
        patternParameters.color2.a = Color.alpha(c0) / 255.0f

        val seed = PatternSeedHelper.getSeed(address)
        var resultSeed: Long = 0

        // Folds every seed entry into one Long by XOR, e.g. entries 5 and 3 give 6; an empty seed
        // leaves 0.
        for (entry in seed) {
            resultSeed = resultSeed xor entry
        }

        patternParameters.seed = resultSeed

        // Must be set before start, because the generator returns false and runs no step when it
        // has no delegate.
        generator.delegate = this
    }

    var onStepTwoFinishedListener: ((Bitmap) -> Unit)? = null
    var onStepTwoUpdateListener: ((Bitmap) -> Unit)? = null
    var onStepThreeFinishedListener: ((Bitmap) -> Unit)? = null

    /**
     * Returns false when the native init fails or no delegate is set, and in that case no step
     * runs and no file is written.
     */
    fun start(): Boolean {
        return generator.StepOneWithParameters(patternParameters)
    }

    override fun stepOneHasFinished() {
        // Default color passed to the native side in ABGR order
        val red = String.format("%02x%02x%02x%02x", Color.alpha(getDefaultColor()), Color.blue(getDefaultColor()), Color.green(getDefaultColor()), Color.red(getDefaultColor()))
        // Parses the hex string as a BigInteger and keeps its low 32 bits, so an opaque color
        // 0xFF112233 becomes "ff332211" and then the Int 0xFF332211, which is negative because
        // alpha fills the sign bit.
        generator.stepTwo(red.hexToBigInteger().toInt())
    }

    override fun stepTwoHasFinished() {
        onStepTwoFinishedListener?.invoke(generator.getPatternImage())
        // StepThree allocates a new bitmap, so the one just passed to the listener keeps the
        // step-two pixels.
        generator.StepThree()
    }

    override fun stepTwoProgressChanged(progress: Float) {
        // Updates go out only once progress is above 10, e.g. 10 sends nothing and 10.5 sends a
        // refreshed image.
        if (progress > 10f) {
            onStepTwoUpdateListener?.invoke(generator.getPatternImage())
        }
    }

    override fun stepThreeHasFinished() {
        val bitmap = generator.getPatternImage()
        // The file is written before the listener runs, so a listener that reads the file sees the
        // new image.
        if (address.address.isHex()) {
            bitmap.saveAsFile(file)
            onStepThreeFinishedListener?.invoke(bitmap)
        } else {
            // Non-hex addresses get a hard-light blend with a fixed color
            val blend = applyHardLightBlend(bitmap, Color.parseColor("#9945FF"))
            blend.saveAsFile(file)
            onStepThreeFinishedListener?.invoke(blend)
        }
    }

    private fun applyHardLightBlend(bitmap: Bitmap, blendColor: Int): Bitmap {
        // Copies into a mutable ARGB_8888 bitmap because a Canvas needs a mutable target; the
        // generator's bitmap stays unchanged.
        val workingBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(workingBitmap)

        val paint = Paint()
        paint.color = blendColor

        paint.blendMode = BlendMode.HARD_LIGHT
        // The rectangle covers the whole bitmap, so every pixel is mixed with the color under
        // HARD_LIGHT.
        canvas.drawRect(0f, 0f, workingBitmap.width.toFloat(), workingBitmap.height.toFloat(), paint)

        return workingBitmap
    }

    private fun getDefaultColor(): Int {
        // The same address test as stepThreeHasFinished, so non-hex addresses use one fixed color
        // both as the step-two default and as the final tint.
        return if (address.address.isHex()) {
            ApplicationUtils.fetchAccentColor(context)
        } else {
            Color.parseColor("#9945FF")
        }
    }
}
