/*
 * Gathers unrelated, stateless callbacks into one class. The constructor's type picks the
 * behaviour of apply and invoke, and every other override acts the same whatever type is. The
 * largest job is parsing a serialized HMAC key: it checks the type URL, parses the proto and
 * rejects nonzero versions. It then builds parameters from key size, tag size, hash and variant,
 * and builds the key with the record's id requirement. The companion holds small static helpers
 * for arithmetic, string joining, modifier chaining, field arithmetic and map filling.
 */
package app.callbacks

import analytics.PlaybackAnalyticsListener
import android.database.Cursor
import android.view.View
import animation.ProgressCurve
import bytes.ByteSequence
import com.ralrator.mewwalletui.feature.restore.fragment.BaseEnterRecoveryPhraseFragment
import crypto.CryptoKey
import drawing.ShapeModifiers
import extraction.ExtractorFactory
import extraction.ExtractorsProvider
import extraction.MediaExtractor
import formats.FormatExtractor
import functions.Mapper
import graphics.UiShape
import insets.WindowInsetsData
import insets.WindowInsetsListener
import kotlin.jvm.internal.Intrinsics
import layout.LayoutPolicy
import layout.LayoutResult
import layout.LayoutResults
import layout.LayoutScope
import mac.HmacKeyParameters
import mac.HmacMacKey
import mac.HmacSerializationUtil
import matching.Matchable
import mediautil.ListenerRegistry
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.math.ec.ECFieldElement
import output.TextSink
import persistence.Store
import proto.HmacKeyMessage
import runtime.RuntimeCallback
import secrets.SecretKeyBytes
import sizing.SizeModifiers
import ui.UiModifier
import units.UnitConversions
import widgets.WidgetCallback
import java.lang.reflect.Constructor
import java.security.GeneralSecurityException
import java.util.concurrent.ConcurrentSkipListMap

class MixedHandler(
    val type: Int
) : Mapper<Any?, Any?>,
    ExtractorFactory.ExtensionLoader.ConstructorProvider,
    RuntimeCallback,
    LayoutPolicy,
    WindowInsetsListener,
    WidgetCallback,
    com.google.crypto.tink.internal.b_2.a_2<com.google.crypto.tink.internal.s_2>,
    com.google.gson.internal.f_2<Any>,
    Store.Callback,
    ProgressCurve,
    ExtractorsProvider,
    ListenerRegistry.Event<Any?> {

    // Analytics event handlers; each kind ignores its event.
    constructor(eventInfo: PlaybackAnalyticsListener.EventInfo, value: Int) : this(22)

    /**
     * Like the other analytics constructors, this keeps only its fixed type code and discards the
     * event info, name and both positions.
     */
    constructor(
        eventInfo: PlaybackAnalyticsListener.EventInfo,
        name: String,
        startPosition: Long,
        endPosition: Long
    ) : this(21)

    constructor(eventInfo: PlaybackAnalyticsListener.EventInfo, flag: Boolean) : this(20)

    /**
     * The FLAC classes are loaded by name through reflection, so there is no compile-time
     * dependency on them; a missing class makes Class.forName throw ClassNotFoundException rather
     * than return null.
     */
    override fun getConstructor(): Constructor<out MediaExtractor>? {
        // isAvailable is static, so it is invoked with a null receiver; comparing with true ==
        // treats a null or non-Boolean result as unavailable.
        if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable")
                .invoke(null)
        ) {
            // The constructor looked up takes a single primitive int parameter.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(MediaExtractor::class.java)
                .getConstructor(Int::class.javaPrimitiveType)
        }
        return null
    }

    /**
     * Any type other than 2 reports whether the cursor has at least one row, so an empty cursor
     * gives false.
     */
    override fun apply(input: Any?): Any? = when (type) {
        2 -> {
            // Type 2 only checks that the input is a List and returns null.
            input as List<*>
            null
        }
        else -> (input as Cursor).count > 0
    }

    /**
     * Always reports disabled.
     */
    override fun isEnabled(): Boolean = false

    /**
     * Measures nothing: the result is built with the empty-content default.
     */
    override fun measure(scope: LayoutScope): LayoutResult =
        LayoutResults.create(scope, LayoutPolicy.Defaults.EmptyContent)

    @Throws(GeneralSecurityException::class)
    override fun f(rawKeyData: com.google.crypto.tink.internal.s_2): CryptoKey {
        // The type URL must match exactly; a mismatch throws IllegalArgumentException before the
        // try, so this case is not converted to GeneralSecurityException.
        if (!rawKeyData.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
        }
        try {
            // A parse failure raises the shaded protobuf exception that the first catch below
            // handles.
            val hmacKeyProto = HmacKeyMessage.parseFrom(rawKeyData.c, com.google.crypto.tink.shaded.protobuf.o_2.a())
            // Example: a proto with version 1 is refused here; only version 0 passes.
            if (hmacKeyProto.version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }

            val keyFormat = HmacKeyParameters.Builder()
            keyFormat.keySize = null
            keyFormat.tagSize = null
            keyFormat.hashType = null
            keyFormat.variant = HmacKeyParameters.Variant.DEFAULT
            // The key size is the byte length of the stored key value, so a 32-byte value gives
            // keySize 32.
            keyFormat.keySize = hmacKeyProto.keyValue.size()
            keyFormat.tagSize = hmacKeyProto.params.tagSize
            // Any IllegalArgumentException thrown from here through build() is turned into
            // GeneralSecurityException by the catch below.
            keyFormat.hashType = HmacSerializationUtil.toHashType(hmacKeyProto.params.hash)
            keyFormat.variant = HmacSerializationUtil.toVariant(rawKeyData.e)
            val parameters = keyFormat.build()

            val builder = HmacMacKey.Builder()
            builder.keyBytes = null
            builder.idRequirement = null
            builder.parameters = parameters
            val keyBytes = hmacKeyProto.keyValue.p()
            builder.keyBytes = SecretKeyBytes(ByteSequence.copyOf(keyBytes), 4)
            builder.idRequirement = rawKeyData.f
            return builder.build()
        } catch (e: com.google.crypto.tink.shaded.protobuf.z_2) {
            // Only the fixed message reaches the caller; the parse exception is not attached as
            // the cause.
            throw GeneralSecurityException("Parsing HmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing HmacKey failed")
        }
    }

    /**
     * Hands the view and insets to the fragment's static handler and returns its result unchanged.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData =
        BaseEnterRecoveryPhraseFragment.onApplyWindowInsets(view, insets)

    /**
     * Each call returns a new, empty sorted concurrent map built without a comparator, so its keys
     * must be mutually Comparable.
     */
    override fun h(): Any = ConcurrentSkipListMap<Any, Any>()

    /**
     * Identity curve: 0.3 maps to 0.3.
     */
    override fun transform(percent: Float): Float = percent

    override fun invoke(listener: Any?) {
        // All three branches perform the same cast and nothing else, so every type ignores the
        // event and fails only when the listener is not an analytics listener.
        when (type) {
            20 -> listener as PlaybackAnalyticsListener
            21 -> listener as PlaybackAnalyticsListener
            else -> listener as PlaybackAnalyticsListener
        }
    }

    /**
     * Each call builds a new one-element array holding a new extractor.
     */
    override fun createExtractors(): Array<MediaExtractor> = arrayOf(FormatExtractor())

    /**
     * The check is asymmetric: second decides whether it accepts first's value, so swapping the
     * arguments can change the result.
     */
    override fun matches(first: Matchable, second: Matchable): Boolean = second.accepts(first.value())

    companion object {
        // Integer division truncates before the multiply: (7, 2, 3, 1) gives 7/2 = 3, 3×3 = 9, 9+1
        // = 10; a zero divisor throws ArithmeticException.
        @JvmStatic
        fun divideMultiplyAdd(dividend: Int, divisor: Int, factor: Int, addend: Int): Int =
            dividend / divisor * factor + addend

        // Example: (5, "a", "b") gives "a5b".
        @JvmStatic
        fun joinWithNumber(number: Int, prefix: String, suffix: String): String =
            StringBuilder(prefix).append(number).append(suffix).toString()

        // The list is appended through its toString, so [1, 2] appears between the prefix and the
        // suffix.
        @JvmStatic
        fun joinWithList(prefix: String, suffix: String, list: List<*>): String =
            StringBuilder(prefix).append(list).append(suffix).toString()

        // The identifier's string form is appended after the prefix with no separator.
        @JvmStatic
        fun appendIdentifier(prefix: String, identifier: ASN1ObjectIdentifier): String =
            StringBuilder(prefix).append(identifier).toString()

        // The size is applied first and the shape second, so the shape wraps the sized modifier.
        @JvmStatic
        fun shapedModifier(size: Float, modifier: UiModifier, shape: UiShape, flags: Int): UiModifier =
            ShapeModifiers.withShape(SizeModifiers.withSize(modifier, UnitConversions.fromFloat(size)), shape, flags)

        // Computes element² + first + second in the element's field.
        @JvmStatic
        fun squareAndAdd(element: ECFieldElement, first: ECFieldElement, second: ECFieldElement): ECFieldElement =
            element.square().add(first).add(second)

        // Both entries go into the same map; if the two keys are equal, the second value
        // overwrites the first.
        @JvmStatic
        fun putPair(firstValue: Int, map: HashMap<Any, Any>, firstKey: String, secondValue: Int, secondKey: String) {
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        // Fails with the given parameter name when the sink is null, then writes the three parts.
        @JvmStatic
        fun checkAndWrite(sink: TextSink?, parameterName: String, first: String, second: String, third: String) {
            Intrinsics.checkNotNullParameter(sink, parameterName)
            // The !! cannot fail once the check above has passed; it only narrows the nullable
            // type.
            sink!!.write(first)
            sink.write(second)
            sink.write(third)
        }
    }
}
