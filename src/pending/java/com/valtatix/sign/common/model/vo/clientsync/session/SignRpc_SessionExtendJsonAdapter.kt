/*
 * Serializes SignRpc.SessionExtend to a JSON object with the keys id, jsonrpc, method and params
 * and parses it back, with each value handled by a Moshi adapter obtained at construction. Parsing
 * accepts the keys in any order and clears one mask bit for each of id, jsonrpc and method it
 * finds. A full set goes straight to the normal constructor; a partial set goes through a
 * reflectively cached constructor that uses the mask to apply defaults. params must always be
 * present, and writing rejects a null value and emits the keys in a fixed order.
 */
package com.valtatix.sign.common.model.vo.clientsync.session

import app.callbacks.StringBuilderUtils
import app.callbacks.TypedFactory

import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class SignRpc_SessionExtendJsonAdapter(moshi: Moshi) : JsonAdapter<SignRpc.SessionExtend>() {

    /**
     * Indices from selectName follow this list, which the branches below use: 0 id, 1 jsonrpc, 2
     * method, 3 params.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method", "params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * jsonrpc and method share this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")

    private val extendParamsAdapter: JsonAdapter<SignParams.ExtendParams> =
        moshi.adapter(SignParams.ExtendParams::class.java, emptySet(), "params")

    /**
     * Filled on first need by fromJson; volatile publishes it across threads, and concurrent first
     * calls just store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<SignRpc.SessionExtend>? = null

    override fun fromJson(reader: JsonReader): SignRpc.SessionExtend {
        // A non-null 0L can go as the primitive argument to the mask constructor when id never
        // arrives, and the default then overrides it.
        var id: Long? = 0L
        reader.beginObject()
        var jsonrpc: String? = null
        var method: String? = null
        var params: SignParams.ExtendParams? = null
        // A set bit marks a property that keeps its default value
        var mask: Int = -1
        while (reader.hasNext()) {
            // Duplicate keys are accepted, with the last value kept.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are discarded with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Each bit is cleared after its null check, so a cleared bit implies a real
                    // value.
                    mask = mask and 1.inv()
                }

                1 -> {
                    jsonrpc = this.stringAdapter.fromJson(reader)
                    if (jsonrpc == null) {
                        throw Util.unexpectedNull("jsonrpc", "jsonrpc", reader)
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    method = this.stringAdapter.fromJson(reader)
                    if (method == null) {
                        throw Util.unexpectedNull("method", "method", reader)
                    }
                    mask = mask and 4.inv()
                }

                // No mask bit here because params has no default; the missing case is handled
                // after the loop.
                3 -> {
                    params = this.extendParamsAdapter.fromJson(reader)
                    if (params == null) {
                        throw Util.unexpectedNull("params", "params", reader)
                    }
                }
            }
        }

        reader.endObject()
        // With all three defaultable fields seen, -1 & ~7 gives -8; with only id and method the
        // mask is -3, taking the reflective path.
        if (mask == -8) {
            // This cast holds because bit 0 is cleared only for a non-null id.
            val longValue: Long = id as Long
            if (params == null) {
                throw Util.missingProperty("params", "params", reader)
            }
            return SignRpc.SessionExtend(longValue, jsonrpc as String, method as String, params)
        }

        // Defaults are filled in by the synthetic constructor that takes the mask
        var localConstructor: Constructor<SignRpc.SessionExtend>? = this.constructorRef
        // The Int and marker parameters at the end are the mask and placeholder slots Kotlin adds
        // to constructors with default arguments.
        if (localConstructor == null) {
            localConstructor = SignRpc.SessionExtend::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                SignParams.ExtendParams::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }

        // The lookup above has already run, so a missing params still leaves the constructor
        // cached.
        if (params == null) {
            throw Util.missingProperty("params", "params", reader)
        }
        // Unseen fields go in as 0L or null, their mask bits tell the constructor to use defaults,
        // and null fills the marker slot.
        return localConstructor!!.newInstance(id, jsonrpc, method, params, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SignRpc.SessionExtend?) {
        if (value_ == null) {
            // A null can only be written through a nullSafe() wrapper.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("id")
            // The helper is given the "jsonrpc" key name together with id, and no separate name
            // call follows, so the next line depends on this call coming first.
            TypedFactory.writeLongField(
                value_.id,
                this.longAdapter,
                writer,
                "jsonrpc"
            )
            this.stringAdapter.toJson(writer, value_.jsonrpc)
            writer.name("method")
            this.stringAdapter.toJson(writer, value_.method)
            writer.name("params")
            this.extendParamsAdapter.toJson(writer, value_.params)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 43 equals the character count of the literal.
        return StringBuilderUtils.sizedString(43, "GeneratedJsonAdapter(SignRpc.SessionExtend)")
    }
}
