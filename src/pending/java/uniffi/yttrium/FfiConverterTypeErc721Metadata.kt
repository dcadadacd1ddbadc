/*
 * Converts Erc721Metadata to and from a RustBuffer byte stream as two consecutive strings, name
 * then symbol, so read, allocationSize and write must all keep that order or the two fields get
 * swapped.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeErc721Metadata: FfiConverterRustBuffer<Erc721Metadata> {
    override fun read(buf: ByteBuffer): Erc721Metadata {
        return Erc721Metadata(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Erc721Metadata) = (
        FfiConverterString.allocationSize(value.name) +
        FfiConverterString.allocationSize(value.symbol)
    )

    override fun write(value: Erc721Metadata, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.symbol, buf)
    }
}
