/*
 * Read-only view of the type and url string fields, implemented by both the message and its
 * Builder so code can read either one.
 */
package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface _NFTAssetUrlOrBuilder extends MessageLiteOrBuilder {
   @Override
   MessageLite getDefaultInstanceForType();

   String getType();

   /**
    * The message and its Builder both encode the type string as UTF-8 into a new ByteString on
    * each call.
    */
   ByteString getTypeBytes();

   String getUrl();

   ByteString getUrlBytes();

   @Override
   boolean isInitialized();
}
