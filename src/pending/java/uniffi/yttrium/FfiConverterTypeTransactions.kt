/*
 * Serializes the Transactions enum as an Int variant tag followed by that variant's payload;
 * Eip155 uses tag 1 and carries a list of Transaction encoded by
 * FfiConverterSequenceTypeTransaction.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeTransactions : FfiConverterRustBuffer<Transactions>{
    override fun read(buf: ByteBuffer): Transactions {
        // Any tag other than 1 throws RuntimeException, so the tag numbers here must match those
        // used in write.
        return when(buf.getInt()) {
            1 -> Transactions.Eip155(FfiConverterSequenceTypeTransaction.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: Transactions): ULong {
        return when(value) {
            is Transactions.Eip155 -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterSequenceTypeTransaction.allocationSize(value.v1)
            )
        }
    }

    override fun write(value: Transactions, buf: ByteBuffer) {
        when(value) {
            is Transactions.Eip155 -> {
                buf.putInt(1)
                FfiConverterSequenceTypeTransaction.write(value.v1, buf)
                Unit
            }
        }
    }
}
