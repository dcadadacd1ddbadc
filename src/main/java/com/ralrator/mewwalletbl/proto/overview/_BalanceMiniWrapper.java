package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class _BalanceMiniWrapper extends
        GeneratedMessageLite<_BalanceMiniWrapper, _BalanceMiniWrapper.Builder> implements
        _BalanceMiniWrapperOrBuilder {
    private _BalanceMiniWrapper() {
        address_ = "";
        id_ = "";
        balance_ = "";
        lockedBalance_ = "";
    }
    private int bitField0_;
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private String address_;
    /**
     * optional string address = 1;
     */
    public boolean hasAddress() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * optional string address = 1;
     */
    public String getAddress() {
        return address_;
    }
    /**
     * optional string address = 1;
     */
    public ByteString
    getAddressBytes() {
        return ByteString.copyFromUtf8(address_);
    }
    /**
     * optional string address = 1;
     */
    private void setAddress(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        address_ = value;
    }
    /**
     * optional string address = 1;
     */
    private void clearAddress() {
        bitField0_ = (bitField0_ & ~0x00000001);
        address_ = getDefaultInstance().getAddress();
    }
    /**
     * optional string address = 1;
     */
    private void setAddressBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        address_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int ID_FIELD_NUMBER = 2;
    private String id_;
    /**
     * string id = 2;
     */
    public String getId() {
        return id_;
    }
    /**
     * string id = 2;
     */
    public ByteString
    getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * string id = 2;
     */
    private void setId(
            String value) {
        value.getClass();
    id_ = value;
    }
    /**
     * string id = 2;
     */
    private void clearId() {

    id_ = getDefaultInstance().getId();
    }
    /**
     * string id = 2;
     */
    private void setIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static final int BALANCE_FIELD_NUMBER = 3;
    private String balance_;
    /**
     * string balance = 3;
     */
    public String getBalance() {
        return balance_;
    }
    /**
     * string balance = 3;
     */
    public ByteString
    getBalanceBytes() {
        return ByteString.copyFromUtf8(balance_);
    }
    /**
     * string balance = 3;
     */
    private void setBalance(
            String value) {
        value.getClass();
    balance_ = value;
    }
    /**
     * string balance = 3;
     */
    private void clearBalance() {

    balance_ = getDefaultInstance().getBalance();
    }
    /**
     * string balance = 3;
     */
    private void setBalanceBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        balance_ = value.toStringUtf8();
    }

    public static final int LOCKED_BALANCE_FIELD_NUMBER = 4;
    private String lockedBalance_;
    /**
     * optional string lockedBalance = 4;
     */
    public boolean hasLockedBalance() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * optional string lockedBalance = 4;
     */
    public String getLockedBalance() {
        return lockedBalance_;
    }
    /**
     * optional string lockedBalance = 4;
     */
    public ByteString
    getLockedBalanceBytes() {
        return ByteString.copyFromUtf8(lockedBalance_);
    }
    /**
     * optional string lockedBalance = 4;
     */
    private void setLockedBalance(
            String value) {
        value.getClass();
    bitField0_ |= 0x00000002;
    lockedBalance_ = value;
    }
    /**
     * optional string lockedBalance = 4;
     */
    private void clearLockedBalance() {
        bitField0_ = (bitField0_ & ~0x00000002);
    lockedBalance_ = getDefaultInstance().getLockedBalance();
    }
    /**
     * optional string lockedBalance = 4;
     */
    private void setLockedBalanceBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        lockedBalance_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
    }

    public static _BalanceMiniWrapper parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static _BalanceMiniWrapper parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static _BalanceMiniWrapper
    parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static _BalanceMiniWrapper
    parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static _BalanceMiniWrapper parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static _BalanceMiniWrapper parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static _BalanceMiniWrapper parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static _BalanceMiniWrapper parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static _BalanceMiniWrapper parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static _BalanceMiniWrapper parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static _BalanceMiniWrapper parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static _BalanceMiniWrapper parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(_BalanceMiniWrapper prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    _BalanceMiniWrapper, Builder> implements
            _BalanceMiniWrapperOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * optional string address = 1;
         */
        public boolean hasAddress() {
            return instance.hasAddress();
        }
        /**
         * optional string address = 1;
         */
        public String getAddress() {
            return instance.getAddress();
        }
        /**
         * optional string address = 1;
         */
        public ByteString
        getAddressBytes() {
            return instance.getAddressBytes();
        }
        /**
         * optional string address = 1;
         */
        public Builder setAddress(
                String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }
        /**
         * optional string address = 1;
         */
        public Builder clearAddress() {
            copyOnWrite();
            instance.clearAddress();
            return this;
        }
        /**
         * optional string address = 1;
         */
        public Builder setAddressBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAddressBytes(value);
            return this;
        }

        /**
         * string id = 2;
         */
        public String getId() {
            return instance.getId();
        }
        /**
         * string id = 2;
         */
        public ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * string id = 2;
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * string id = 2;
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * string id = 2;
         */
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * string balance = 3;
         */
        public String getBalance() {
            return instance.getBalance();
        }
        /**
         * string balance = 3;
         */
        public ByteString
        getBalanceBytes() {
            return instance.getBalanceBytes();
        }
        /**
         * string balance = 3;
         */
        public Builder setBalance(
                String value) {
            copyOnWrite();
            instance.setBalance(value);
            return this;
        }
        /**
         * string balance = 3;
         */
        public Builder clearBalance() {
            copyOnWrite();
            instance.clearBalance();
            return this;
        }
        /**
         * string balance = 3;
         */
        public Builder setBalanceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBalanceBytes(value);
            return this;
        }

        /**
         * optional string lockedBalance = 4;
         */
        public boolean hasLockedBalance() {
            return instance.hasLockedBalance();
        }
        /**
         * optional string lockedBalance = 4;
         */
        public String getLockedBalance() {
            return instance.getLockedBalance();
        }
        /**
         * optional string lockedBalance = 4;
         */
        public ByteString
        getLockedBalanceBytes() {
            return instance.getLockedBalanceBytes();
        }
        /**
         * optional string lockedBalance = 4;
         */
        public Builder setLockedBalance(
                String value) {
            copyOnWrite();
            instance.setLockedBalance(value);
            return this;
        }
        /**
         * optional string lockedBalance = 4;
         */
        public Builder clearLockedBalance() {
            copyOnWrite();
            instance.clearLockedBalance();
            return this;
        }
        /**
         * optional string lockedBalance = 4;
         */
        public Builder setLockedBalanceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLockedBalanceBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new _BalanceMiniWrapper();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "address_",
                        "id_",
                        "balance_",
                        "lockedBalance_",
                };
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1208\u0000" +
                                "\u0002\u0208\u0003\u0208\u0004\u1208\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<_BalanceMiniWrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (_BalanceMiniWrapper.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<_BalanceMiniWrapper>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final _BalanceMiniWrapper DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new _BalanceMiniWrapper();
        GeneratedMessageLite.registerDefaultInstance(
                _BalanceMiniWrapper.class, DEFAULT_INSTANCE);
    }
    public static _BalanceMiniWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<_BalanceMiniWrapper> PARSER;
    public static Parser<_BalanceMiniWrapper> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
