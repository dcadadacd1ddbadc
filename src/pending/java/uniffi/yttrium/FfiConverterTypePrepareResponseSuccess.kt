package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypePrepareResponseSuccess : FfiConverterRustBuffer<PrepareResponseSuccess>{
    override fun read(buf: ByteBuffer): PrepareResponseSuccess {
        // A 4-byte Int tag picks the variant: 1 for Available, 2 for NotRequired. These numbers
        // must match write. Any other tag throws rather than guessing a decoder.
        return when(buf.getInt()) {
            1 -> PrepareResponseSuccess.Available(
                FfiConverterTypePrepareResponseAvailable.read(buf),
            )
            2 -> PrepareResponseSuccess.NotRequired(
                FfiConverterTypePrepareResponseNotRequired.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, an Available payload needing 100 bytes gives 104 in total.
     */
    override fun allocationSize(value: PrepareResponseSuccess) = when(value) {
        is PrepareResponseSuccess.Available -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypePrepareResponseAvailable.allocationSize(value.v1)
        )
        is PrepareResponseSuccess.NotRequired -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypePrepareResponseNotRequired.allocationSize(value.v1)
        )
    }

    override fun write(value: PrepareResponseSuccess, buf: ByteBuffer) {
        when(value) {
            is PrepareResponseSuccess.Available -> {
                // The tag goes before the payload because read consumes it first to choose the
                // decoder.
                buf.putInt(1)
                FfiConverterTypePrepareResponseAvailable.write(value.v1, buf)
                Unit
            }
            is PrepareResponseSuccess.NotRequired -> {
                buf.putInt(2)
                FfiConverterTypePrepareResponseNotRequired.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
