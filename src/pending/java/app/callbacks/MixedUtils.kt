/*
 * Gathers unrelated small behaviours behind one class selected by an integer kind, plus static
 * helpers for building field descriptors, strings, names and parameter maps. The class holds no
 * target, so every override works only from kind and its argument. The two secondary constructors
 * exist only to fix kind at 12 or 13 while accepting playback-event arguments.
 */
package app.callbacks

import alternate.AlternateComponent
import analytics.PlaybackListener
import collections.IterableViews
import collections.ListCopies
import com.google.firebase.encoders.FieldDescriptor
import components.Component
import components.ComponentFactory
import encoding.FieldTag
import encoding.TagEncoding
import fallback.FallbackComponent
import functional.Mapper
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import listeners.ListenerGroup
import media.MediaFormat
import numeric.DoubleOperator
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters
import playback.ReuseResult
import primary.PrimaryComponent
import tracks.TrackSource

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour.
 */
class CustomRequestMethodStrategy(@JvmField val kind: Int) :
    ComponentFactory, io.sentry.util.e_2.a_2, DoubleOperator, ListenerGroup.Event, Mapper {

    /**
     * Both secondary constructors ignore their arguments entirely and only set kind: 12 here and
     * 13 in the next one.
     */
    constructor(eventInfo: PlaybackListener.EventInfo, i: Int) : this(12) {
    }

    constructor(eventInfo: PlaybackListener.EventInfo, format: MediaFormat, reuseResult: ReuseResult) : this(13)

    companion object {
        @JvmStatic
        fun buildField(tag: Int, encoding: TagEncoding, fieldBuilder: FieldDescriptor.Builder): FieldDescriptor =
            fieldBuilder.withProperty(FieldTag(tag, encoding)).build()

        // Numbers go between the parts, for example ("a", "-", "b", 1, 2) gives "a1-2b".
        @JvmStatic
        fun concatParts(prefix: String, middle: String, suffix: String, first: Int, second: Int): String =
            StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

        @JvmStatic
        fun addAlgorithm(base: org.bouncycastle.jcajce.provider.config.ConfigurableProvider, key: String, className: String, text: String): StringBuilder {
            // The algorithm is registered first, and then a new builder holding only text is
            // returned. The builder has no link to the registration.
            base.addAlgorithm(key, className)
            return StringBuilder(text)
        }

        @JvmStatic
        fun childName(childName: String, childKey: String, fqName: FqName): FqName =
            fqName.child(Name.identifier(childName))

        @JvmStatic
        fun putXmssParameters(height: Int, layers: Int, hashName: ASN1ObjectIdentifier, map: HashMap<Int, XMSSMTParameters>, index: Int) {
            // HashMap.put replaces any existing parameters stored under the same index.
            map.put(index, XMSSMTParameters(height, layers, hashName))
        }

        @JvmStatic
        fun appendParts(sb: StringBuilder, first: Int, middle: String, second: Int, suffix: String) {
            // Appends in place and returns nothing, for example builder "x" with (3, ":", 4, ";")
            // becomes "x3:4;".
            sb.append(first)
            sb.append(middle)
            sb.append(second)
            sb.append(suffix)
        }
    }

    override fun apply(t: Any?): Any? {
        return when (kind) {
            // Kind 14 returns the simple class name of the underlying component. Every other kind
            // copies the group items, transformed by FunctionAdapter(19), into a list.
            14 -> (t as Component).underlying().javaClass.simpleName
            else -> ListCopies.copyOf(IterableViews.transformed((t as TrackSource).groups().items, FunctionAdapter(19)))
        }
    }

    override fun invoke(t: Any?) {
        when (kind) {
            // Both branches only cast the argument, so a non-PlaybackListener throws
            // ClassCastException and a listener receives no call.
            12 -> t as PlaybackListener
            else -> t as PlaybackListener
        }
    }

    override fun createComponents(): Array<Component> {
        return when (kind) {
            // Each call returns a new one-element array with a fresh instance. Kind 1 gets the
            // primary component, kind 3 the alternate, and all others the fallback.
            1 -> arrayOf<Component>(PrimaryComponent())
            3 -> arrayOf<Component>(AlternateComponent())
            else -> arrayOf<Component>(FallbackComponent())
        }
    }

    override fun k(): Any {
        val random = io.sentry.util.j_2.a()
        // random.b fills the eight-byte array in place.
        val uuidBytes = ByteArray(8).apply { random.b(this) }
        // Set the high nibble of byte 6 to 4
        uuidBytes[6] = ((uuidBytes[6].toInt() and 0x0f) or 0x40).toByte()
        // Folds the eight bytes big-endian, so byte 0 ends in the top eight bits. Masking with
        // 0xff stops negative bytes from sign-extending, for example -1 contributes 0xff rather
        // than all ones.
        val mostSigBits = uuidBytes.copyOfRange(0, 8).fold(0L) { acc, byte -> (acc shl 8) or (byte.toLong() and 0xff) }
        val cs = CharArray(16)
        io.sentry.util.n_2.a(cs, mostSigBits)
        return String(cs)
    }

    /**
     * Identity operator: returns its input unchanged.
     */
    override fun applyAsDouble(d: Double): Double = d
}
