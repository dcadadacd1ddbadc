package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypeRoute : FfiConverterRustBuffer<Route>{
    override fun read(buf: ByteBuffer): Route {
        // Route has a single variant, yet tag 1 is still present in the bytes. It must be consumed
        // before the details sequence, and any other value throws.
        return when(buf.getInt()) {
            1 -> Route.Eip155(
                FfiConverterSequenceTypeTxnDetails.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This is always 4 tag bytes plus the sequence size, e.g. 4 + 60 = 64.
     */
    override fun allocationSize(value: Route) = when(value) {
        is Route.Eip155 -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterSequenceTypeTxnDetails.allocationSize(value.v1)
        )
    }

    override fun write(value: Route, buf: ByteBuffer) {
        when(value) {
            is Route.Eip155 -> {
                buf.putInt(1)
                FfiConverterSequenceTypeTxnDetails.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
