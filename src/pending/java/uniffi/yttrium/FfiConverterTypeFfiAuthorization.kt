/*
 * Serializes FfiAuthorization over the RustBuffer boundary as two strings, chainId then address,
 * followed by the nonce as a ULong. Only the nonce is numeric on the wire, and the chain id is
 * kept as text.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

internal object FfiConverterTypeFfiAuthorization: FfiConverterRustBuffer<FfiAuthorization> {
  override fun read(buf: ByteBuffer): FfiAuthorization {
    return FfiAuthorization(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterULong.read(buf),
       
    )
  }

  override fun allocationSize(value: FfiAuthorization) = (
            FfiConverterString.allocationSize(value.chainId)
      + FfiConverterString.allocationSize(value.address)
      + FfiConverterULong.allocationSize(value.nonce)
      
   )

  override fun write(value: FfiAuthorization, buf: ByteBuffer) {
    FfiConverterString.write(value.chainId, buf)
    FfiConverterString.write(value.address, buf)
    FfiConverterULong.write(value.nonce, buf)
    
  }
}
