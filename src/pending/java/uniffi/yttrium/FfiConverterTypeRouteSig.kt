package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypeRouteSig : FfiConverterRustBuffer<RouteSig>{
    override fun read(buf: ByteBuffer): RouteSig {
        // There is one variant, but the 4-byte tag 1 still precedes the signature sequence.
        // Dropping it on either side would shift every later read by four bytes.
        return when(buf.getInt()) {
            1 -> RouteSig.Eip155(
                FfiConverterSequenceTypePrimitiveSignature.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a signature sequence needing 40 bytes gives 44 in total.
     */
    override fun allocationSize(value: RouteSig) = when(value) {
        is RouteSig.Eip155 -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterSequenceTypePrimitiveSignature.allocationSize(value.v1)
        )
    }

    override fun write(value: RouteSig, buf: ByteBuffer) {
        when(value) {
            is RouteSig.Eip155 -> {
                buf.putInt(1)
                FfiConverterSequenceTypePrimitiveSignature.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
