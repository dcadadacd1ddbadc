/*
 * Runs a three-stage image pipeline implemented in the native patternLib library, with every stage
 * given one direct ByteBuffer sized for a 670 by 424 image at four bytes per pixel. Each stage has
 * its own parameter object, filled with defaults at construction. StepOneWithParameters sets
 * colors and the seed, and stepTwo and StepThree copy that stored seed into their own parameters,
 * so step one has to run first. Each step calls its native init and, only if that succeeds and a
 * delegate is set, its native run method with the delegate. getPatternImage copies the buffer into
 * a Bitmap on demand.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

import android.graphics.Bitmap
import java.nio.ByteBuffer

class PatternGenerator {
    /**
     * A direct buffer lets native code write into it without copying; it is nullable only so
     * freePatternBufferImage can drop it, after which every init receives null and getPatternImage
     * stops refreshing.
     */
    private var pixelBuffer: ByteBuffer?
    private var patternImage: Bitmap
    /**
     * Holds the float colors and seed from the last StepOneWithParameters; stepTwo and StepThree
     * read the seed from here.
     */
    private val patternParameters: TPatternParameters = TPatternParameters()
    val nativePerlinNoiseParameters: TNativePerlinNoiseParameters = TNativePerlinNoiseParameters()
    val pixelSortingParameters: TPixelSortingParameters = TPixelSortingParameters()
    val noisifyFilterParameters: TNoisifyFilterParameters = TNoisifyFilterParameters()

    var delegate: PatternGeneratorDelegate? = null

    private companion object {
        const val PATTERN_IMAGE_WIDTH = 670
        const val PATTERN_IMAGE_HEIGHT = 424
        /**
         * 670 × 424 × 4 = 1,136,320 bytes, matching ARGB_8888's four bytes per pixel, so
         * copyPixelsFromBuffer fills the whole bitmap.
         */
        const val PATTERN_IMAGE_BYTES_PER_PIXEL = 4
    }

    /**
     * Clamps to 0..1, then rounds the scaled value, e.g. 0.5 gives round(127.5) = 128, -0.2 gives
     * 0 and 1.3 gives 255.
     */
    private fun FloatColorToByteColor(color: Float): Int {
        var fixedColor = color
        if (fixedColor < 0) {
            fixedColor = 0.0f
        }

        if (fixedColor > 1.0f) {
            fixedColor = 1.0f
        }

        return Math.round(fixedColor * 255)
    }

    /**
     * Kotlin runs init blocks and property initializers in source order, so the library is loaded
     * before the second init block sets up buffers and defaults.
     */
    init {
        System.loadLibrary("patternLib")
    }

    /**
     * StepOneWithParameters overwrites only the red, green and blue channels, so the alpha of 255
     * set here stays in effect unless setNativePerlinNoiseParameters changes it.
     */
    private fun setDefaultNativePerlinNoiseParameters() {
        val defaultParameters: TNativePerlinNoiseParameters = TNativePerlinNoiseParameters()

        defaultParameters.color0.red = 0
        defaultParameters.color0.green = 0
        defaultParameters.color0.blue = 0
        defaultParameters.color0.alpha = 255

        defaultParameters.color1.red = 128
        defaultParameters.color1.green = 128
        defaultParameters.color1.blue = 128
        defaultParameters.color1.alpha = 255

        defaultParameters.color2.red = 255
        defaultParameters.color2.green = 255
        defaultParameters.color2.blue = 255
        defaultParameters.color2.alpha = 255

        defaultParameters.octaveCount = 10
        defaultParameters.amp_falloff = 0.4
        defaultParameters.noiseScale = 0.024
        defaultParameters.gradientOffset = 0.4
        defaultParameters.seed = 0

        this.setNativePerlinNoiseParameters(defaultParameters);
    }

    /**
     * Copies field by field into the existing object instead of replacing it, so the public val
     * keeps its identity and later changes to the argument do not carry over.
     */
    fun setNativePerlinNoiseParameters(parameters: TNativePerlinNoiseParameters) {
        nativePerlinNoiseParameters.color0.red = parameters.color0.red
        nativePerlinNoiseParameters.color0.green = parameters.color0.green
        nativePerlinNoiseParameters.color0.blue = parameters.color0.blue
        nativePerlinNoiseParameters.color0.alpha = parameters.color0.alpha

        nativePerlinNoiseParameters.color1.red = parameters.color1.red
        nativePerlinNoiseParameters.color1.green = parameters.color1.green
        nativePerlinNoiseParameters.color1.blue = parameters.color1.blue
        nativePerlinNoiseParameters.color1.alpha = parameters.color1.alpha

        nativePerlinNoiseParameters.color2.red = parameters.color2.red
        nativePerlinNoiseParameters.color2.green = parameters.color2.green
        nativePerlinNoiseParameters.color2.blue = parameters.color2.blue
        nativePerlinNoiseParameters.color2.alpha = parameters.color2.alpha

        // Step one later overwrites the colour channels, the seed and these four fields, so of a
        // call made before it only the alpha channels reach the native init.
        nativePerlinNoiseParameters.octaveCount = parameters.octaveCount
        nativePerlinNoiseParameters.amp_falloff = parameters.amp_falloff
        nativePerlinNoiseParameters.noiseScale = parameters.noiseScale
        nativePerlinNoiseParameters.gradientOffset = parameters.gradientOffset
        nativePerlinNoiseParameters.seed = parameters.seed
    }

    private fun setDefaultPixelSortingParameters() {
        val defaultParameters: TPixelSortingParameters = TPixelSortingParameters()

        defaultParameters.seed = 0
        defaultParameters.speed = 500
        defaultParameters.expand_with_diagonals = false
        defaultParameters.expansion_candidates = 8
        defaultParameters.selection_size = 24
        defaultParameters.reversed = true
        defaultParameters.include_original = false

        this.setPixelSortingParameters(defaultParameters)
    }

    /**
     * stepTwo replaces the seed with the stored pattern seed, so only the other fields set here
     * take effect.
     */
    fun setPixelSortingParameters(parameters: TPixelSortingParameters) {
        pixelSortingParameters.seed = parameters.seed
        pixelSortingParameters.speed = parameters.speed
        pixelSortingParameters.expand_with_diagonals = parameters.expand_with_diagonals
        pixelSortingParameters.expansion_candidates = parameters.expansion_candidates
        pixelSortingParameters.selection_size = parameters.selection_size
        pixelSortingParameters.reversed = parameters.reversed
        pixelSortingParameters.include_original = parameters.include_original
    }

    private fun setDefaultNoisifyFilterParameters() {
        val defaultParameters: TNoisifyFilterParameters = TNoisifyFilterParameters()

        defaultParameters.seed = 0
        defaultParameters.n_size1 = 600.0
        defaultParameters.n_size2 = 50.0

        this.setNoisifyFilterParameters(defaultParameters)
    }

    /**
     * StepThree replaces the seed with the stored pattern seed, so only the two sizes set here
     * take effect.
     */
    fun setNoisifyFilterParameters(parameters: TNoisifyFilterParameters) {
        noisifyFilterParameters.seed = parameters.seed
        noisifyFilterParameters.n_size1 = parameters.n_size1
        noisifyFilterParameters.n_size2 = parameters.n_size2
    }

    init {
        // Allocated once, and every native stage receives this same buffer, so the pixels one
        // stage leaves are what the next stage is given.
        pixelBuffer = ByteBuffer.allocateDirect(PATTERN_IMAGE_WIDTH * PATTERN_IMAGE_HEIGHT * PATTERN_IMAGE_BYTES_PER_PIXEL)
        patternImage = Bitmap.createBitmap(PATTERN_IMAGE_WIDTH, PATTERN_IMAGE_HEIGHT, Bitmap.Config.ARGB_8888)

        setDefaultNativePerlinNoiseParameters()
        setDefaultPixelSortingParameters()
        setDefaultNoisifyFilterParameters()
    }

    /**
     * Only drops the reference, and the direct memory is freed when the garbage collector reclaims
     * the buffer; after this getPatternImage returns the last bitmap unchanged.
     */
    fun freePatternBufferImage() {
        if (pixelBuffer != null) {
            pixelBuffer = null
        }
    }

    fun getPatternImage(): Bitmap {
        if (pixelBuffer != null) {
            // Rewinds because copyPixelsFromBuffer reads from the current position and advances
            // it; without this a second call would find no bytes left and throw.
            pixelBuffer!!.position(0)
            // Writes into the same Bitmap object on every call, so a bitmap handed out earlier is
            // overwritten until StepThree swaps in a new one.
            patternImage.copyPixelsFromBuffer(pixelBuffer!!)
        }

        return patternImage
    }

    /**
     * Returns true only when the native init succeeds and a delegate is set; with no delegate the
     * init still runs, but the step does not.
     */
    fun StepOneWithParameters(parameters: TPatternParameters): Boolean {
        patternParameters.color0.r = parameters.color0.r
        patternParameters.color0.g = parameters.color0.g
        patternParameters.color0.b = parameters.color0.b
        nativePerlinNoiseParameters.color0.red = FloatColorToByteColor(parameters.color0.r)
        nativePerlinNoiseParameters.color0.green = FloatColorToByteColor(parameters.color0.g)
        nativePerlinNoiseParameters.color0.blue = FloatColorToByteColor(parameters.color0.b)

        patternParameters.color1.r = parameters.color1.r
        patternParameters.color1.g = parameters.color1.g
        patternParameters.color1.b = parameters.color1.b
        nativePerlinNoiseParameters.color1.red = FloatColorToByteColor(parameters.color1.r)
        nativePerlinNoiseParameters.color1.green = FloatColorToByteColor(parameters.color1.g)
        nativePerlinNoiseParameters.color1.blue = FloatColorToByteColor(parameters.color1.b)

        patternParameters.color2.r = parameters.color2.r
        patternParameters.color2.g = parameters.color2.g
        patternParameters.color2.b = parameters.color2.b
        nativePerlinNoiseParameters.color2.red = FloatColorToByteColor(parameters.color2.r)
        nativePerlinNoiseParameters.color2.green = FloatColorToByteColor(parameters.color2.g)
        nativePerlinNoiseParameters.color2.blue = FloatColorToByteColor(parameters.color2.b)

        patternParameters.seed = parameters.seed
        nativePerlinNoiseParameters.seed = parameters.seed

        // Forced to the default values on every run, whatever setNativePerlinNoiseParameters set
        // before.
        nativePerlinNoiseParameters.octaveCount = 10
        nativePerlinNoiseParameters.amp_falloff = 0.4
        nativePerlinNoiseParameters.noiseScale = 0.024
        nativePerlinNoiseParameters.gradientOffset = 0.4

        val result = NativePerlinNoiseInit(PATTERN_IMAGE_WIDTH, PATTERN_IMAGE_HEIGHT, pixelBuffer, nativePerlinNoiseParameters)

        if (result) {
            if (delegate != null) {
                StepOneNative(delegate!!)
                return true
            }
        }

        return false
    }

    fun stepTwo(defaultColor: Int): Boolean {
        // Takes the seed stored by StepOneWithParameters; if step one has not run, the seed is
        // whatever TPatternParameters starts with.
        pixelSortingParameters.seed = patternParameters.seed

        val result = pixelSortingInit(PATTERN_IMAGE_WIDTH, PATTERN_IMAGE_HEIGHT, pixelBuffer, pixelSortingParameters, defaultColor)

        if (result) {
            if (delegate != null) {
                StepTwoNative(delegate!!)
                return true
            }
        }

        return false
    }

    fun StepThree(): Boolean {
        noisifyFilterParameters.seed = patternParameters.seed
        // A new bitmap, so any Bitmap returned by getPatternImage before this keeps its pixels
        // while later calls fill the new one.
        patternImage = Bitmap.createBitmap(PATTERN_IMAGE_WIDTH, PATTERN_IMAGE_HEIGHT, Bitmap.Config.ARGB_8888)

        val result = NoisifyFilterInit(PATTERN_IMAGE_WIDTH, PATTERN_IMAGE_HEIGHT, pixelBuffer, noisifyFilterParameters);

        if (result) {
            if (delegate != null) {
                StepThreeNative(delegate!!)

                return true
            }
        }

        return false
    }

    /**
     * JNI binds these by package, class and method name, so renaming any of them or moving the
     * class makes the call fail with UnsatisfiedLinkError.
     */
    external fun NativePerlinNoiseInit(_imageWidth: Int, _imageHeight: Int, _pixelBuffer: ByteBuffer?, _parameters: TNativePerlinNoiseParameters): Boolean
    /**
     * Each run method receives the delegate, and CardRenderer's callbacks start the following step
     * from there.
     */
    external fun StepOneNative(delegate: PatternGeneratorDelegate)
    external fun StepTwoNative(delegate: PatternGeneratorDelegate)
    external fun StepThreeNative(delegate: PatternGeneratorDelegate)
    external fun pixelSortingInit(_imageWidth: Int, _imageHeight: Int, _pixelBuffer: ByteBuffer?, _parameters: TPixelSortingParameters, _defaultColor: Int): Boolean
    external fun NoisifyFilterInit(_imageWidth: Int, _imageHeight: Int, _pixelBuffer: ByteBuffer?, _params: TNoisifyFilterParameters): Boolean
}
