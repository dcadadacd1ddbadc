/*
 * Serializes PulseMetadata as an optional url, an optional bundle id, then the SDK version and SDK
 * platform strings, in one order shared by read, allocationSize and write.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypePulseMetadata: FfiConverterRustBuffer<PulseMetadata> {
    override fun read(buf: ByteBuffer): PulseMetadata {
        // The last two arguments are both plain strings, so their order must match write exactly
        // or the version and platform would be swapped.
        return PulseMetadata(
            FfiConverterOptionalTypeUrl.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PulseMetadata) = (
            FfiConverterOptionalTypeUrl.allocationSize(value.url) +
            FfiConverterOptionalString.allocationSize(value.bundleId) +
            FfiConverterString.allocationSize(value.sdkVersion) +
            FfiConverterString.allocationSize(value.sdkPlatform)
    )

    override fun write(value: PulseMetadata, buf: ByteBuffer) {
        FfiConverterOptionalTypeUrl.write(value.url, buf)
        FfiConverterOptionalString.write(value.bundleId, buf)
        FfiConverterString.write(value.sdkVersion, buf)
        FfiConverterString.write(value.sdkPlatform, buf)
    }
}
