/*
 * Serializes ExecuteDetails for the RustBuffer boundary as two strings, initialTxnReceipt then
 * initialTxnHash. read passes its results positionally, so its read sequence must match both write
 * and the constructor's parameter order.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

internal object FfiConverterTypeExecuteDetails: FfiConverterRustBuffer<ExecuteDetails> {
  override fun read(buf: ByteBuffer): ExecuteDetails {
    return ExecuteDetails(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
       
    )
  }

  override fun allocationSize(value: ExecuteDetails) = (
            FfiConverterString.allocationSize(value.initialTxnReceipt)
      + FfiConverterString.allocationSize(value.initialTxnHash)
      
   )

  override fun write(value: ExecuteDetails, buf: ByteBuffer) {
    FfiConverterString.write(value.initialTxnReceipt, buf)
    FfiConverterString.write(value.initialTxnHash, buf)
    
  }
}
