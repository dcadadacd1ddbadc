/*
 * Reads and writes SignRpc.SessionDelete as a JSON object with the keys id, jsonrpc, method and
 * params, delegating each value to a Moshi adapter created when the adapter is built. While
 * reading, a bit mask tracks which of id, jsonrpc and method were present. When all three arrive,
 * the ordinary constructor is used. Otherwise a constructor found once by reflection receives the
 * mask and fills in the class defaults. params is required in both paths, and writing emits the
 * keys in a fixed order and refuses a null value.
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

public class SignRpc_SessionDeleteJsonAdapter(moshi: Moshi) : JsonAdapter<SignRpc.SessionDelete>() {

    /**
     * The when branches in fromJson match these positions: 0 id, 1 jsonrpc, 2 method, 3 params.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method", "params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Used for both jsonrpc and method.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")

    private val deleteParamsAdapter: JsonAdapter<SignParams.DeleteParams> =
        moshi.adapter(SignParams.DeleteParams::class.java, emptySet(), "params")

    /**
     * Set lazily in fromJson; volatile lets other threads see the stored constructor, and a race
     * only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SignRpc.SessionDelete>? = null

    override fun fromJson(reader: JsonReader): SignRpc.SessionDelete {
        // 0L lets a primitive value reach the mask constructor when id is missing; bit 0 then
        // stays set so the default is used instead.
        var id: Long? = 0L
        reader.beginObject()
        var jsonrpc: String? = null
        var method: String? = null
        var params: SignParams.DeleteParams? = null
        // A set bit marks a property that keeps its default value
        var mask: Int = -1
        while (reader.hasNext()) {
            // A repeated key is read again and its later value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unlisted keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // The bit is cleared only after the null check, so a cleared bit means a value
                    // is present.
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

                // params has no mask bit because it has no default; a missing params is reported
                // after the loop.
                3 -> {
                    params = this.deleteParamsAdapter.fromJson(reader)
                    if (params == null) {
                        throw Util.unexpectedNull("params", "params", reader)
                    }
                }
            }
        }

        reader.endObject()
        // Only id, jsonrpc and method clear bits, giving -1 & ~7 = -8 when all are seen; if method
        // is absent the mask is -4 and the reflective path runs.
        if (mask == -8) {
            // Bit 0 being cleared proves id is non-null, so this cast holds.
            val longValue: Long = id as Long
            if (params == null) {
                throw Util.missingProperty("params", "params", reader)
            }
            return SignRpc.SessionDelete(longValue, jsonrpc as String, method as String, params)
        }

        // Defaults are filled in by the synthetic constructor that takes the mask
        var localConstructor: Constructor<SignRpc.SessionDelete>? = this.constructorRef
        // The extra Int and marker parameters are the slots Kotlin adds to a constructor with
        // default arguments for the mask and a placeholder.
        if (localConstructor == null) {
            localConstructor = SignRpc.SessionDelete::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                SignParams.DeleteParams::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }

        // Checked after the lookup, so the constructor is cached even when params is missing.
        if (params == null) {
            throw Util.missingProperty("params", "params", reader)
        }
        // Missing fields are passed as 0L or null, the set mask bits select defaults for them, and
        // null occupies the marker slot.
        return localConstructor!!.newInstance(id, jsonrpc, method, params, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SignRpc.SessionDelete?) {
        if (value_ == null) {
            // To write a null, callers wrap the adapter with nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("id")
            // The "jsonrpc" key name goes to this helper along with id, and no separate name call
            // precedes the next line, so these two statements must stay together.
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
            this.deleteParamsAdapter.toJson(writer, value_.params)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 43 equals the character count of the literal.
        return StringBuilderUtils.sizedString(43, "GeneratedJsonAdapter(SignRpc.SessionDelete)")
    }
}
