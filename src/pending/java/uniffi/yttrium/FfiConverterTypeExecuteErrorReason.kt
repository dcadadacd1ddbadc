package uniffi.yttrium

import java.nio.ByteBuffer

/**
 * Route and Initial carry the same payload type, so only the tag, 1 or 3, tells them apart;
 * renumbering one side alone would turn one variant into the other.
 */
public object FfiConverterTypeExecuteErrorReason : FfiConverterRustBuffer<ExecuteErrorReason> {
    override fun read(buf: ByteBuffer): ExecuteErrorReason {
        
            // Tags 1 to 3 map to Route, Bridge and Initial; any other value throws, since the
            // bytes that follow can no longer be lined up with a payload.
            return when(buf.getInt()) {
            1 -> ExecuteErrorReason.Route(
                FfiConverterTypeSendTransactionError.read(buf),
                )
            2 -> ExecuteErrorReason.Bridge(
                FfiConverterTypeWaitForSuccessError.read(buf),
                )
            3 -> ExecuteErrorReason.Initial(
                FfiConverterTypeSendTransactionError.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ExecuteErrorReason) = when(value) {
        is ExecuteErrorReason.Route -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeSendTransactionError.allocationSize(value.v1)
            )
        }
        is ExecuteErrorReason.Bridge -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeWaitForSuccessError.allocationSize(value.v1)
            )
        }
        is ExecuteErrorReason.Initial -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeSendTransactionError.allocationSize(value.v1)
            )
        }
    }

    /**
     * Each branch writes a 4-byte tag, then its payload, which is what the 4UL in allocationSize
     * accounts for.
     */
    override fun write(value: ExecuteErrorReason, buf: ByteBuffer) {
        when(value) {
            is ExecuteErrorReason.Route -> {
                buf.putInt(1)
                FfiConverterTypeSendTransactionError.write(value.v1, buf)
                Unit
            }
            is ExecuteErrorReason.Bridge -> {
                buf.putInt(2)
                FfiConverterTypeWaitForSuccessError.write(value.v1, buf)
                Unit
            }
            is ExecuteErrorReason.Initial -> {
                buf.putInt(3)
                FfiConverterTypeSendTransactionError.write(value.v1, buf)
                Unit
            }
        }
    }
}
