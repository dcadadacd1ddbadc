/*
 * Serializes a Transaction as seven strings in a fixed order: chainId, from, to, value, input,
 * gasLimit, nonce. No tags or counts separate them, so read, write and allocationSize must list
 * the fields in the same order.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeTransaction: FfiConverterRustBuffer<Transaction> {
    override fun read(buf: ByteBuffer): Transaction {
        // The seven reads are positional, and every field is a string, so a mismatch with the
        // write order raises no error and just puts values in the wrong fields.
        return Transaction(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Transaction): ULong = (
            FfiConverterString.allocationSize(value.chainId)
        + FfiConverterString.allocationSize(value.from)
        + FfiConverterString.allocationSize(value.to)
        + FfiConverterString.allocationSize(value.value)
        + FfiConverterString.allocationSize(value.input)
        + FfiConverterString.allocationSize(value.gasLimit)
        + FfiConverterString.allocationSize(value.nonce)
    )

    override fun write(value: Transaction, buf: ByteBuffer) {
            FfiConverterString.write(value.chainId, buf)
            FfiConverterString.write(value.from, buf)
            FfiConverterString.write(value.to, buf)
            FfiConverterString.write(value.value, buf)
            FfiConverterString.write(value.input, buf)
            FfiConverterString.write(value.gasLimit, buf)
            FfiConverterString.write(value.nonce, buf)
    }
}
