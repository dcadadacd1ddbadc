/*
 * Converts a PrepareResponseAvailable to and from a byte buffer as four fields in a fixed order:
 * orchestration id, initial transaction, transaction sequence, metadata. Each field goes through
 * its own converter, and the record's size is the sum of those converters' sizes.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypePrepareResponseAvailable: FfiConverterRustBuffer<PrepareResponseAvailable> {
    /**
     * Reads the fields by position, so the order here must stay the same as in write.
     */
    override fun read(buf: ByteBuffer): PrepareResponseAvailable {
        return PrepareResponseAvailable(
            FfiConverterString.read(buf),
            FfiConverterTypeTransaction.read(buf),
            FfiConverterSequenceTypeTransactions.read(buf),
            FfiConverterTypeMetadata.read(buf),
        )
    }

    override fun allocationSize(value: PrepareResponseAvailable) = (
            FfiConverterString.allocationSize(value.orchestrationId) +
            FfiConverterTypeTransaction.allocationSize(value.initialTransaction) +
            FfiConverterSequenceTypeTransactions.allocationSize(value.transactions) +
            FfiConverterTypeMetadata.allocationSize(value.metadata)
    )

    override fun write(value: PrepareResponseAvailable, buf: ByteBuffer) {
        FfiConverterString.write(value.orchestrationId, buf)
        FfiConverterTypeTransaction.write(value.initialTransaction, buf)
        FfiConverterSequenceTypeTransactions.write(value.transactions, buf)
        FfiConverterTypeMetadata.write(value.metadata, buf)
    }
}
