/*
 * Serializes a PreparedSendTransaction as four consecutive fields: safe operation, domain string,
 * hash string and send-transaction parameters. Each field goes through its type's converter, and
 * all three methods use the same order.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypePreparedSendTransaction: FfiConverterRustBuffer<PreparedSendTransaction> {
    override fun read(buf: ByteBuffer): PreparedSendTransaction {
        // domain and hash are both strings, so swapping their order here or in write would not be
        // detected and would mix them up.
        return PreparedSendTransaction(
            FfiConverterTypeSafeOp.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeDoSendTransactionParams.read(buf),
        )
    }

    override fun allocationSize(value: PreparedSendTransaction) = (
            FfiConverterTypeSafeOp.allocationSize(value.safeOp) +
            FfiConverterString.allocationSize(value.domain) +
            FfiConverterString.allocationSize(value.hash) +
            FfiConverterTypeDoSendTransactionParams.allocationSize(value.doSendTransactionParams)
    )

    override fun write(value: PreparedSendTransaction, buf: ByteBuffer) {
        FfiConverterTypeSafeOp.write(value.safeOp, buf)
        FfiConverterString.write(value.domain, buf)
        FfiConverterString.write(value.hash, buf)
        FfiConverterTypeDoSendTransactionParams.write(value.doSendTransactionParams, buf)
    }
}
