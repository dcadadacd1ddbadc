/*
 * Converts a remote configuration payload, parsed by Gson from the named JSON keys, to and from
 * the RemoteConfigData cache message. toCache walks each nested section through its builder,
 * turning missing flags into false and copying strings and ids only when present. fromCache reads
 * the cache getters straight back, so after a round trip null fields come back as whatever the
 * cache returns for unset values.
 */
package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletbl.RemoteConfigData

/**
 * Every property is nullable, so a payload missing any key still parses; toCache resolves those
 * nulls.
 */
data class GetRemoteConfigResponse(
    @SerializedName("love_mew")
    val loveMew: LoveMewParams?,
    @SerializedName("share_mew")
    val shareMew: ShareMewParams?,
    @SerializedName("feedbacks")
    val feedbacks: SwapStatus?,
    @SerializedName("poll")
    val poll: RemoteConfigUrlId?,
    @SerializedName("energy_share_image")
    val shareEnergyUrl: String?,
    @SerializedName("is_topper_promo_enabled")
    val isTopperPromoEnabled: Boolean?,
    @SerializedName("meme_disabled")
    val isMemeDisabled: Boolean?,
    @SerializedName("is_rwa_restricted")
    val isRwaRestricted: Boolean?,
    @SerializedName("trade_hold_offer_rules")
    val tradeHoldOfferRules: String?
) {
    /**
     * The loveMew, shareMew, feedbacks and poll sections are always set, even when the matching
     * response section is null, so the cache always holds all four.
     */
    fun toCache() = RemoteConfigData.newBuilder()
        .setLoveMew(
            RemoteConfigData.LoveMew.newBuilder()
                .setEnableNotification(loveMew?.enableNotification == true)
                .setSurvey(
                    RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.newBuilder()
                        .apply {
                            // An empty survey URL falls back to the default survey
                            loveMew?.survey?.url?.ifEmpty { "https://survey.example/to/form" }?.let { url ->
                                setUrl(url)
                            }
                            // The id is set only when present and otherwise keeps the builder's
                            // default; a survey with a url but no id stores only the url.
                            loveMew?.survey?.id?.let { id ->
                                setId(id)
                            }
                        }.build()
                )
                .build()
        )
        .setShareMew(
            RemoteConfigData.ShareMew.newBuilder()
                .setEnableNotification(shareMew?.enableNotification == true)
                .build()
        )
        .setFeedbacks(
            RemoteConfigData.Feedbacks.newBuilder()
                .setSwapSuccess(
                    RemoteConfigData.Feedbacks.SwapQuestionSuccess.newBuilder()
                        .setEnabled(feedbacks?.swapSuccess?.enabled == true)
                        .apply {
                            // The enabled flag is false when feedbacks, swapSuccess or the flag
                            // itself is null, and the id is left unset when missing.
                            feedbacks?.swapSuccess?.id?.let { id ->
                                setId(id)
                            }
                        }
                        .build()
                )
                .setSwapFailure(
                    RemoteConfigData.Feedbacks.SwapQuestionFailure.newBuilder()
                        .setEnabled(feedbacks?.swapFailure?.enabled == true)
                        .apply {
                            // Follows the same rules as swapSuccess, applied to the failure
                            // question.
                            feedbacks?.swapFailure?.id?.let { id ->
                                setId(id)
                            }
                        }
                        .build()
                )
                .build()
        )
        .setPoll(
            RemoteConfigData.PollRemoteConfigUrlId.newBuilder()
                .apply {
                    // The poll url and id are copied independently, and unlike the survey url, an
                    // empty poll url is stored unchanged.
                    poll?.url?.let { url ->
                        setUrl(url)
                    }
                    poll?.id?.let { id ->
                        setId(id)
                    }
                }.build()
        )
        .apply {
            // Optional scalars are set only when non-null, so fromCache later returns the getter's
            // value for an unset field.
            shareEnergyUrl?.let { shareEnergy ->
                setShareEnergy(shareEnergy)
            }
            isTopperPromoEnabled?.let { topperPromo ->
                setTopperPromo(topperPromo)
            }
            isMemeDisabled?.let { memeDisabled ->
                setMemeDisabled(memeDisabled)
            }
            // Unlike topperPromo and memeDisabled, a null rwa flag is written explicitly as false.
            setRwaRestricted(isRwaRestricted == true)
            // The label makes the read come from this response rather than from a member of the
            // builder that apply uses as its receiver.
            this@GetRemoteConfigResponse.tradeHoldOfferRules?.let { tradeHoldOfferRules ->
                setTradeHoldOfferRules(tradeHoldOfferRules)
            }
        }
        .build()

    companion object {
        // Every nested section is rebuilt non-null here, even if the response that was cached had
        // it null.
        fun fromCache(cache: RemoteConfigData) = GetRemoteConfigResponse(
            loveMew = LoveMewParams(
                enableNotification = cache.loveMew.enableNotification,
                survey = RemoteConfigUrlId(
                    url = cache.loveMew.survey.url,
                    id = cache.loveMew.survey.id
                )
            ),
            shareMew = ShareMewParams(enableNotification = cache.shareMew.enableNotification),
            feedbacks = SwapStatus(
                swapSuccess = SwapData(
                    id = cache.feedbacks.swapSuccess.id,
                    enabled = cache.feedbacks.swapSuccess.enabled
                ),
                swapFailure = SwapData(
                    id = cache.feedbacks.swapFailure.id,
                    enabled = cache.feedbacks.swapFailure.enabled
                )
            ),
            poll = RemoteConfigUrlId(
                url = cache.poll.url,
                id = cache.poll.id
            ),
            shareEnergyUrl = cache.shareEnergy,
            isTopperPromoEnabled = cache.topperPromo,
            isMemeDisabled = cache.memeDisabled,
            isRwaRestricted = cache.rwaRestricted,
            tradeHoldOfferRules = cache.tradeHoldOfferRules
        )
    }
}
