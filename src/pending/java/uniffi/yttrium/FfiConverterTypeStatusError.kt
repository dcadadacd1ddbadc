package uniffi.yttrium

import java.nio.ByteBuffer

/**
 * Maps StatusException to and from a buffer as a 4-byte variant tag (1 to 5), followed by that
 * variant's fields in declaration order.
 */
public object FfiConverterTypeStatusError : FfiConverterRustBuffer<StatusException> {
    override fun read(buf: ByteBuffer): StatusException {
        // Tag numbers must match the ones write emits. An unknown tag throws rather than falling
        // back to a variant.
        return when(buf.getInt()) {
            1 -> StatusException.Request(FfiConverterString.read(buf))
            // Arguments are evaluated left to right, so the UShort is consumed before the String.
            // Swapping them would misread every later byte.
            2 -> StatusException.RequestFailed(FfiConverterUShort.read(buf), FfiConverterString.read(buf))
            3 -> StatusException.RequestFailedText(FfiConverterUShort.read(buf), FfiConverterString.read(buf))
            4 -> StatusException.DecodingText(FfiConverterUShort.read(buf), FfiConverterString.read(buf))
            // DecodingJson carries two Strings after the UShort, read in the same order write puts
            // them.
            5 -> StatusException.DecodingJson(FfiConverterUShort.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Must equal the bytes write produces for the same value. For example, RequestFailed is 4 for
     * the tag plus the UShort size plus the String size.
     */
    override fun allocationSize(value: StatusException): ULong {
        return when(value) {
            is StatusException.Request -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                Int.SIZE_BYTES.toULong()
                + FfiConverterString.allocationSize(value.v1)
            )
            is StatusException.RequestFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                Int.SIZE_BYTES.toULong() +
                FfiConverterUShort.allocationSize(value.v1) +
                FfiConverterString.allocationSize(value.v2)
            )
            is StatusException.RequestFailedText -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                Int.SIZE_BYTES.toULong() +
                FfiConverterUShort.allocationSize(value.v1) +
                FfiConverterString.allocationSize(value.v2)
            )
            is StatusException.DecodingText -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                Int.SIZE_BYTES.toULong() +
                FfiConverterUShort.allocationSize(value.v1) +
                FfiConverterString.allocationSize(value.v2)
            )
            is StatusException.DecodingJson -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                Int.SIZE_BYTES.toULong() +
                FfiConverterUShort.allocationSize(value.v1) +
                FfiConverterString.allocationSize(value.v2) +
                FfiConverterString.allocationSize(value.v3)
            )
        }
    }

    /**
     * Tags and field order here mirror read. Changing one side alone breaks round trips.
     */
    override fun write(value: StatusException, buf: ByteBuffer) {
        when(value) {
            is StatusException.Request -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is StatusException.RequestFailed -> {
                buf.putInt(2)
                FfiConverterUShort.write(value.v1, buf)
                FfiConverterString.write(value.v2, buf)
                Unit
            }
            is StatusException.RequestFailedText -> {
                buf.putInt(3)
                FfiConverterUShort.write(value.v1, buf)
                FfiConverterString.write(value.v2, buf)
                Unit
            }
            is StatusException.DecodingText -> {
                buf.putInt(4)
                FfiConverterUShort.write(value.v1, buf)
                FfiConverterString.write(value.v2, buf)
                Unit
            }
            is StatusException.DecodingJson -> {
                buf.putInt(5)
                FfiConverterUShort.write(value.v1, buf)
                FfiConverterString.write(value.v2, buf)
                FfiConverterString.write(value.v3, buf)
                Unit
            }
        }
    }
}
