/*
 * Converts SignRpc.SessionAuthenticate to and from a JSON object with the keys id, jsonrpc, method
 * and params, using Moshi adapters obtained once from the Moshi instance given to the constructor.
 * fromJson reads the keys in any order and records which of the first three arrived in a bit mask.
 * It then calls the plain constructor when all three are present, or else a reflectively found
 * constructor that takes the mask so the class applies its own defaults. params has no default and
 * must appear. toJson writes the four keys in a fixed order and refuses a null value.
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

public class SignRpc_SessionAuthenticateJsonAdapter(moshi: Moshi) : JsonAdapter<SignRpc.SessionAuthenticate>() {

    /**
     * selectName returns a key's index in this list, and the when branches in fromJson depend on
     * that order: 0 id, 1 jsonrpc, 2 method, 3 params.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method", "params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One adapter serves both the jsonrpc and method fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")

    private val sessionAuthenticateParamsAdapter: JsonAdapter<SignParams.SessionAuthenticateParams> =
        moshi.adapter(SignParams.SessionAuthenticateParams::class.java, emptySet(), "params")

    /**
     * fromJson fills this lazily; volatile makes a stored constructor visible to other threads,
     * and two threads racing may each look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<SignRpc.SessionAuthenticate>? = null

    override fun fromJson(reader: JsonReader): SignRpc.SessionAuthenticate {
        // Starts at 0L rather than null so a primitive can go to the mask constructor when id is
        // absent; its bit then stays set and the class default replaces it.
        var id: Long? = 0L
        reader.beginObject()
        var jsonrpc: String? = null
        var method: String? = null
        var params: SignParams.SessionAuthenticateParams? = null
        // A set bit marks a property that keeps its default value
        var mask: Int = -1
        while (reader.hasNext()) {
            // Repeated keys are not rejected; a later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // A bit is cleared only after its null check passes, so a cleared bit implies
                    // a non-null value.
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

                // params clears no bit because it has no default; its absence is caught after the
                // loop.
                3 -> {
                    params = this.sessionAuthenticateParamsAdapter.fromJson(reader)
                    if (params == null) {
                        throw Util.unexpectedNull("params", "params", reader)
                    }
                }
            }
        }

        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, so id, jsonrpc and method all arrived; with only
        // id and jsonrpc the mask is -4 and control goes to the reflective path.
        if (mask == -8) {
            // The cast cannot fail, since bit 0 is cleared only for a non-null id.
            val longValue: Long = id as Long
            if (params == null) {
                throw Util.missingProperty("params", "params", reader)
            }
            return SignRpc.SessionAuthenticate(longValue, jsonrpc as String, method as String, params)
        }

        // Defaults are filled in by the synthetic constructor that takes the mask
        var localConstructor: Constructor<SignRpc.SessionAuthenticate>? = this.constructorRef
        // The trailing Int and marker parameters are the mask and placeholder slots Kotlin adds to
        // constructors that have default arguments.
        if (localConstructor == null) {
            localConstructor = SignRpc.SessionAuthenticate::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                SignParams.SessionAuthenticateParams::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }

        // This check runs after the lookup, so a missing params still leaves the constructor
        // cached.
        if (params == null) {
            throw Util.missingProperty("params", "params", reader)
        }
        // Absent fields go in as their initial 0L or null, set bits in mask make the constructor
        // substitute defaults, and null fills the marker slot.
        return localConstructor!!.newInstance(id, jsonrpc, method, params, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SignRpc.SessionAuthenticate?) {
        if (value_ == null) {
            // Callers wanting null written out wrap this adapter with nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("id")
            // No name("jsonrpc") call precedes the next line; that key name is handed to this
            // helper with the id value, so these two statements must stay together.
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
            this.sessionAuthenticateParamsAdapter.toJson(writer, value_.params)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 49 equals the character count of the literal.
        return StringBuilderUtils.sizedString(49, "GeneratedJsonAdapter(SignRpc.SessionAuthenticate)")
    }
}
