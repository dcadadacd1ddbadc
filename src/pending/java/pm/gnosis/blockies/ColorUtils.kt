package pm.gnosis.blockies

import com.google.android.gms.internal.mlkit_vision_barcode.zzoe
import com.google.android.gms.internal.mlkit_vision_barcode.zzoq
import com.google.android.gms.internal.mlkit_vision_barcode.zzpa

@JvmField
var cache: zzpa? = null

/**
 * Computes one RGB channel from the HSL helper values [p] and [q] and the shifted hue [tIn].
 */
fun hueToRGB(p: Float, q: Float, tIn: Float): Float {
    // Wraps the hue into 0..1 one time, so -0.25 becomes 0.75.
    var t = tIn
    if (t < 0f) t += 1f
    if (t > 1f) t -= 1f
    // Ramps up below 1/6, holds q until 1/2, ramps down until 2/3; p=0, q=1, t=0.1 gives 0.6.
    return if (6f * t < 1f) p + (q - p) * 6f * t
    else if (2f * t < 1f) q
    else if (3f * t < 2f) (2f / 3f - t) * ((q - p) * 6f) + p
    else p
}

@Synchronized
fun getOrCreateCached(input: String): zzoq? {
    // Bit 1 marks enableFirelog as set, bit 2 marks firelogEventType as set
    val setProperties = (1 or 2).toByte()
    if (setProperties.toInt() == 3) {
        val lottiePass = zzoe(input, true, 1)
        var cachedLottieComposition: zzoq?
        // The file-level lock taken by @Synchronized also guards the cache
        cache = cache ?: zzpa()
        // The cache is created only on first use and shared by later calls.
        cachedLottieComposition = cache!!.get(lottiePass) as zzoq?
        return cachedLottieComposition
    }
    val missing = StringBuilder()
    if (setProperties.toInt() and 1 == 0) {
        missing.append(" enableFirelog")
    }
    if (setProperties.toInt() and 2 == 0) {
        missing.append(" firelogEventType")
    }
    throw IllegalStateException("Missing required properties:" + missing.toString())
}
