/*
 * Serializes GetAssetsFilters over the RustBuffer boundary by passing each of its three filter
 * fields to its own optional converter, in the fixed order asset, asset type, chain. This object
 * adds no bytes itself, so its size is just the three delegated sizes added together.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

internal object FfiConverterTypeGetAssetsFilters: FfiConverterRustBuffer<GetAssetsFilters> {
  override fun read(buf: ByteBuffer): GetAssetsFilters {
    return GetAssetsFilters(
      FfiConverterOptionalMapTypeU64SequenceTypeAddressOrNative.read(buf),
      FfiConverterOptionalSequenceTypeAssetType.read(buf),
      FfiConverterOptionalSequenceTypeU64.read(buf),
       
    )
  }

  override fun allocationSize(value: GetAssetsFilters) = (
            FfiConverterOptionalMapTypeU64SequenceTypeAddressOrNative.allocationSize(value.assetFilter)
      + FfiConverterOptionalSequenceTypeAssetType.allocationSize(value.assetTypeFilter)
      + FfiConverterOptionalSequenceTypeU64.allocationSize(value.chainFilter)
      
   )

  override fun write(value: GetAssetsFilters, buf: ByteBuffer) {
    FfiConverterOptionalMapTypeU64SequenceTypeAddressOrNative.write(value.assetFilter, buf)
    FfiConverterOptionalSequenceTypeAssetType.write(value.assetTypeFilter, buf)
    FfiConverterOptionalSequenceTypeU64.write(value.chainFilter, buf)
    
  }
}
