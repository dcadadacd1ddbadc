/*
 * Read-only view of a collection record that both the message and its Builder implement, so
 * callers can read fields from either; the Builder's reads pass through to its current instance.
 */
package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface _NFTCollectionOrBuilder extends MessageLiteOrBuilder {
   String getAddress();

   ByteString getAddressBytes();

   _NFTAsset getAssets(int index);

   int getAssetsCount();

   List<_NFTAsset> getAssetsList();

   String getContractAddress();

   ByteString getContractAddressBytes();

   String getContractName();

   ByteString getContractNameBytes();

   String getContractSymbol();

   ByteString getContractSymbolBytes();

   String getCursor();

   ByteString getCursorBytes();

   @Override
   MessageLite getDefaultInstanceForType();

   String getDescription();

   ByteString getDescriptionBytes();

   String getImage();

   ByteString getImageBytes();

   String getName();

   ByteString getNameBytes();

   String getSchemaType();

   ByteString getSchemaTypeBytes();

   /**
    * True once the cursor is set, even to an empty string, until it is cleared; the other string
    * fields have no such check and read as empty when unset.
    */
   boolean hasCursor();

   @Override
   boolean isInitialized();
}
