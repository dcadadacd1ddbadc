/*
 * Moves a FeeEstimatedTransaction across the RustBuffer boundary as nine strings with no tag or
 * count in front, so gas and fee values stay in text form. The order is chainId, from, to, value,
 * input, gasLimit, nonce, maxFeePerGas, maxPriorityFeePerGas, and all three methods must list the
 * fields in that order.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeFeeEstimatedTransaction: FfiConverterRustBuffer<FeeEstimatedTransaction> {
    /**
     * The arguments are positional, so swapping two reads would silently put, for example, the
     * from string into to without raising any error.
     */
    override fun read(buf: ByteBuffer): FeeEstimatedTransaction {
        return FeeEstimatedTransaction(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The total is just the sum of the nine string sizes, because this object adds no framing
     * bytes of its own.
     */
    override fun allocationSize(value: FeeEstimatedTransaction) = (
        FfiConverterString.allocationSize(value.chainId) +
        FfiConverterString.allocationSize(value.from) +
        FfiConverterString.allocationSize(value.to) +
        FfiConverterString.allocationSize(value.value) +
        FfiConverterString.allocationSize(value.input) +
        FfiConverterString.allocationSize(value.gasLimit) +
        FfiConverterString.allocationSize(value.nonce) +
        FfiConverterString.allocationSize(value.maxFeePerGas) +
        FfiConverterString.allocationSize(value.maxPriorityFeePerGas)
    )

    override fun write(value: FeeEstimatedTransaction, buf: ByteBuffer) {
        FfiConverterString.write(value.chainId, buf)
        FfiConverterString.write(value.from, buf)
        FfiConverterString.write(value.to, buf)
        FfiConverterString.write(value.value, buf)
        FfiConverterString.write(value.input, buf)
        FfiConverterString.write(value.gasLimit, buf)
        FfiConverterString.write(value.nonce, buf)
        FfiConverterString.write(value.maxFeePerGas, buf)
        FfiConverterString.write(value.maxPriorityFeePerGas, buf)
    }
}
