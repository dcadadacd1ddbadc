/*
 * Encodes a PrepareResponseError as its bridging error then its reason string; read,
 * allocationSize and write all keep that order.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypePrepareResponseError: FfiConverterRustBuffer<PrepareResponseError> {
    /**
     * Nothing comes before the record, so the buffer must already be at the error field.
     */
    override fun read(buf: ByteBuffer): PrepareResponseError {
        return PrepareResponseError(
            FfiConverterTypeBridgingError.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PrepareResponseError) = (
            FfiConverterTypeBridgingError.allocationSize(value.error) +
            FfiConverterString.allocationSize(value.reason)
    )

    override fun write(value: PrepareResponseError, buf: ByteBuffer) {
        FfiConverterTypeBridgingError.write(value.error, buf)
        FfiConverterString.write(value.reason, buf)
    }
}
