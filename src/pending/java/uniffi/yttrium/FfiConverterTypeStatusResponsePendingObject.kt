/*
 * Serializes a StatusResponsePendingObject as two unsigned longs, createdAt then checkIn, with
 * nothing between them.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeStatusResponsePendingObject: FfiConverterRustBuffer<StatusResponsePendingObject> {
    override fun read(buf: ByteBuffer): StatusResponsePendingObject {
        // Both fields have the same type, so reads out of step with write would still parse
        // without error but silently swap createdAt and checkIn.
        return StatusResponsePendingObject(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: StatusResponsePendingObject): ULong = (
            FfiConverterULong.allocationSize(value.createdAt)
        + FfiConverterULong.allocationSize(value.checkIn)
    )

    override fun write(value: StatusResponsePendingObject, buf: ByteBuffer) {
            FfiConverterULong.write(value.createdAt, buf)
            FfiConverterULong.write(value.checkIn, buf)
    }
}
