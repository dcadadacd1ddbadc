/*
 * Supplies fixed, stateless callbacks: a page transformer, a filter that rejects everything, a
 * daemon-timer factory, a converter that always answers false, and a reader factory. Kind is
 * stored but read by no method, so the 12 and 13 set by the secondary constructors change nothing
 * about behaviour. The companion's helpers append to a caller-supplied StringBuilder and return
 * its whole content, so they change that builder and repeated calls keep adding to it.
 */
package app.callbacks

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import codecs.Selector

import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupViewHolder

import common.ListenerSet

import extractors.StreamReader

import functions.Converter

import java.security.Key
import java.util.Timer

import media.Reader
import media.ReaderFactory

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

import stats.StatsListener

class ViewCallbacks(val kind: Int) : Converter, Selector.Filter, ViewPager2.PageTransformer,
    io.sentry.util.e_2.a_2, ReaderFactory, ListenerSet.Event {

    /**
     * eventTime and value are discarded; only kind 12 is kept.
     */
    constructor(eventTime: StatsListener.EventTime?, value: String?) : this(12)

    constructor(eventTime: StatsListener.EventTime?, flag: Boolean) : this(13)

    override fun invoke(p0: Any?) {
        // Does nothing but the cast, so it throws ClassCastException for anything that is not a
        // StatsListener.
        p0 as StatsListener
    }

    override fun test(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        // Returns false for every input, so no candidate passes this filter.
        return false
    }

    override fun transformPage(page: View, position: Float) {
        GroupViewHolder.applyPageTransform(page, position)
    }

    override fun k(): Any {
        // Each call creates a new timer whose thread is a daemon, so it cannot keep the JVM alive.
        return Timer(true)
    }


    override fun convert(p0: Any?): Any? {
        val mode = CaptureSequence.Pipeline.mode

        // Returns FALSE for every input.
        return java.lang.Boolean.FALSE
    }

    override fun createReaders(): Array<Reader> =
        arrayOf(StreamReader())

    companion object {

        @JvmStatic
        fun multiplyAdd(i: Int, i1: Int, i2: Int, i3: Int): Int {
            // Example: 3, 4, 5, 6 gives 12 + 5 + 6 = 23; a product beyond Int range wraps around.
            return i * i1 + i2 + i3
        }

        @JvmStatic
        fun appendClass(c: Class<*>?, s: String): String {
            // The Class is appended through toString, as in "class Foo", and a null class appends
            // "null".
            return StringBuilder(s).append(c).toString()
        }

        @JvmStatic
        fun appendPair(builder: StringBuilder, s: String?, s1: String?): String {
            // Appends to the caller's builder and returns all of its text, including anything that
            // was there before; null strings are appended as "null".
            builder.append(s)
            builder.append(s1)
            return builder.toString()
        }

        @JvmStatic
        fun appendTriple(builder: StringBuilder, s: String?, s1: String?, s2: String?): String {
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
            return builder.toString()
        }

        @JvmStatic
        fun appendKeyClass(key: Key, builder: StringBuilder, s: String?): String {
            // Appends the key's runtime class, never the key material itself.
            builder.append(key.javaClass)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendKotlinClass(factory: kotlin.jvm.internal.I_2, c: Class<*>, builder: StringBuilder): String {
            builder.append(factory.getOrCreateKotlinClass(c))
            return builder.toString()
        }

        @JvmStatic
        fun addAlgorithm(
            builder: StringBuilder,
            identifier: ASN1ObjectIdentifier?,
            provider: ConfigurableProvider,
            s: String?
        ) {
            // The identifier is left on the builder, and the builder's whole text is the name
            // passed to addAlgorithm; for example, a builder holding "Alg." with identifier 1.2.3
            // registers "Alg.1.2.3" with s.
            builder.append(identifier)
            provider.addAlgorithm(builder.toString(), s)
        }
    }
}
