package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Only address and lockedBalance track presence. Id and balance have no has-method, so unset and
 * empty read the same.
 */
public interface _BalanceMiniWrapperOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * optional string address = 1;
     */
    boolean hasAddress();
    /**
     * optional string address = 1;
     */
    String getAddress();
    /**
     * optional string address = 1;
     */
    ByteString
            getAddressBytes();

    /**
     * string id = 2;
     */
    String getId();
    /**
     * string id = 2;
     */
    ByteString
            getIdBytes();

    /**
     * string balance = 3;
     */
    String getBalance();
    /**
     * string balance = 3;
     */
    ByteString
            getBalanceBytes();

    /**
     * optional string lockedBalance = 4;
     */
    boolean hasLockedBalance();
    /**
     * optional string lockedBalance = 4;
     */
    String getLockedBalance();
    /**
     * optional string lockedBalance = 4;
     */
    ByteString
            getLockedBalanceBytes();

    /**
     * On the default instance, every string getter returns an empty string.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
