/*
 * Encodes ExecuteException across the RustBuffer boundary as a 4-byte Int variant tag followed by
 * that variant's fields. WithOrchestrationId uses tag 1 and carries an orchestration id string and
 * a reason, and the reason's bytes are handled by FfiConverterTypeExecuteErrorReason.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeExecuteError : FfiConverterRustBuffer<ExecuteException> {
    override fun read(buf: ByteBuffer): ExecuteException {
        
            // Any tag other than 1 means the bytes are not in this layout, so reading stops with
            // an exception rather than guessing at a variant.
            return when(buf.getInt()) {
            1 -> ExecuteException.WithOrchestrationId(
                FfiConverterString.read(buf),
                FfiConverterTypeExecuteErrorReason.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ExecuteException) = when(value) {
        is ExecuteException.WithOrchestrationId -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.orchestrationId)
                + FfiConverterTypeExecuteErrorReason.allocationSize(value.reason)
            )
        }
    }

    override fun write(value: ExecuteException, buf: ByteBuffer) {
        when(value) {
            is ExecuteException.WithOrchestrationId -> {
                buf.putInt(1)
                FfiConverterString.write(value.orchestrationId, buf)
                FfiConverterTypeExecuteErrorReason.write(value.reason, buf)
                Unit
            }
        }
    }
}
