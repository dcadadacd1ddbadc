/*
 * Encodes FundingMetadata for the RustBuffer boundary as five strings, chainId, tokenContract,
 * symbol, amount and bridgingFee, followed by decimals as a single UByte. Amount and fee travel as
 * text, and decimals is the only field that is not a string.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

internal object FfiConverterTypeFundingMetadata: FfiConverterRustBuffer<FundingMetadata> {
  override fun read(buf: ByteBuffer): FundingMetadata {
    return FundingMetadata(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterUByte.read(buf),
       
    )
  }

  override fun allocationSize(value: FundingMetadata) = (
            FfiConverterString.allocationSize(value.chainId)
      + FfiConverterString.allocationSize(value.tokenContract)
      + FfiConverterString.allocationSize(value.symbol)
      + FfiConverterString.allocationSize(value.amount)
      + FfiConverterString.allocationSize(value.bridgingFee)
      + FfiConverterUByte.allocationSize(value.decimals)
      
   )

  override fun write(value: FundingMetadata, buf: ByteBuffer) {
    FfiConverterString.write(value.chainId, buf)
    FfiConverterString.write(value.tokenContract, buf)
    FfiConverterString.write(value.symbol, buf)
    FfiConverterString.write(value.amount, buf)
    FfiConverterString.write(value.bridgingFee, buf)
    // decimals is written last, after all five strings, which matches its place as the sixth value
    // taken in read.
    FfiConverterUByte.write(value.decimals, buf)
    
  }
}
