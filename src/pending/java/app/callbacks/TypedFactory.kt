/*
 * Gathers many single-method callback implementations in one class. kind picks the behaviour of
 * apply_2 and invoke, while each other override has a single behaviour. These overrides cover
 * parsing a ChaCha20-Poly1305 key, building an HMAC primitive behind a FIPS check, a bounce easing
 * curve, fresh maps and parser arrays, and a map of zeroed counters. The companion holds static
 * helpers for sizes, strings, JSON and descriptor fields, dependency registration, logging and
 * provider setup.
 */
package app.callbacks

import app.animation.EasingCurve
import app.camera.capture.CaptureDefaults
import app.chart.FillPositionProvider
import app.chart.data.LineSeries
import app.crypto.aead.ChaCha20Poly1305KeyData
import app.crypto.aead.ChaCha20Poly1305Variants
import app.crypto.bytes.ByteSequences
import app.crypto.core.KeyMaterial
import app.crypto.key.HmacKeyData
import app.crypto.mac.HmacPrimitive
import app.crypto.proto.ChaCha20Poly1305KeyMessage
import app.crypto.secret.KeyBytesHolder
import app.di.beans.DependencyDefinition
import app.di.definitions.SameItemCheck
import app.di.instance.SingletonProvider
import app.di.module.DependencyModule
import app.encoding.FieldTag
import app.encoding.NumberEncoding
import app.functional.Converter
import app.functional.Mapper
import app.list.ListEntry
import app.media.extract.ContainerParser
import app.media.extract.ParserFactory
import app.media.parsers.DefaultContainerParser
import app.media.playback.PlaybackListener
import app.media.timing.TimedSample
import app.media.util.ListenerRegistry
import app.media.util.MediaLog
import app.support.ui.Selection2
import app.support.ui.SelectionFactory
import app.support.ui.SelectionScope
import app.support.ui.Selections
import app.tasks.TaskContinuation
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.ralrator.mewwalletui.feature.market.chart.PriceHistoryChartView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.toSurveyUiColors
import io.sentry.ILogger
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.DefaultConstructorMarker
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi

class TypedFactory : Mapper, SelectionFactory, com.google.crypto.tink.internal.b_2.a_2,
    SameItemCheck, com.google.crypto.tink.internal.p_2.a_2, TaskContinuation,
    com.google.gson.internal.f_2, FillPositionProvider,
    Converter, io.sentry.util.e_2.a_2, EasingCurve,
    ParserFactory, ListenerRegistry.Event {
    companion object {
        @JvmStatic
        fun computeSize(ordinal: Int, header: Int, content: Int, footer: Int): Int =
            androidx.datastore.preferences.protobuf.j_2.I1(ordinal) + header + content + footer

        /**
         * factor is added, not multiplied. For example, scale 2, a 3, factor 4 and base 5 give 6 +
         * 4 + 5 = 15, and a large product overflows Long without any error.
         */
        @JvmStatic
        fun scaleLong(scale: Long, a: Long, factor: Long, base: Long): Long =
            scale * a + factor + base

        // defaultsMask and marker are kept for the callers' signature.
        @JvmStatic
        fun createSurveyColors(
            first: String,
            second: String,
            defaultsMask: Int,
            marker: DefaultConstructorMarker?,
        ): SurveyUiColors =
            SurveyCustomization(first, second).toSurveyUiColors()

        @JvmStatic
        fun concatStrings(prefix: String, value: String): String =
            StringBuilder(prefix).append(value).toString()

        /**
         * Appends the flag as the text true or false, then extra, and returns the whole builder
         * text; the caller's builder keeps both additions.
         */
        @JvmStatic
        fun appendFlag(builder: StringBuilder, flag: Boolean, extra: String): String {
            builder.append(flag)
            builder.append(extra)
            return builder.toString()
        }

        /**
         * The property is a FieldTag built from fieldContext and the encoding. build() is called
         * on the builder, and nothing is returned.
         */
        @JvmStatic
        fun addProperty(
            fieldContext: Int,
            annotation: NumberEncoding,
            builder: FieldDescriptor.Builder,
        ) {
            builder.withProperty(FieldTag(fieldContext, annotation)).build()
        }

        /**
         * The value is written before the name. The writer must therefore already hold a pending
         * name for this value, and the caller must write a value after this name.
         */
        @JvmStatic
        fun writeLongField(
            value: Long,
            adapter: JsonAdapter<Any>,
            writer: JsonWriter,
            name: String,
        ) {
            adapter.toJson(writer, value)
            writer.name(name)
        }

        /**
         * Each call wraps the definition in a new SingletonProvider before registering it.
         */
        @JvmStatic
        fun registerAdapter(baseType: DependencyDefinition, registry: DependencyModule) {
            registry.register(SingletonProvider(baseType))
        }

        /**
         * logger is passed as the first argument of MediaLog.log, and the text is tag followed
         * directly by message. For example, tag "A: " and message x give "A: x".
         */
        @JvmStatic
        fun logMessage(tag: String, message: String, logger: String) {
            MediaLog.log(logger, tag + message)
        }

        /**
         * A key absent from values gives null, which is still passed on. c receives the topic
         * before g receives the logger and the value.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun sendEvent(
            values: ConcurrentHashMap<String, Any?>,
            key: String,
            emitter: io.sentry.j0_2,
            topic: String,
            logger: ILogger
        ) {
            val value = values[key]
            emitter.c(topic)
            emitter.g(logger, value)
        }

        /**
         * Each call registers a new SPHINCSPlusKeyFactorySpi for the given OID.
         */
        @JvmStatic
        fun registerSphincsConverter(provider: BouncyCastleProvider, oid: ASN1ObjectIdentifier) {
            provider.addKeyInfoConverter(oid, SPHINCSPlusKeyFactorySpi())
        }

        /**
         * Returns true when bundle has an entry for key, including an entry mapped to null.
         */
        @JvmStatic
        fun hasKey(
            bundle: Bundle,
            bundleName: String,
            value: String,
            valueName: String,
            key: String
        ): Boolean {
            return bundle.containsKey(key)
        }
    }

    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * eventInfo and captured are not stored; only kind is kept.
     */
    constructor(eventInfo: PlaybackListener.EventInfo, captured: Any?, kind: Int) {
        this.kind = kind
    }

    override fun a(view: LineSeries, reference: com.github.mikephil.charting.charts.e_2): Float =
        PriceHistoryChartView.readFirstValue(view, reference)

    override fun apply_2(source: Any?): Any {
        // Kind 1 returns false for any capture result, but a source that is not a
        // TotalCaptureResult still throws from the cast.
        if (kind == 1) {
            val result = source as TotalCaptureResult
            val mode = CaptureDefaults.DEFAULT_MODE
            return false
        }
        // Other kinds return the sample timestamp, except that the single sentinel value below
        // becomes 0. For example, 1500 stays 1500.
        val time =
            (source as TimedSample).timestamp
        return if (time != -9223372036854775807L) time else 0L
    }

    override fun b(route: KeyMaterial): Any {
        val fipsStatus = HmacPrimitive.FIPS_STATUS
        val hmacKey = route as HmacKeyData
        // The primitive is built before the FIPS check, so errors from its construction surface
        // first. A key that is not HmacKeyData fails the cast.
        val primitive = HmacPrimitive(hmacKey)
        if (!HmacPrimitive.FIPS_STATUS.isCompatible()) {
            throw GeneralSecurityException(
                "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available."
            )
        }
        return primitive
    }

    override fun c(viewModel: SelectionScope): Selection2 =
        Selections.create(viewModel, SelectionFactory.Defaults.Standard.INSTANCE)

    override fun e(payload: Task<*>): Any =
        FcmBroadcastProcessor.c(payload)

    override fun f(serializedParameters: com.google.crypto.tink.internal.s_2): KeyMaterial {
        // Runs the same checks as the AES-GCM-SIV parser apart from the key size test: an exact
        // type URL and version 0, with the variant from field e and the id requirement from field
        // f.
        if (serializedParameters.a !=
            "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key"
        ) {
            throw IllegalArgumentException(
                "Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters"
            )
        }
        try {
            val chaChaKey =
                ChaCha20Poly1305KeyMessage.parseFrom(serializedParameters.c, com.google.crypto.tink.shaded.protobuf.o_2.a())
            if (chaChaKey.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val variant =
                ChaCha20Poly1305Variants.fromOutputPrefix(serializedParameters.e)
            val keyBytes =
                ByteSequences.copyOf(chaChaKey.getKeyValue().p())
            return ChaCha20Poly1305KeyData.create(
                variant,
                KeyBytesHolder(keyBytes, 4), serializedParameters.f
            )
        } catch (e: com.google.crypto.tink.shaded.protobuf.z_2) {
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    /**
     * Each call returns a new ConcurrentHashMap. It allows concurrent use but rejects null keys
     * and values.
     */
    override fun h(): Any =
        ConcurrentHashMap<String, Any?>()

    // Piecewise bounce curve.
    override fun i(progress: Float): Float = if (progress < 0.36363637f) {
        // Each piece is 7.5625 times a squared distance plus a floor. For example, progress 0.2
        // gives 7.5625 times 0.04 = 0.3025. Progress 1 gives t of about 0.0454546, so the result
        // is about 0.015625 + 0.984375 = 1. Inputs outside 0 to 1 are not clamped.
        7.5625f * progress * progress
    } else if (progress < 0.72727275f) {
        val t = progress - 0.54545456f
        7.5625f * t * t + 0.75f
    } else if (progress < 0.90909094f) {
        val t = progress - 0.8181818f
        7.5625f * t * t + 0.9375f
    } else {
        val t = progress - 0.95454544f
        7.5625f * t * t + 0.984375f
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // Every kind casts value to PlaybackListener, which throws for null or any other type,
            // and does nothing else.
            24 -> {
                val arcSegment = value as PlaybackListener
                arcSegment.javaClass
            }
            25 -> {
                val arcSegment = value as PlaybackListener
                arcSegment.javaClass
            }
            else -> {
                val arcSegment = value as PlaybackListener
                arcSegment.javaClass
            }
        }
    }

    /**
     * Each call returns a new one-element array.
     */
    override fun j(): Array<ContainerParser> =
        arrayOf<ContainerParser>(DefaultContainerParser())

    override fun k(): Any {
        val result =
            ConcurrentHashMap<Any, Any>()
        // An AtomicLong starting at 0 is stored for every pairing of the two enums' values, keyed
        // by c_2 of both. For example, enums with 3 and 4 values give up to 12 counters. The map
        // itself cannot be modified, but the counters can.
        for (reason in io.sentry.clientreport.e_2.values()) {
            for (category in io.sentry.i_2.values()) {
                result[io.sentry.clientreport.c_2(reason.reason, category.category)] =
                    AtomicLong(0L)
            }
        }
        return Collections.unmodifiableMap(result)
    }

    /**
     * Delegates to isSameAs on the first entry, so the argument order follows that method.
     */
    override fun l(a: ListEntry, b: ListEntry): Boolean = a.isSameAs(b)
}
