/*
 * Encodes a PrepareResponseNotRequired as its initial transaction followed by its transaction
 * sequence, each handled by its own converter.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypePrepareResponseNotRequired: FfiConverterRustBuffer<PrepareResponseNotRequired> {
    override fun read(buf: ByteBuffer): PrepareResponseNotRequired {
        return PrepareResponseNotRequired(
            FfiConverterTypeTransaction.read(buf),
            FfiConverterSequenceTypeTransaction.read(buf),
        )
    }

    /**
     * The total is just the two field sizes added; no extra bytes are counted for the record
     * itself.
     */
    override fun allocationSize(value: PrepareResponseNotRequired) = (
            FfiConverterTypeTransaction.allocationSize(value.initialTransaction) +
            FfiConverterSequenceTypeTransaction.allocationSize(value.transactions)
    )

    override fun write(value: PrepareResponseNotRequired, buf: ByteBuffer) {
        FfiConverterTypeTransaction.write(value.initialTransaction, buf)
        FfiConverterSequenceTypeTransaction.write(value.transactions, buf)
    }
}
