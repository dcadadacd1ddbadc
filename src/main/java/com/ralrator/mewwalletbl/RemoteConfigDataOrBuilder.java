/*
 * Accessors of a protobuf-lite message. Each message-typed field has a has method, because its
 * getter returns a default instance when the field is unset, and each string field also comes as
 * its raw UTF-8 ByteString.
 */
package com.ralrator.mewwalletbl;

/**
 * Read view shared by RemoteConfigData and its Builder.
 */
public interface RemoteConfigDataOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasLoveMew();

    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew getLoveMew();

    boolean hasShareMew();

    com.ralrator.mewwalletbl.RemoteConfigData.ShareMew getShareMew();

    boolean hasFeedbacks();

    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks getFeedbacks();

    boolean hasPoll();

    com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId getPoll();

    java.lang.String getShareEnergy();

    com.google.protobuf.ByteString getShareEnergyBytes();

    /**
     * Boolean flags have no has method; an absent flag reads as false.
     */
    boolean getTopperPromo();

    boolean getMemeDisabled();

    boolean getRwaRestricted();

    java.lang.String getTradeHoldOfferRules();

    com.google.protobuf.ByteString getTradeHoldOfferRulesBytes();
}
