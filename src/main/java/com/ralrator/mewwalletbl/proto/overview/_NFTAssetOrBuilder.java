package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by _NFTAsset and its Builder, so code can accept either. Only name, description
 * and openseaUrl have has-methods, backed by presence bits in the message. For tokenId,
 * contractAddress and lastAcquiredDate, an empty string cannot be told apart from a value never
 * set. The Bytes getters give the UTF-8 form, encoded anew on each call in _NFTAsset. getUrlsList
 * on a Builder returns an unmodifiable view, so change urls through the Builder's own methods.
 */
public interface _NFTAssetOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string token_id = 1;</code>
     * @return The tokenId.
     */
    String getTokenId();
    /**
     * <code>string token_id = 1;</code>
     * @return The bytes for tokenId.
     */
    ByteString
    getTokenIdBytes();

    /**
     * <code>string contract_address = 2;</code>
     * @return The contractAddress.
     */
    String getContractAddress();
    /**
     * <code>string contract_address = 2;</code>
     * @return The bytes for contractAddress.
     */
    ByteString
    getContractAddressBytes();

    /**
     * <code>string name = 3;</code>
     * @return Whether the name field is set.
     */
    boolean hasName();
    /**
     * <code>string name = 3;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <code>string description = 4;</code>
     * @return Whether the description field is set.
     */
    boolean hasDescription();
    /**
     * <code>string description = 4;</code>
     * @return The description.
     */
    String getDescription();
    /**
     * <code>string description = 4;</code>
     * @return The bytes for description.
     */
    ByteString
    getDescriptionBytes();

    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    List<_NFTAssetUrl>
    getUrlsList();
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    _NFTAssetUrl getUrls(int index);
    /**
     * <code>repeated _NFTAssetUrl urls = 6;</code>
     */
    int getUrlsCount();

    /**
     * <code>string opensea_url = 8;</code>
     * @return Whether the openseaUrl field is set.
     */
    boolean hasOpenseaUrl();
    /**
     * <code>string opensea_url = 8;</code>
     * @return The openseaUrl.
     */
    String getOpenseaUrl();
    /**
     * <code>string opensea_url = 8;</code>
     * @return The bytes for openseaUrl.
     */
    ByteString
    getOpenseaUrlBytes();

    /**
     * <code>string last_acquired_date = 9;</code>
     * @return The lastAcquiredDate.
     */
    String getLastAcquiredDate();
    /**
     * <code>string last_acquired_date = 9;</code>
     * @return The bytes for lastAcquiredDate.
     */
    ByteString
    getLastAcquiredDateBytes();

    /**
     * Checks if the message is initialized.
     * @return Whether the message is initialized.
     */
    @Override
    boolean isInitialized();

    /**
     * Returns the instance of the default instance of this message type.
     * @return The default instance of message.
     */
    @Override
    MessageLite getDefaultInstanceForType();
}
