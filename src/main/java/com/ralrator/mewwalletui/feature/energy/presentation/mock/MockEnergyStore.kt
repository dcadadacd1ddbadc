/*
 * Holds the mutable mock settings for the energy feature in one singleton and turns them into the
 * API result types the energy screens consume. Each section keeps a Compose state holder behind a
 * plain property, so editors can write the settings and composables that read them recompose.
 * Callers adjust the flags and mock data classes, then call the to... functions, which combine
 * this state with fixed data from MockEnergyStatic and wrap the outcome in Either and, for some, a
 * retrofit Response. Several calls also write back: claims and conversions raise balance, the
 * daily claim moves nextClaimDate and toMarketStatus flips the market's open state, so repeated
 * calls give different results.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyBand
import com.ralrator.mewwalletbl.data.api.energy.EnergyBoost
import com.ralrator.mewwalletbl.data.api.energy.EnergyClaimResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyConversion
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergySignatureResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyTransaction
import com.ralrator.mewwalletbl.data.api.market.MarketStatus
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Returns fn's result when the receiver is true and null when it is false; fn is not called in the
 * false case.
 */
private fun <T : Any> Boolean.then(fn: () -> T): T? {
    return if (this) {
        fn()
    } else {
        null
    }
}

/**
 * A new list is built on every read; the reactor state below starts with all three types selected.
 */
internal val availableRewardTypes: List<EnergyItemType>
    get() = listOf(
        EnergyItemType.NFT,
        EnergyItemType.RWA,
        EnergyItemType.ENERGY
    )

/**
 * The two types a user reward can be filtered by; the user-rewards state starts with both
 * selected, and the rewards editor draws one switch per entry in this order.
 */
internal val availableUserRewardTypes: List<EnergyItemType>
    get() = listOf(
        EnergyItemType.NFT,
        EnergyItemType.RWA
    )

/**
 * Process-wide singleton, so every caller shares one set of mock settings; the default dates below
 * are computed once, when the object is first initialised, not on each read.
 */
object MockEnergyStore {
    // ======= Constants for time calculations =======
    private const val MS_PER_SECOND = 1000L
    // Millisecond spans are derived from one another; a month here is a fixed 28 days, so
    // MS_PER_MONTH is 2,419,200,000 ms.
    private const val MS_PER_HOUR = MS_PER_SECOND * 3600
    private const val MS_PER_DAY = MS_PER_HOUR * 24
    private const val MS_PER_WEEK = MS_PER_DAY * 7
    private const val MS_PER_TWO_WEEKS = MS_PER_WEEK * 2
    private const val MS_PER_MONTH = MS_PER_DAY * 28
    // Market timestamps are in seconds, not milliseconds, so toMarketStatus adds this instead of
    // MS_PER_HOUR.
    private const val SECONDS_PER_HOUR = 3600

    // ======= MockEnergy =======
    private val balanceState = mutableIntStateOf(1000)
    // Energy balance, starting at 1000; backed by an int state holder so reads in composition
    // recompose when a claim or conversion adds to it.
    var balance: Int
        get() = balanceState.intValue
        set(value) {
            balanceState.intValue = value
        }
    private val mockDataEnabledState = mutableStateOf(false)
    var mockDataEnabled: Boolean
        get() = mockDataEnabledState.value
        set(value) {
            mockDataEnabledState.value = value
        }
    private val metaEnabledState = mutableStateOf(true)
    // When false, toEnergyBalance sends an empty meta list instead of the static metas.
    var metaEnabled: Boolean
        get() = metaEnabledState.value
        set(value) {
            metaEnabledState.value = value
        }

    // ======= MockBoost =======
    private val boostEnabledState = mutableStateOf(true)
    // Gates the boost section: when false, toEnergyBalance returns a null boost.
    var boostEnabled: Boolean
        get() = boostEnabledState.value
        set(value) {
            boostEnabledState.value = value
        }
    // Starts inactive with a zero balance against a threshold of 100 and no activation date.
    private val boostStateState = mutableStateOf(
        MockBoost(
            status = MockBoostStatus.INACTIVE,
            balance = BigDecimal.ZERO,
            threshold = 100.toBigDecimal(),
            activeOn = null
        )
    )
    var boostState: MockBoost
        get() = boostStateState.value
        set(value) {
            boostStateState.value = value
        }

    // ======= MockIntro =======
    private val introEnabledState = mutableStateOf(false)
    // When true, toEnergyBalance includes a conversion; toConvertDarkEnergyResult sets it back to
    // false on every call, including its error returns.
    var introEnabled: Boolean
        get() = introEnabledState.value
        set(value) {
            introEnabledState.value = value
        }
    // noNFT selects an all-zero conversion; checkError and anyError choose the failure
    // toConvertDarkEnergyResult returns, with anyError checked first.
    private val introStateState = mutableStateOf(
        MockIntro(
            noNFT = false,
            checkError = false,
            anyError = false
        )
    )
    var introState: MockIntro
        get() = introStateState.value
        set(value) {
            introStateState.value = value
        }

    // ======= MockDailyClaim =======
    private val dailyClaimEnabledState = mutableStateOf(true)
    var dailyClaimEnabled: Boolean
        get() = dailyClaimEnabledState.value
        set(value) {
            dailyClaimEnabledState.value = value
        }
    // now overrides the clock when set and null means device time; nextClaimDate starts an hour in
    // the past so a claim is available right away; forbidden403 forces a 403 reply and anyError a
    // 404.
    private val dailyClaimState = mutableStateOf(
        MockDailyClaim(
            now = null,
            nextClaimDate = Date(System.currentTimeMillis() - MS_PER_HOUR),
            forbidden403 = false,
            anyError = false
        )
    )
    var dailyClaim: MockDailyClaim
        get() = dailyClaimState.value
        set(value) {
            dailyClaimState.value = value
        }

    // ======= MockSeason =======
    private val seasonEnabledState = mutableStateOf(true)
    // When false, toEnergyBalance returns no current season, and so no reactor reward either.
    var seasonEnabled: Boolean
        get() = seasonEnabledState.value
        set(value) {
            seasonEnabledState.value = value
        }
    // The default current season runs from two weeks ago to two weeks ahead, so it is in progress.
    private val seasonState = mutableStateOf(
        MockSeason(
            startOn = Date(System.currentTimeMillis() - MS_PER_TWO_WEEKS),
            endOn = Date(System.currentTimeMillis() + MS_PER_TWO_WEEKS),
            firstRoll = false
        )
    )
    var season: MockSeason
        get() = seasonState.value
        set(value) {
            seasonState.value = value
        }
    private val lastSeasonEnabledState = mutableStateOf(false)
    var lastSeasonEnabled: Boolean
        get() = lastSeasonEnabledState.value
        set(value) {
            lastSeasonEnabledState.value = value
        }
    // The default last season spans 28 days ago to two weeks ago, ending where the current default
    // begins.
    private val lastSeasonState = mutableStateOf(
        MockSeason(
            startOn = Date(System.currentTimeMillis() - MS_PER_MONTH),
            endOn = Date(System.currentTimeMillis() - MS_PER_TWO_WEEKS),
            firstRoll = null
        )
    )
    var lastSeason: MockSeason
        get() = lastSeasonState.value
        set(value) {
            lastSeasonState.value = value
        }
    private val nextSeasonEnabledState = mutableStateOf(false)
    var nextSeasonEnabled: Boolean
        get() = nextSeasonEnabledState.value
        set(value) {
            nextSeasonEnabledState.value = value
        }
    // The default next season starts when the current default ends and runs to 28 days ahead; both
    // last and next seasons start disabled.
    private val nextSeasonState = mutableStateOf(
        MockSeason(
            startOn = Date(System.currentTimeMillis() + MS_PER_TWO_WEEKS),
            endOn = Date(System.currentTimeMillis() + MS_PER_MONTH),
            firstRoll = null
        )
    )
    var nextSeason: MockSeason
        get() = nextSeasonState.value
        set(value) {
            nextSeasonState.value = value
        }

    // ======= MockReactor =======
    private val reactorEnabledState = mutableStateOf(true)
    // Decides whether the current season carries the reactor reward built by toEnergyReward.
    var reactorEnabled: Boolean
        get() = reactorEnabledState.value
        set(value) {
            reactorEnabledState.value = value
        }
    // price becomes the reward's price string, cooldownEnabled zeroes RWA chances, and rewardTypes
    // filters which static items appear, starting with all three.
    private val reactorState = mutableStateOf(
        MockReactor(
            price = 50,
            cooldownEnabled = false,
            rewardTypes = availableRewardTypes.toSet()
        )
    )
    var reactor: MockReactor
        get() = reactorState.value
        set(value) {
            reactorState.value = value
        }

    // ======= MockMarketStatus =======
    private val marketStatusEnabledState = mutableStateOf(true)
    var marketStatusEnabled: Boolean
        get() = marketStatusEnabledState.value
        set(value) {
            marketStatusEnabledState.value = value
        }
    // Times are epoch seconds held as Int; now, when set, is reported as-is in place of the
    // computed time, and timeDiff shifts the clock the market logic compares against.
    private val marketStatusState = mutableStateOf(
        MockMarketStatus(
            isTradable = true,
            now = null,
            opens = ((System.currentTimeMillis() + MS_PER_HOUR) / MS_PER_SECOND).toInt(), // In 1 hour
            closes = ((System.currentTimeMillis() + MS_PER_HOUR) / MS_PER_SECOND).toInt(), // In 1 hour
            timeDiff = 0
        )
    )
    var marketStatus: MockMarketStatus
        get() = marketStatusState.value
        set(value) {
            marketStatusState.value = value
        }

    // ======= MockUserRewards =======
    private val userRewardsEnabledState = mutableStateOf(true)
    var userRewardsEnabled: Boolean
        get() = userRewardsEnabledState.value
        set(value) {
            userRewardsEnabledState.value = value
        }
    private val userRewardsState = mutableStateOf(
        MockUserRewards(
            rewardTypes = availableUserRewardTypes.toSet(),
            spentTypes = emptySet(),
            underReviewTypes = emptySet(),
            reviewEnds = Date(System.currentTimeMillis() + MS_PER_HOUR),
            nftExpires = Date(System.currentTimeMillis() + MS_PER_WEEK),
            rwaExpires = Date(System.currentTimeMillis() + MS_PER_WEEK)
        )
    )
    var userRewards: MockUserRewards
        get() = userRewardsState.value
        set(value) {
            userRewardsState.value = value
        }

    // Device time in whole seconds plus timeDiff, e.g. 1,700,000,000 s with timeDiff = -3600 gives
    // 1,699,996,400, one hour earlier.
    private fun currentMarketTimestampSeconds(): Int =
        (System.currentTimeMillis() / MS_PER_SECOND).toInt() + marketStatus.timeDiff

    // Copies the editable boost fields and always adds a fixed 5 to 10 band.
    private fun toEnergyBoost(mock: MockBoost): EnergyBoost {
        return EnergyBoost(
            status = mock.status.api,
            balance = mock.balance,
            threshold = mock.threshold,
            band = EnergyBand(min = 5, max = 10),
            activeOn = mock.activeOn,
            required = mock.required
        )
    }

    // Keeps the id and title of the static season and takes the dates and firstRoll from the mock;
    // when isRewards is false, rewards is an empty list rather than null.
    private fun toEnergySeason(
        season: MockSeason,
        originalSeason: EnergyBalance.Season,
        isRewards: Boolean = false,
    ): EnergyBalance.Season {
        return EnergyBalance.Season(
            seasonId = originalSeason.seasonId,
            title = originalSeason.title,
            startOn = season.startOn,
            endOn = season.endOn,
            rewards = if (isRewards) listOf(toEnergyReward(reactor)) else null ?: emptyList(),
            firstRoll = season.firstRoll
        )
    }

    // Builds the single reactor reward from the static season box reward, with price, items and
    // cooldown taken from the reactor settings.
    private fun toEnergyReward(reactor: MockReactor): EnergyBalance.Season.Reward {
        val reward = MockEnergyStatic.seasonBoxReward
        // Items whose type is not selected are dropped before counting, so rewardsCount below
        // reflects the filter.
        val items = reward.items.filter { reactor.rewardTypes.contains(it.type) }
        // With cooldown on, RWA items stay listed but with zero chance; e.g. types {NFT, RWA} give
        // two items, the NFT chance unchanged, the RWA chance 0 and rewardsCount "2".
        val updatedItems = if (reactor.cooldownEnabled.nullToFalse()) {
            items.map { item ->
                val chance = if (item.type == EnergyItemType.RWA) BigDecimal.ZERO else item.chance
                item.copy(chance = chance)
            }
        } else {
            items
        }
        return EnergyBalance.Season.Reward(
            title = reward.title,
            description = reward.description,
            rewardId = reward.rewardId,
            price = reactor.price.toString(),
            type = reward.type,
            purchaseType = reward.purchaseType,
            rewardsCount = items.size.toString(),
            items = updatedItems,
            url = reward.url,
            cover = reward.cover,
            cooldown = reactor.cooldownEnabled
        )
    }

    // Moves the mock market through open and close cycles based on the shifted clock, stores the
    // result, and reports only the boundary that comes next.
    fun toMarketStatus(): MarketStatus {
        val nowSeconds = currentMarketTimestampSeconds()

        // Only one transition per call: e.g. tradable with closes = 1000 and now = 1005 becomes
        // closed with opens = 4605; a later call at 4605 or after reopens it with closes one hour
        // from then.
        val updatedMarket = when {
            // If currently tradable but closing time has passed, switch to not tradable
            marketStatus.isTradable && marketStatus.closes <= nowSeconds -> {
                marketStatus.copy(
                    isTradable = false,
                    opens = nowSeconds + SECONDS_PER_HOUR
                )
            }
            // If not tradable but opening time has passed, switch to tradable
            !marketStatus.isTradable && marketStatus.opens <= nowSeconds -> {
                marketStatus.copy(
                    isTradable = true,
                    closes = nowSeconds + SECONDS_PER_HOUR
                )
            }
            // No change needed
            else -> marketStatus
        }
        // Written back so the next call and any editor reading marketStatus see the transition.
        marketStatus = updatedMarket

        // Only the next relevant boundary is sent: opens while closed, closes while tradable.
        return MarketStatus(
            isTradable = marketStatus.isTradable,
            now = MarketStatus.Timeline("regular", marketStatus.now ?: nowSeconds),
            opens = if (!marketStatus.isTradable) MarketStatus.Timeline("regular", marketStatus.opens) else null,
            closes = if (marketStatus.isTradable) MarketStatus.Timeline("regular", marketStatus.closes) else null
        )
    }

    // ======= Public functions =======

    fun toEnergyBalance(): Either<Failure, EnergyBalance> {
        // Assembles the balance snapshot from each enabled section, with disabled sections null
        // except meta, which becomes an empty list; it always returns Right. now falls back to
        // device time when no override is set.
        val now = dailyClaim.now ?: Date()
        val nextClaimDate = dailyClaim.nextClaimDate
        val boost: EnergyBoost? = if (boostEnabled) toEnergyBoost(boostState) else null
        // The claim band is fixed at 1 to 2 and is not affected by any mock setting.
        val defaultBand = EnergyBand(min = 1, max = 2)
        // Intro on with noNFT gives an all-zero conversion, intro on otherwise gives the static
        // one, and intro off gives none.
        val conversion: EnergyConversion? = if (introEnabled) {
            when (introState.noNFT) {
                true -> EnergyConversion(0, 0, 0, emptyList(), emptyList())
                false -> MockEnergyStatic.energyConversion
            }
        } else {
            null
        }
        // Only the current season can carry the reactor reward, and only while the reactor is
        // enabled.
        val energySeason = if (seasonEnabled)
            toEnergySeason(
                season,
                MockEnergyStatic.currentSeason,
                isRewards = reactorEnabled
            )
        else null
        // Last and next seasons never carry rewards because isRewards keeps its false default.
        val energyLastSeason = if (lastSeasonEnabled)
            toEnergySeason(lastSeason, MockEnergyStatic.lastSeason)
        else null
        val energyNextSeason = if (nextSeasonEnabled)
            toEnergySeason(nextSeason, MockEnergyStatic.nextSeason)
        else null
        val meta = if (metaEnabled) MockEnergyStatic.metas else null

        return Either.Right(
            EnergyBalance(
                balance = balance,
                now = now,
                nextClaimDate = nextClaimDate,
                boost = boost,
                claimBand = defaultBand,
                conversion = conversion,
                season = energySeason,
                lastSeason = energyLastSeason,
                nextSeason = energyNextSeason,
                meta = meta ?: emptyList()
            )
        )
    }

    // Simulates the daily claim. It succeeds only when forbidden403 is off and nextClaimDate is
    // strictly before now, meaning the override or device time; otherwise a 403 body comes back.
    // Errors arrive as Right holding an error Response, not as Left.
    @Suppress("unused")
    fun toEnergyDailyClaimResult(): Either<Failure, Response<EnergyClaimResult>> {
        // Check if next claim date is in the past
        if (!dailyClaim.forbidden403 && dailyClaim.nextClaimDate < (dailyClaim.now ?: Date())) {
            // anyError only matters once the claim would otherwise succeed, and it leaves balance
            // and nextClaimDate unchanged.
            if (dailyClaim.anyError) {
                return Either.Right(
                    Response.error(
                        404,
                        "{\"code\": 404, \"message\": \"Not found\"}".toResponseBody("application/json".toMediaTypeOrNull())
                    )
                )
            }
            // Picks a random amount from the static ENERGY items and falls back to 1 when there
            // are none or the chosen amount is not an integer string.
            val value = MockEnergyStatic.seasonBoxRewardItems
                .filter { it.type == EnergyItemType.ENERGY }
                .map { it.payload.amount }
                .randomOrNull()?.toIntOrNull() ?: 1
            balance += value
            // The next claim is an hour after now, so with a fixed now override later calls get
            // 403 until now or nextClaimDate is edited.
            dailyClaim = dailyClaim.copy(
                nextClaimDate = Date((dailyClaim.now?.time ?: System.currentTimeMillis()) + MS_PER_HOUR)
            )
            return Either.Right(
                Response.success(
                    EnergyClaimResult(
                        balance = balance,
                        reward = value,
                        nextClaimDate = dailyClaim.nextClaimDate
                    )
                )
            )
        } else {
            return Either.Right(
                Response.error(
                    403,
                    "{\"code\": 403, \"message\": \"Forbidden\"}".toResponseBody("application/json".toMediaTypeOrNull())
                )
            )
        }
    }

    // Simulates conversion. anyError wins over checkError: anyError gives Left and checkError a
    // 401 Response. On success the balance rises by a fixed amount and the new snapshot is
    // returned.
    @Suppress("unused")
    fun toConvertDarkEnergyResult(): Either<Failure, Response<EnergyBalance>> {
        introEnabled = false
        if (introState.anyError) {
            return Either.Left(Failure.ApiError(Exception("Any Error")))
        } else if (introState.checkError) {
            return Either.Right(
                Response.error(
                    401,
                    "{\"code\": 401, \"message\": \"Unauthorized\"}".toResponseBody("application/json".toMediaTypeOrNull())
                )
            )
        }

        // Add the converted energy to the balance
        balance += 2280

        // The snapshot is built after introEnabled was cleared and the balance raised, so it
        // carries no conversion and the new balance.
        val energyBalance = toEnergyBalance().rightOrNull
        return if (energyBalance != null) {
            Either.Right(Response.success(energyBalance))
        } else {
            Either.Left(Failure.ApiError(Exception("Any Error")))
        }
    }

    // Fails with Left when there is no active account; otherwise returns a fixed result whose
    // transaction uses the active account's address for both of its first two fields.
    @Suppress("unused")
    fun toFetchClaimNftTransactionResult(): Either<Failure, EnergySignatureResult> {
        val fromAddress = MainWalletStatesHelper.getActiveAccount()?.address
        if (fromAddress == null) {
            return Either.Left(Failure.ApiError(Exception("API Error")))
        }
        return Either.Right(
            EnergySignatureResult(
                BigInteger.ONE,
                EnergyTransaction(
                    fromAddress,
                    fromAddress,
                    BigInteger.ZERO,
                    "",
                    BigInteger.valueOf(600000L)
                )
            )
        )
    }

    // Returns the same fixed string on every call and touches no state.
    @Suppress("unused")
    fun toSendClaimNftResult(): Either<Failure, String> {
        return Either.Right("0xmockedhash")
    }

    // Returns the static result unchanged and credits the first item's amount to balance, or 0
    // when there is no item or the amount is not an integer.
    @Suppress("unused")
    fun toClaimEnergyInsteadRwaResult(): Either<Failure, EnergyPurchaseResult> {
        val result = MockEnergyStatic.energyInsteadRwaUserReward
        val value = result.items.firstOrNull()?.item?.payload?.amount?.toIntOrNull() ?: 0
        balance += value
        return Either.Right(result)
    }

    // Left when user rewards are disabled; otherwise filters the static rewards by the selected
    // types and overlays the spent, review and expiry settings.
    @Suppress("unused")
    fun toUserRewards(): Either<Failure, List<EnergyReward>> {
        if (!userRewardsEnabled) {
            return Either.Left(Failure.ApiError(Exception("API Error")))
        }
        val items = MockEnergyStatic.userRewards.filter {
            userRewards.rewardTypes.contains(it.item.type)
        }.map {
            val spent = userRewards.spentTypes.contains(it.item.type)
            // review is true or null, never false, so a reward not under review carries no review
            // flag.
            val underReview = if (userRewards.underReviewTypes.contains(it.item.type)) true else null
            // reviewEnd is set on every returned reward whether or not it is under review, and is
            // null once cleared in the editor.
            it.copy(
                isSpent = spent,
                review = underReview,
                reviewEnd = userRewards.reviewEnds,
                item = it.item.copy(
                    expires = when (it.item.type) {
                        EnergyItemType.NFT -> userRewards.nftExpires
                        EnergyItemType.RWA -> userRewards.rwaExpires
                        else -> it.item.expires
                    },
                ),
            )
        }
        return Either.Right(items)
    }

    // Returns the first RWA reward in the static list without consulting the user-rewards
    // settings; Left only when no RWA reward exists.
    @Suppress("unused")
    fun toClaimEnergyRwaResult(): Either<Failure, EnergyReward> {
        val result = MockEnergyStatic.userRewards.find {
            it.item.type == EnergyItemType.RWA
        }
        return if (result == null) {
            Either.Left(Failure.ApiError(Exception("API Error")))
        } else {
            Either.Right(result)
        }
    }

    // Picks a random RWA reward on each call, so repeated calls can return different rewards; both
    // leading counts are zero.
    @Suppress("unused")
    fun toReactorConvertResult(): Either<Failure, EnergyPurchaseResult> {
        val result = MockEnergyStatic.userRewards.filter {
            it.item.type == EnergyItemType.RWA
        }.randomOrNull()
        return if (result == null) {
            Either.Left(Failure.ApiError(Exception("API Error")))
        } else {
            Either.Right(EnergyPurchaseResult(0, 0, listOf(result)))
        }
    }
}
