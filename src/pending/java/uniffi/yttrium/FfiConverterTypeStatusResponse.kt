package uniffi.yttrium

import java.nio.ByteBuffer

/**
 * Encodes StatusResponse as a 4-byte tag (1 Pending, 2 Completed, 3 Error) followed by the nested
 * record's own encoding.
 */
public object FfiConverterTypeStatusResponse : FfiConverterRustBuffer<StatusResponse>{
    override fun read(buf: ByteBuffer): StatusResponse {
        // Any tag other than 1, 2 or 3 throws.
        return when(buf.getInt()) {
            1 -> StatusResponse.Pending(FfiConverterTypeStatusResponsePendingObject.read(buf))
            2 -> StatusResponse.Completed(FfiConverterTypeStatusResponseCompleted.read(buf))
            3 -> StatusResponse.Error(FfiConverterTypeStatusResponseError.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * 4UL is the tag size, the same as Int.SIZE_BYTES. The rest is delegated to the nested
     * converter.
     */
    override fun allocationSize(value: StatusResponse): ULong {
        return when(value) {
            is StatusResponse.Pending -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeStatusResponsePendingObject.allocationSize(value.v1)
            )
            is StatusResponse.Completed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeStatusResponseCompleted.allocationSize(value.v1)
            )
            is StatusResponse.Error -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeStatusResponseError.allocationSize(value.v1)
            )
        }
    }

    /**
     * Tags written here must match the numbers read accepts.
     */
    override fun write(value: StatusResponse, buf: ByteBuffer) {
        when(value) {
            is StatusResponse.Pending -> {
                buf.putInt(1)
                FfiConverterTypeStatusResponsePendingObject.write(value.v1, buf)
                Unit
            }
            is StatusResponse.Completed -> {
                buf.putInt(2)
                FfiConverterTypeStatusResponseCompleted.write(value.v1, buf)
                Unit
            }
            is StatusResponse.Error -> {
                buf.putInt(3)
                FfiConverterTypeStatusResponseError.write(value.v1, buf)
                Unit
            }
        }
    }
}
