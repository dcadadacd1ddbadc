/*
 * Implements several single-method callback interfaces on one class, and kind chooses between
 * paths where a method has more than one. apply_2 either checks a list for true or rebuilds a
 * Caption from a Bundle key by key. f parses a serialized AES-GCM-SIV key into key material after
 * checking its type URL, version and key size. The remaining overrides create a map, look up
 * application info or shut down an executor, and the companion holds small size, string and ASN.1
 * helpers.
 */
package app.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import app.core.NothingValue
import app.crypto.aead.AesGcmSivKeyData
import app.crypto.aead.AesGcmSivSettings
import app.crypto.aead.AesGcmSivVariants
import app.crypto.bytes.ByteSequences
import app.crypto.core.KeyMaterial
import app.crypto.proto.AesGcmSivKeyMessage
import app.crypto.secret.KeyBytesHolder
import app.functional.Converter
import app.functional.Mapper
import app.media.format.TrackFormat
import app.media.load.LoadInfo
import app.media.load.LoadRequest
import app.media.playback.PlaybackListener
import app.media.text.Caption
import app.media.text.LabelSpan
import app.media.text.MarkSpan
import app.media.text.PlainMarkerSpan
import app.media.text.SpanKeys
import app.media.text.TaggedSpan
import app.media.util.ListenerRegistry
import app.media.util.ValueConsumer
import app.text.Segment
import io.intercom.android.sdk.Injector
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.ExecutorService
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.flow.FlowKt
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

class TypedDispatcher(
    val kind: Int,
) : Mapper, ValueConsumer, com.google.crypto.tink.internal.b_2.a_2,
    com.google.gson.internal.f_2,
    Converter, io.sentry.android.core.util.a_2.a_3, ListenerRegistry.Event {

    /**
     * None of the three playback constructors stores its arguments; they differ only in the kind
     * they pass on: 16, 18 and 17.
     */
    constructor(eventInfo: PlaybackListener.EventInfo, index: Int) : this(16)

    constructor(eventInfo: PlaybackListener.EventInfo, format: TrackFormat, index: Int) : this(18)

    constructor(eventInfo: PlaybackListener.EventInfo, loadInfo: LoadInfo, request: LoadRequest) : this(17)

    companion object {
        @JvmStatic
        fun computeSize(a: Int, b: Int, c: Int): Int =
            com.google.crypto.tink.shaded.protobuf.k.G1(a) + b + c

        // Integer arithmetic runs the multiplication before the truncating division. For example,
        // scale 3, offset 5, factor 4 and base 1 give 15 / 4 = 3, plus 1 = 4. A factor of 0 throws
        // ArithmeticException.
        @JvmStatic
        fun scaleOffset(scale: Int, offset: Int, factor: Int, base: Int): Int =
            scale * offset / factor + base

        // noImpl() runs before the NothingValue is created, so the value is returned only if that
        // call returns normally.
        @JvmStatic
        fun newPlaceholder(): NothingValue {
            FlowKt.noImpl()
            return NothingValue()
        }

        @JvmStatic
        fun getAppConfig(): Any =
            Injector.get().getAppConfigProvider().get()

        // Appends the message to the caller's builder, with a null message appended as the text
        // null. It returns all of the builder's text, not just the message, and the builder keeps
        // the change.
        @JvmStatic
        fun appendMessage(cause: Exception, builder: StringBuilder): String {
            builder.append(cause.message)
            return builder.toString()
        }

        @JvmStatic
        fun concatFour(prefix: String, key: Segment, separator: String, value: Segment): String =
            StringBuilder(prefix).append(key).append(separator).append(value).toString()

        // The OID is written through its toString(), so its dotted form sits between prefix and
        // suffix.
        @JvmStatic
        fun joinWithOid(prefix: String, oid: ASN1ObjectIdentifier, suffix: String): String =
            StringBuilder(prefix).append(oid).append(suffix).toString()

        @JvmStatic
        fun concatAll(
            a: String,
            b: String,
            c: String,
            d: String,
            e: String,
        ): StringBuilder =
            StringBuilder(a).append(b).append(c).append(d).append(e)

        // suffix is appended to the caller's builder, and the full builder text is registered as
        // the class name for name and oid. For example, a builder holding x with suffix y
        // registers xy. A new empty builder is returned, while the passed builder keeps the
        // suffix.
        @JvmStatic
        fun addAlgorithm(
            suffix: String,
            name: String,
            builder: StringBuilder,
            oid: ASN1ObjectIdentifier,
            provider: ConfigurableProvider,
        ): StringBuilder {
            builder.append(suffix)
            provider.addAlgorithm(name, oid, builder.toString())
            return StringBuilder()
        }

        @JvmStatic
        fun mutableProperty(
            owner: Class<*>,
            name: String,
            owningClass: String,
            flags: Int,
            runtime: kotlin.jvm.internal.I_2,
        ): KMutableProperty1<*, *> =
            runtime.mutableProperty1(kotlin.jvm.internal.r_2(owner, name, owningClass, flags))

        // The element at index must exist and be accepted by ASN1OctetString.getInstance; its raw
        // octets are returned.
        @JvmStatic
        fun getOctets2(seq: ASN1Sequence, index: Int): ByteArray =
            ASN1OctetString.getInstance(seq.getObjectAt(index)).octets
    }

    /**
     * The value must be an ExecutorService. shutdown() stops new submissions, but tasks already
     * queued still run.
     */
    override fun accept(value: Any?) {
        val executor = value as ExecutorService
        executor.shutdown()
    }

    override fun apply_2(source: Any?): Any {
        // Kind 1 treats the source as a list and answers whether any element equals true. Every
        // other kind decodes a Caption from a Bundle and leaves the builder default for each
        // absent key.
        if (kind == 1) {
            val list = source as List<*>
            return list.contains(true)
        }
        val bundle = source as Bundle
        val builder = Caption.Builder()

        val text = bundle.getCharSequence(Caption.KEY_TEXT)
        // Spans are rebuilt only when text is present. The rebuilt SpannableString then replaces
        // the plain text on the builder.
        if (text != null) {
            builder.text = text

            val spanBundles = bundle.getParcelableArrayList<Bundle>(Caption.KEY_SPANS)
            if (spanBundles != null) {
                // Rebuild the spans stored as one bundle each.
                val spannedString = SpannableString.valueOf(text)
                for (spanBundle in spanBundles) {
                    val start = spanBundle.getInt(SpanKeys.KEY_START)
                    val end = spanBundle.getInt(SpanKeys.KEY_END)
                    val flags = spanBundle.getInt(SpanKeys.KEY_FLAGS)
                    // A missing type reads as -1 and, like any unknown type, adds no span. Types
                    // 1, 2 and 4 need their params bundle, and types 1 and 4 also need its string
                    // values, or the !! throws; type 3 needs neither.
                    val type = spanBundle.getInt(SpanKeys.KEY_TYPE, -1)
                    val typeBundle = spanBundle.getBundle(SpanKeys.KEY_PARAMS)
                    when (type) {
                        1 -> spannedString.setSpan(
                            LabelSpan(
                                typeBundle!!.getString(LabelSpan.KEY_LABEL)!!,
                                typeBundle.getInt(LabelSpan.KEY_PLACEMENT)
                            ), start, end, flags
                        )

                        2 -> spannedString.setSpan(
                            MarkSpan(
                                typeBundle!!.getInt(MarkSpan.KEY_STYLE),
                                typeBundle.getInt(MarkSpan.KEY_FILL),
                                typeBundle.getInt(MarkSpan.KEY_PLACEMENT)
                            ), start, end, flags
                        )

                        3 -> spannedString.setSpan(PlainMarkerSpan(), start, end, flags)
                        4 -> spannedString.setSpan(
                            TaggedSpan(
                                typeBundle!!.getString(TaggedSpan.KEY_TAG)!!
                            ), start, end, flags
                        )
                    }
                }
                builder.text = spannedString
            }
        }

        val textAlignment = bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT) as Layout.Alignment?
        if (textAlignment != null) {
            builder.textAlignment = textAlignment
        }

        val multilineTextAlignment = bundle.getSerializable(Caption.KEY_ROW_ALIGNMENT) as Layout.Alignment?
        if (multilineTextAlignment != null) {
            builder.rowAlignment = multilineTextAlignment
        }

        val bitmap = bundle.getParcelable<Bitmap>(Caption.KEY_BITMAP)
        // A Parcelable bitmap takes precedence. The byte array is decoded only when no bitmap is
        // stored, and an array BitmapFactory cannot decode leaves the bitmap null.
        if (bitmap != null) {
            builder.bitmap = bitmap
        } else {
            val compressedBitmap =
                bundle.getByteArray(Caption.KEY_BITMAP_BYTES)
            if (compressedBitmap != null) {
                builder.bitmap =
                    BitmapFactory.decodeByteArray(compressedBitmap, 0, compressedBitmap.size)
            }
        }

        // Offset and its type are applied only as a pair; if one key is missing, both stay at
        // their defaults. Text size and its type follow the same rule below.
        if (bundle.containsKey(Caption.KEY_OFFSET) && bundle.containsKey(Caption.KEY_OFFSET_TYPE)) {
            builder.offset = bundle.getFloat(Caption.KEY_OFFSET)
            builder.offsetType = bundle.getInt(Caption.KEY_OFFSET_TYPE)
        }

        if (bundle.containsKey(Caption.KEY_OFFSET_ANCHOR)) {
            builder.offsetAnchor = bundle.getInt(Caption.KEY_OFFSET_ANCHOR)
        }

        if (bundle.containsKey(Caption.KEY_POSITION)) {
            builder.position = bundle.getFloat(Caption.KEY_POSITION)
        }

        if (bundle.containsKey(Caption.KEY_POSITION_ANCHOR)) {
            builder.positionAnchor = bundle.getInt(Caption.KEY_POSITION_ANCHOR)
        }

        if (bundle.containsKey(Caption.KEY_TEXT_SIZE) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE)) {
            builder.textSize = bundle.getFloat(Caption.KEY_TEXT_SIZE)
            builder.textSizeType = bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE)
        }

        if (bundle.containsKey(Caption.KEY_WIDTH)) {
            builder.width = bundle.getFloat(Caption.KEY_WIDTH)
        }

        if (bundle.containsKey(Caption.KEY_HEIGHT)) {
            builder.height = bundle.getFloat(Caption.KEY_HEIGHT)
        }

        // The flag ends true only when the colour key exists and KEY_BACKGROUND_COLOR_SET holds
        // true. For example, a colour with no flag key is stored, but the flag is reset to false.
        if (bundle.containsKey(Caption.KEY_BACKGROUND_COLOR)) {
            builder.backgroundColor = bundle.getInt(Caption.KEY_BACKGROUND_COLOR)
            builder.backgroundColorSet = true
        }
        if (!bundle.getBoolean(Caption.KEY_BACKGROUND_COLOR_SET, false)) {
            builder.backgroundColorSet = false
        }

        if (bundle.containsKey(Caption.KEY_ORIENTATION)) {
            builder.orientation = bundle.getInt(Caption.KEY_ORIENTATION)
        }

        if (bundle.containsKey(Caption.KEY_SKEW)) {
            builder.skew = bundle.getFloat(Caption.KEY_SKEW)
        }

        return builder.build()
    }

    override fun f(serializedParameters: com.google.crypto.tink.internal.s_2): KeyMaterial {
        // The type URL must match exactly; any other value fails with IllegalArgumentException
        // before parsing starts.
        if (serializedParameters.a !=
            "type.googleapis.com/google.crypto.tink.AesGcmSivKey"
        ) {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesGcmSivParameters.parseParameters"
            )
        }
        try {
            val format =
                AesGcmSivKeyMessage.parseFrom(
                    serializedParameters.c,
                    com.google.crypto.tink.shaded.protobuf.o_2.a()
                )
            // Only version 0 passes, and the key must be 16 or 32 bytes long. For example, a
            // 24-byte key throws InvalidAlgorithmParameterException with 24 in its message.
            if (format.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val keySize =
                format.getKeyValue().size()
            if (!(keySize == 16 || keySize == 32)) {
                throw InvalidAlgorithmParameterException(
                    String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize)
                )
            }
            // The variant comes from field e and the id requirement from field f; the settings
            // pair the checked key size with that variant.
            val variant =
                AesGcmSivVariants.fromOutputPrefix(serializedParameters.e)
            val params = AesGcmSivSettings(keySize, variant)
            val aesGcmSivKey = AesGcmSivKeyData.Builder()
            aesGcmSivKey.keyBytes = null
            aesGcmSivKey.idRequirement = null
            aesGcmSivKey.parameters = params
            val keyValueByteArray =
                format.getKeyValue().p()
            val secretBytes =
                ByteSequences.copyOf(keyValueByteArray)
            aesGcmSivKey.keyBytes = KeyBytesHolder(secretBytes, 4)
            aesGcmSivKey.idRequirement = serializedParameters.f
            return aesGcmSivKey.build()
        } catch (e: com.google.crypto.tink.shaded.protobuf.z_2) {
            throw GeneralSecurityException("Parsing AesGcmSivKey failed")
        }
    }

    /**
     * Each call returns a new, empty LinkedHashMap, which keeps insertion order.
     */
    override fun h(): Any =
        LinkedHashMap<Any?, Any?>()

    /**
     * Any Throwable from the lookup, including a missing package, yields null instead of
     * propagating.
     */
    override fun i(context: Context): Any? = try {
        context.packageManager.getApplicationInfo(context.packageName, io.sentry.android.core.q_2.a())
    } catch (e: Throwable) {
        null
    }

    /**
     * Every kind takes the same step: it casts value to PlaybackListener, which throws for null or
     * any other type, and reads the class.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            16 -> {
                val route = value as PlaybackListener
                route.javaClass
            }

            17 -> {
                val route = value as PlaybackListener
                route.javaClass
            }

            else -> {
                val route = value as PlaybackListener
                route.javaClass
            }
        }
    }
}
