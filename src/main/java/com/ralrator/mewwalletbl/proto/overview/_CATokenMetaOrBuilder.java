/*
 * Read-only accessors for a token-meta message: each string field reads as a String or as a UTF-8
 * ByteString, and only stock, crypto and icon offer a has check for presence.
 */
package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface _CATokenMetaOrBuilder extends
        MessageLiteOrBuilder {

    String getId();
    ByteString
            getIdBytes();

    /**
     * Check hasStock before relying on getStock's result.
     */
    boolean hasStock();
    _CATokenMeta._Stock getStock();

    boolean hasCrypto();
    _CATokenMeta._Crypto getCrypto();

    String getName();
    ByteString
            getNameBytes();

    String getSymbol();
    ByteString
            getSymbolBytes();

    boolean hasIcon();
    String getIcon();
    ByteString
            getIconBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
