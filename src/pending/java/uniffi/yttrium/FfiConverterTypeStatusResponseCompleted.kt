/*
 * Serializes a StatusResponseCompleted to and from a byte buffer as its single createdAt field,
 * with no tag or length prefix, so its size is just that field's size.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeStatusResponseCompleted: FfiConverterRustBuffer<StatusResponseCompleted> {
    override fun read(buf: ByteBuffer): StatusResponseCompleted {
        return StatusResponseCompleted(
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: StatusResponseCompleted): ULong = (
            FfiConverterULong.allocationSize(value.createdAt)
    )

    override fun write(value: StatusResponseCompleted, buf: ByteBuffer) {
            FfiConverterULong.write(value.createdAt, buf)
    }
}
