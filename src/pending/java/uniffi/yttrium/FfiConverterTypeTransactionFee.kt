/*
 * Serializes a TransactionFee as two Amount values, fee then localFee, each encoded by
 * FfiConverterTypeAmount with no separator between them.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeTransactionFee: FfiConverterRustBuffer<TransactionFee> {
    /**
     * The first Amount read is the one write emits as fee, so this order must match write.
     */
    override fun read(buf: ByteBuffer): TransactionFee {
        return TransactionFee(
            FfiConverterTypeAmount.read(buf),
            FfiConverterTypeAmount.read(buf),
        )
    }

    override fun allocationSize(value: TransactionFee): ULong = (
            FfiConverterTypeAmount.allocationSize(value.fee)
        + FfiConverterTypeAmount.allocationSize(value.localFee)
    )

    override fun write(value: TransactionFee, buf: ByteBuffer) {
            FfiConverterTypeAmount.write(value.fee, buf)
            FfiConverterTypeAmount.write(value.localFee, buf)
    }
}
