/*
 * Serializes a StatusResponseError as createdAt followed by the error string, back to back with no
 * prefix, so read, write and allocationSize must keep that order.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeStatusResponseError: FfiConverterRustBuffer<StatusResponseError> {
    override fun read(buf: ByteBuffer): StatusResponseError {
        // Arguments are positional, so the first value read fills the slot that write emits as
        // createdAt.
        return StatusResponseError(
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: StatusResponseError): ULong = (
            FfiConverterULong.allocationSize(value.createdAt)
        + FfiConverterString.allocationSize(value.error)
    )

    override fun write(value: StatusResponseError, buf: ByteBuffer) {
            FfiConverterULong.write(value.createdAt, buf)
            FfiConverterString.write(value.error, buf)
    }
}
