package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class _NFTAsset extends
        GeneratedMessageLite<_NFTAsset, _NFTAsset.Builder> implements
        _NFTAssetOrBuilder {
    private _NFTAsset() {
        contractAddress_ = "";
        name_ = "";
        description_ = "";
        urls_ = emptyProtobufList();
        openseaUrl_ = "";
        lastAcquiredDate_ = "";
        tokenId_ = "";
    }

    private int bitField0_;
    public static final int TOKEN_ID_FIELD_NUMBER = 1;
    private String tokenId_;
    /**
     * <code>string token_id = 1;</code>
     * @return The tokenId.
     */
    public String getTokenId() {
        return tokenId_;
    }
    /**
     * <code>string token_id = 1;</code>
     * @return The bytes for tokenId.
     */
    public ByteString
    getTokenIdBytes() {
        return ByteString.copyFromUtf8(tokenId_);
    }
    /**
     * <code>string token_id = 1;</code>
     * @param value The tokenId to set.
     */
    private void setTokenId(
            String value) {
        value.getClass();
        tokenId_ = value;
    }
    /**
     * <code>string token_id = 1;</code>
     */
    private void clearTokenId() {

        tokenId_ = getDefaultInstance().getTokenId();
    }
    /**
     * <code>string token_id = 1;</code>
     * @param bytes The bytes for tokenId to set.
     */
    private void setTokenIdBytes(
            ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        tokenId_ = bytes.toStringUtf8();

    }

    public static final int CONTRACT_ADDRESS_FIELD_NUMBER = 2;
    private String contractAddress_;
    /**
     * <code>string contract_address = 2;</code>
     * @return The contractAddress.
     */
    public String getContractAddress() {
        return contractAddress_;
    }
    /**
     * <code>string contract_address = 2;</code>
     * @return The bytes for contractAddress.
     */
    public ByteString
    getContractAddressBytes() {
        return ByteString.copyFromUtf8(contractAddress_);
    }
    /**
     * <code>string contract_address = 2;</code>
     * @param value The contractAddress to set.
     */
    private void setContractAddress(
            String value) {
        value.getClass();
        contractAddress_ = value;
    }
    /**
     * <code>string contract_address = 2;</code>
     */
    private void clearContractAddress() {

        contractAddress_ = getDefaultInstance().getContractAddress();
    }
    /**
     * <code>string contract_address = 2;</code>
     * @param bytes The bytes for contractAddress to set.
     */
    private void setContractAddressBytes(
            ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        contractAddress_ = bytes.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;
    /**
     * <code>string name = 3;</code>
     * @return Whether the name field is set.
     */
    public boolean hasName() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>string name = 3;</code>
     * @return The name.
     */
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 3;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        name_ = value;
    }
    /**
     * <code>string name = 3;</code>
     */
    private void clearName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 3;</code>
     * @param bytes The bytes for name to set.
     */
    private void setNameBytes(
            ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        name_ = bytes.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    private String description_;
    /**
     * <code>string description = 4;</code>
     * @return Whether the description field is set.
     */
    public boolean hasDescription() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>string description = 4;</code>
     * @return The description.
     */
    public String getDescription() {
        return description_;
    }
    /**
     * <code>string description = 4;</code>
     * @return The bytes for description.
     */
    public ByteString
    getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>string description = 4;</code>
     * @param value The description to set.
     */
    private void setDescription(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        description_ = value;
    }
    /**
     * <code>string description = 4;</code>
     */
    private void clearDescription() {
        bitField0_ = (bitField0_ & ~0x00000002);
        description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>string description = 4;</code>
     * @param bytes The bytes for description to set.
     */
    private void setDescriptionBytes(
            ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        description_ = bytes.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int URLS_FIELD_NUMBER = 6;
    private Internal.ProtobufList<_NFTAssetUrl> urls_;
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    public List<_NFTAssetUrl> getUrlsList() {
        return urls_;
    }
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    public List<? extends _NFTAssetUrlOrBuilder>
    getUrlsOrBuilderList() {
        return urls_;
    }
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    public int getUrlsCount() {
        return urls_.size();
    }
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    public _NFTAssetUrl getUrls(int index) {
        return urls_.get(index);
    }
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    public _NFTAssetUrlOrBuilder getUrlsOrBuilder(
            int index) {
        return urls_.get(index);
    }
    private void ensureUrlsIsMutable() {
        Internal.ProtobufList<_NFTAssetUrl> tmp = urls_;
        if (!tmp.isModifiable()) {
            urls_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    private void setUrls(
            int index, _NFTAssetUrl value) {
        value.getClass();
        ensureUrlsIsMutable();
        urls_.set(index, value);
    }
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    private void addUrls(_NFTAssetUrl value) {
        value.getClass();
        ensureUrlsIsMutable();
        urls_.add(value);
    }
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    private void addUrls(
            int index, _NFTAssetUrl value) {
        value.getClass();
        ensureUrlsIsMutable();
        urls_.add(index, value);
    }
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    private void addAllUrls(
            Iterable<? extends _NFTAssetUrl> values) {
        ensureUrlsIsMutable();
        AbstractMessageLite.addAll(values, urls_);
    }
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    private void clearUrls() {
        urls_ = emptyProtobufList();
    }
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    private void removeUrls(int index) {
        ensureUrlsIsMutable();
        urls_.remove(index);
    }

    public static final int OPENSEA_URL_FIELD_NUMBER = 8;
    private String openseaUrl_;
    /**
     * <code>string opensea_url = 8;</code>
     * @return Whether the openseaUrl field is set.
     */
    public boolean hasOpenseaUrl() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>string opensea_url = 8;</code>
     * @return The openseaUrl.
     */
    public String getOpenseaUrl() {
        return openseaUrl_;
    }
    /**
     * <code>string opensea_url = 8;</code>
     * @return The bytes for openseaUrl.
     */
    public ByteString
    getOpenseaUrlBytes() {
        return ByteString.copyFromUtf8(openseaUrl_);
    }
    /**
     * <code>string opensea_url = 8;</code>
     * @param value The openseaUrl to set.
     */
    private void setOpenseaUrl(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        openseaUrl_ = value;
    }
    /**
     * <code>string opensea_url = 8;</code>
     */
    private void clearOpenseaUrl() {
        bitField0_ = (bitField0_ & ~0x00000004);
        openseaUrl_ = getDefaultInstance().getOpenseaUrl();
    }
    /**
     * <code>string opensea_url = 8;</code>
     * @param bytes The bytes for openseaUrl to set.
     */
    private void setOpenseaUrlBytes(
            ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        openseaUrl_ = bytes.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int LAST_ACQUIRED_DATE_FIELD_NUMBER = 9;
    private String lastAcquiredDate_;
    /**
     * <code>string last_acquired_date = 9;</code>
     * @return The lastAcquiredDate.
     */
    public String getLastAcquiredDate() {
        return lastAcquiredDate_;
    }
    /**
     * <code>string last_acquired_date = 9;</code>
     * @return The bytes for lastAcquiredDate.
     */
    public ByteString
    getLastAcquiredDateBytes() {
        return ByteString.copyFromUtf8(lastAcquiredDate_);
    }
    /**
     * <code>string last_acquired_date = 9;</code>
     * @param value The lastAcquiredDate to set.
     */
    private void setLastAcquiredDate(
            String value) {
        value.getClass();
        lastAcquiredDate_ = value;
    }
    /**
     * <code>string last_acquired_date = 9;</code>
     */
    private void clearLastAcquiredDate() {

        lastAcquiredDate_ = getDefaultInstance().getLastAcquiredDate();
    }
    /**
     * <code>string last_acquired_date = 9;</code>
     * @param bytes The bytes for lastAcquiredDate to set.
     */
    private void setLastAcquiredDateBytes(
            ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        lastAcquiredDate_ = bytes.toStringUtf8();

    }

    public static _NFTAsset parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static _NFTAsset parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static _NFTAsset parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static _NFTAsset parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static _NFTAsset parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static _NFTAsset parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static _NFTAsset parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static _NFTAsset parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static _NFTAsset parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static _NFTAsset parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static _NFTAsset parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static _NFTAsset parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Static entry points through which the Builder mutates its instance.
    public static void addAllUrlsTo(_NFTAsset asset, Iterable iterable) {
        asset.addAllUrls(iterable);
    }

    public static void addUrlAt(_NFTAsset asset, int index, _NFTAssetUrl url) {
        asset.addUrls(index, url);
    }

    public static void addUrlTo(_NFTAsset asset, _NFTAssetUrl url) {
        asset.addUrls(url);
    }

    public static void resetContractAddress(_NFTAsset asset) {
        asset.clearContractAddress();
    }

    public static void resetDescription(_NFTAsset asset) {
        asset.clearDescription();
    }

    public static void resetLastAcquiredDate(_NFTAsset asset) {
        asset.clearLastAcquiredDate();
    }

    public static void resetName(_NFTAsset asset) {
        asset.clearName();
    }

    public static void resetOpenseaUrl(_NFTAsset asset) {
        asset.clearOpenseaUrl();
    }

    public static void resetTokenId(_NFTAsset asset) {
        asset.clearTokenId();
    }

    public static void resetUrls(_NFTAsset asset) {
        asset.clearUrls();
    }

    public static void removeUrlAt(int index, _NFTAsset asset) {
        asset.removeUrls(index);
    }

    public static void applyContractAddress(_NFTAsset asset, String value) {
        asset.setContractAddress(value);
    }

    public static void applyContractAddressBytes(_NFTAsset asset, ByteString value) {
        asset.setContractAddressBytes(value);
    }

    public static void applyDescription(_NFTAsset asset, String value) {
        asset.setDescription(value);
    }

    public static void applyDescriptionBytes(_NFTAsset asset, ByteString value) {
        asset.setDescriptionBytes(value);
    }

    public static void applyLastAcquiredDate(_NFTAsset asset, String value) {
        asset.setLastAcquiredDate(value);
    }

    public static void applyLastAcquiredDateBytes(_NFTAsset asset, ByteString value) {
        asset.setLastAcquiredDateBytes(value);
    }

    public static void applyName(_NFTAsset asset, String value) {
        asset.setName(value);
    }

    public static void applyNameBytes(_NFTAsset asset, ByteString value) {
        asset.setNameBytes(value);
    }

    public static void applyOpenseaUrl(_NFTAsset asset, String value) {
        asset.setOpenseaUrl(value);
    }

    public static void applyOpenseaUrlBytes(_NFTAsset asset, ByteString value) {
        asset.setOpenseaUrlBytes(value);
    }

    public static void applyTokenId(_NFTAsset asset, String value) {
        asset.setTokenId(value);
    }

    public static void applyTokenIdBytes(_NFTAsset asset, ByteString value) {
        asset.setTokenIdBytes(value);
    }

    public static void applyUrlAt(_NFTAsset asset, int index, _NFTAssetUrl url) {
        asset.setUrls(index, url);
    }

    public static _NFTAsset defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(_NFTAsset prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    _NFTAsset, Builder>
            implements
            _NFTAssetOrBuilder {
        public Builder(int i) {
            this();
        }

        // Construct using com.ralrator.mewwalletbl.proto.overview._NFTAsset.newBuilder()
        private Builder() {
            super(_NFTAsset.defaultInstance());
        }

        /**
         * <code>string token_id = 1;</code>
         * @return The tokenId.
         */
        @Override
        public String getTokenId() {
            return instance.getTokenId();
        }
        /**
         * <code>string token_id = 1;</code>
         * @return The bytes for tokenId.
         */
        @Override
        public ByteString
        getTokenIdBytes() {
            return instance.getTokenIdBytes();
        }
        /**
         * <code>string token_id = 1;</code>
         * @param value The tokenId to set.
         * @return This builder for chaining.
         */
        public Builder setTokenId(
                String value) {
            copyOnWrite();
            _NFTAsset.applyTokenId(instance,value);
            return this;
        }
        /**
         * <code>string token_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearTokenId() {
            copyOnWrite();
            _NFTAsset.resetTokenId(instance);
            return this;
        }
        /**
         * <code>string token_id = 1;</code>
         * @param value The bytes for tokenId to set.
         * @return This builder for chaining.
         */
        public Builder setTokenIdBytes(
                ByteString value) {
            copyOnWrite();
            _NFTAsset.applyTokenIdBytes(instance, value);
            return this;
        }

        /**
         * <code>string contract_address = 2;</code>
         * @return The contractAddress.
         */
        @Override
        public String getContractAddress() {
            return instance.getContractAddress();
        }
        /**
         * <code>string contract_address = 2;</code>
         * @return The bytes for contractAddress.
         */
        @Override
        public ByteString
        getContractAddressBytes() {
            return instance.getContractAddressBytes();
        }
        /**
         * <code>string contract_address = 2;</code>
         * @param value The contractAddress to set.
         * @return This builder for chaining.
         */
        public Builder setContractAddress(
                String value) {
            copyOnWrite();
            _NFTAsset.applyContractAddress(instance,value);
            return this;
        }
        /**
         * <code>string contract_address = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearContractAddress() {
            copyOnWrite();
            _NFTAsset.resetContractAddress(instance);
            return this;
        }
        /**
         * <code>string contract_address = 2;</code>
         * @param value The bytes for contractAddress to set.
         * @return This builder for chaining.
         */
        public Builder setContractAddressBytes(
                ByteString value) {
            copyOnWrite();
            _NFTAsset.applyContractAddressBytes(instance, value);
            return this;
        }

        /**
         * <code>string name = 3;</code>
         * @return Whether the name field is set.
         */
        public boolean hasName() {
            return instance.hasName();
        }
        /**
         * <code>string name = 3;</code>
         * @return The name.
         */
        public String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 3;</code>
         * @return The bytes for name.
         */
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 3;</code>
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            _NFTAsset.applyName(instance,value);
            return this;
        }
        /**
         * <code>string name = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            _NFTAsset.resetName(instance);
            return this;
        }
        /**
         * <code>string name = 3;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            _NFTAsset.applyNameBytes(instance, value);
            return this;
        }

        /**
         * <code>string description = 4;</code>
         * @return Whether the description field is set.
         */
        public boolean hasDescription() {
            return instance.hasDescription();
        }
        /**
         * <code>string description = 4;</code>
         * @return The description.
         */
        public String getDescription() {
            return instance.getDescription();
        }
        /**
         * <code>string description = 4;</code>
         * @return The bytes for description.
         */
        public ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }
        /**
         * <code>string description = 4;</code>
         * @param value The description to set.
         * @return This builder for chaining.
         */
        public Builder setDescription(
                String value) {
            copyOnWrite();
            _NFTAsset.applyDescription(instance,value);
            return this;
        }
        /**
         * <code>string description = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearDescription() {
            copyOnWrite();
            _NFTAsset.resetDescription(instance);
            return this;
        }
        /**
         * <code>string description = 4;</code>
         * @param value The bytes for description to set.
         * @return This builder for chaining.
         */
        public Builder setDescriptionBytes(
                ByteString value) {
            copyOnWrite();
            _NFTAsset.applyDescriptionBytes(instance, value);
            return this;
        }

        /**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public List<_NFTAssetUrl> getUrlsList() {
            return Collections.unmodifiableList(
                    instance.getUrlsList());
        }
        /**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public int getUrlsCount() {
            return instance.getUrlsCount();
        }/**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public _NFTAssetUrl getUrls(int index) {
            return instance.getUrls(index);
        }
        /**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public Builder setUrls(
                int index, _NFTAssetUrl value) {
            copyOnWrite();
            _NFTAsset.applyUrlAt(instance, index, value);
            return this;
        }
        /**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public Builder setUrls(
                int index, _NFTAssetUrl.Builder builderForValue) {
            copyOnWrite();
            _NFTAsset.applyUrlAt(instance, index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public Builder addUrls(_NFTAssetUrl value) {
            copyOnWrite();
            _NFTAsset.addUrlTo(instance, value);
            return this;
        }
        /**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public Builder addUrls(
                int index, _NFTAssetUrl value) {
            copyOnWrite();
            _NFTAsset.addUrlAt(instance, index, value);
            return this;
        }
        /**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public Builder addUrls(
                _NFTAssetUrl.Builder builderForValue) {
            copyOnWrite();
            _NFTAsset.addUrlTo(instance, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public Builder addUrls(
                int index, _NFTAssetUrl.Builder builderForValue) {
            copyOnWrite();
            _NFTAsset.addUrlAt(instance, index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public Builder addAllUrls(
                Iterable<? extends _NFTAssetUrl> values) {
            copyOnWrite();
            _NFTAsset.addAllUrlsTo(instance, values);
            return this;
        }
        /**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public Builder clearUrls() {
            copyOnWrite();
            _NFTAsset.resetUrls(instance);
            return this;
        }
        /**
         * <code>repeated _NFTAssetUrl urls = 6;</code>
         */
        public Builder removeUrls(int index) {
            copyOnWrite();
            _NFTAsset.removeUrlAt(index, instance);
            return this;
        }

        /**
         * <code>string opensea_url = 8;</code>
         * @return Whether the openseaUrl field is set.
         */
        @Override
        public boolean hasOpenseaUrl() {
            return instance.hasOpenseaUrl();
        }
        /**
         * <code>string opensea_url = 8;</code>
         * @return The openseaUrl.
         */
        @Override
        public String getOpenseaUrl() {
            return instance.getOpenseaUrl();
        }
        /**
         * <code>string opensea_url = 8;</code>
         * @return The bytes for openseaUrl.
         */
        @Override
        public ByteString
        getOpenseaUrlBytes() {
            return instance.getOpenseaUrlBytes();
        }
        /**
         * <code>string opensea_url = 8;</code>
         * @param value The openseaUrl to set.
         * @return This builder for chaining.
         */
        public Builder setOpenseaUrl(
                String value) {
            copyOnWrite();
            _NFTAsset.applyOpenseaUrl(instance,value);
            return this;
        }
        /**
         * <code>string opensea_url = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearOpenseaUrl() {
            copyOnWrite();
            _NFTAsset.resetOpenseaUrl(instance);
            return this;
        }
        /**
         * <code>string opensea_url = 8;</code>
         * @param value The bytes for openseaUrl to set.
         * @return This builder for chaining.
         */
        public Builder setOpenseaUrlBytes(
                ByteString value) {
            copyOnWrite();
            _NFTAsset.applyOpenseaUrlBytes(instance, value);
            return this;
        }

        /**
         * <code>string last_acquired_date = 9;</code>
         * @return The lastAcquiredDate.
         */
        @Override
        public String getLastAcquiredDate() {
            return instance.getLastAcquiredDate();
        }
        /**
         * <code>string last_acquired_date = 9;</code>
         * @return The bytes for lastAcquiredDate.
         */
        @Override
        public ByteString
        getLastAcquiredDateBytes() {
            return instance.getLastAcquiredDateBytes();
        }
        /**
         * <code>string last_acquired_date = 9;</code>
         * @param value The lastAcquiredDate to set.
         * @return This builder for chaining.
         */
        public Builder setLastAcquiredDate(
                String value) {
            copyOnWrite();
            _NFTAsset.applyLastAcquiredDate(instance,value);
            return this;
        }
        /**
         * <code>string last_acquired_date = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearLastAcquiredDate() {
            copyOnWrite();
            _NFTAsset.resetLastAcquiredDate(instance);
            return this;
        }
        /**
         * <code>string last_acquired_date = 9;</code>
         * @param value The bytes for lastAcquiredDate to set.
         * @return This builder for chaining.
         */
        public Builder setLastAcquiredDateBytes(
                ByteString value) {
            copyOnWrite();
            _NFTAsset.applyLastAcquiredDateBytes(instance, value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new _NFTAsset();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "tokenId_",
                        "contractAddress_",
                        "name_",
                        "description_",
                        "urls_",
                        _NFTAssetUrl.class,
                        "openseaUrl_",
                        "lastAcquiredDate_",
                };
                String info =
                        "\u0000\u0007\u0000\u0001\u0001\t\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u1208\u0000\u0004\u1208\u0001\u0006\u001b\b\u1208\u0002\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<_NFTAsset> parser = PARSER;
                if (parser == null) {
                    synchronized (_NFTAsset.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<_NFTAsset>(DEFAULT_INSTANCE);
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


    private static final _NFTAsset DEFAULT_INSTANCE;
    static {
        _NFTAsset defaultInstance = new _NFTAsset();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                _NFTAsset.class, defaultInstance);
    }

    public static _NFTAsset getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<_NFTAsset> PARSER;

    public static Parser<_NFTAsset> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
