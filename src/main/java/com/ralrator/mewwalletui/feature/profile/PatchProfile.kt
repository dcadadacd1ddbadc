/*
 * Builds the wallet's local profile (addresses with signatures, time zone, portfolio-tracker
 * schedule, push token, notification flags) and syncs it to the backend profile. The remote
 * profile is fetched once and drives three things: A/B group values sent to analytics, a base-data
 * patch computed against the remote data, and the per-network address diff in addOrRemoveAddress.
 * Address sync runs only after the base patch succeeds or was not needed. Within the diff, the
 * signature, removal and addition patches are sent in that order.
 */
package com.ralrator.mewwalletui.feature.profile

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.rfc6902.RFC6902Helper
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.data.database.MewProfileData
import com.ralrator.mewwalletbl.data.database.PortfolioTracker
import com.ralrator.mewwalletbl.data.database.PortfolioTrackerData
import com.ralrator.mewwalletbl.data.database.ProfileAddress
import com.ralrator.mewwalletbl.data.database.ProfileMultichainAddress
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.AddressSignature
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.main.util.AmplitudeAnalytics
import kotlinx.coroutines.CoroutineScope
import com.amplitude.core.events.Identify
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Interactor whose run receives Params and yields an Either that is Left on a failed base patch or
 * missing local addresses, otherwise Right.
 */
class PatchProfile(viewModelScope: CoroutineScope) : BaseInteractor<Any, PatchProfile.Params>(viewModelScope) {

    /**
     * Input for one sync: the chain that decides which multichain slot (EVM or Solana) the
     * addresses fill, the addresses themselves, and the notification flags copied into the
     * profile.
     */
    data class Params(
        val blockchain: Blockchain,
        val profileAddresses: List<ProfileAddress>,
        val notificationFlags: Int
    )

    /**
     * Uses the current default time zone twice: rawOffset here excludes daylight saving, while
     * timeZoneOffsetForTracker uses getOffset at the current instant, which includes it.
     */
    override suspend fun run(params: Params): Either<Failure, Any> {
        val tz = TimeZone.getDefault().id
        val rawOffsetSeconds = TimeZone.getDefault().rawOffset / 1000
        val profileMultichainAddress =
            createProfileMultichainAddress(
                params.blockchain,
                withSignatures(params.blockchain, params.profileAddresses)
            )
        /**
         * Both tracker entries get the same offset suffix computed at call time, e.g. "+0530" for
         * a +5:30 zone.
         */
        val firstTrackerItem = PortfolioTrackerData(true, "1T10:00${timeZoneOffsetForTracker()}")
        val secondTrackerItem = PortfolioTrackerData(true, "10:00${timeZoneOffsetForTracker()}")

        /**
         * A null push token is sent as an empty string rather than omitted.
         */
        val localProfileData = MewProfileData(
            profileMultichainAddress,
            tz,
            PortfolioTracker(firstTrackerItem, secondTrackerItem),
            rawOffsetSeconds,
            Preferences.main.fcmToken ?: "",
            "ANDROID",
            params.notificationFlags
        )
        val profileId = Preferences.wallet.backendProfileId
        val remoteProfile = mewApiRepository.getProfile(profileId)
        /**
         * Each ";"-separated part of the header becomes an analytics user property: "k=v" sets k
         * to v, a part with no "=" is stored under "ab", and parts with more than one "=" are
         * ignored; e.g. "exp=a;b" sets exp=a and ab=b.
         */
        remoteProfile.rightOrNull?.headers()?.get("mewwallet-ab-group")?.let { group ->
            Identify().apply {
                group.split(";").forEach {
                    val split = it.split("=")
                    when (split.size) {
                        2 -> set(split[0], split[1])
                        1 -> set("ab", it)
                    }
                }
            }.also {
                AmplitudeAnalytics.identify(it)
            }
        }
        val remoteProfileData = remoteProfile.rightOrNull?.body()

        /**
         * With no remote body (request failed or empty), base data comes from local data alone;
         * otherwise it is derived by comparison with the remote data.
         */
        val baseData = if (remoteProfileData == null) {
            RFC6902Helper.createBaseData(localProfileData)
        } else {
            RFC6902Helper.compareAndCreateBaseData(localProfileData, remoteProfileData.data)
        }

        /**
         * Empty base data means nothing to send; a failed base patch stops the run before any
         * address patches.
         */
        if (baseData.isNotEmpty()) {
            val patchProfile = mewApiRepository.patchProfile(profileId, baseData)
            if (patchProfile.rightOrNull == null) {
                return Either.Left(Failure.NetworkConnection())
            }
        }

        val localMultichainAddresses =
            localProfileData.multichainAddresses ?: return Either.Left(Failure.DbError("No local addresses"))
        val remoteMultichainAddresses = remoteProfileData?.data?.multichainAddresses
        /**
         * Only the slot filled by createProfileMultichainAddress is non-null, so one network is
         * synced per run.
         */
        localMultichainAddresses.evm?.let {
            addOrRemoveAddress(profileId, NetworkType.EVM, it, remoteMultichainAddresses?.evm)
        }
        localMultichainAddresses.sol?.let {
            addOrRemoveAddress(
                profileId, NetworkType.SOLANA, it, remoteMultichainAddresses?.sol
            )
        }
        return Either.Right(None())
    }

    private suspend fun addOrRemoveAddress(
        profileId: String,
        networkType: NetworkType,
        localAddresses: List<ProfileAddress>,
        remoteAddresses: List<ProfileAddress>?
    ) {
        val addressesToRemove = mutableListOf<ProfileAddress>()
        val addressesToAdd = mutableListOf<ProfileAddress>()
        val toPatchSignature = mutableListOf<Pair<Int, String>>() // <index, signature>

        // With no remote addresses every local address is added.
        if (!remoteAddresses.isNullOrEmpty()) {
            localAddresses.forEach { localAddress ->
                var remoteIndex = 0
                // The counter yields the matched entry's position in the remote list, which is
                // written into its index field for later patches.
                val needObj = remoteAddresses.firstOrNull { remoteObj ->
                    if (remoteObj.address == localAddress.address) {
                        remoteObj.index = remoteIndex
                        true
                    } else {
                        remoteIndex++
                        false
                    }
                }
                when {
                    needObj == null -> addressesToAdd.add(localAddress)
                    // Changed flags are handled as remove-then-add instead of an in-place edit.
                    needObj.clientFlags() != localAddress.flags -> {
                        addressesToRemove.add(needObj)
                        addressesToAdd.add(localAddress)
                    }

                    // Same flags but unverified remotely: queue the local signature against the
                    // remote position, if both exist.
                    !needObj.isVerified() -> {
                        val signature = localAddress.signature
                        val index = needObj.index
                        if (signature != null && index != null) {
                            toPatchSignature.add(Pair(index, signature))
                        }
                    }
                }
            }
            // Remote entries with no local counterpart are removed; their list position is stored
            // as index.
            addressesToRemove.addAll(remoteAddresses.filterIndexed { index, remoteAddress ->
                if (localAddresses.none { it.address == remoteAddress.address }) {
                    remoteAddress.index = index
                    true
                } else false
            })
        } else {
            addressesToAdd.addAll(localAddresses)
        }

        // Signature patches go first because their indices were taken before any removal shifts
        // the list.
        toPatchSignature.forEach {
            mewApiRepository.patchProfile(
                profileId, RFC6902Helper.addAddressSignature(
                    networkType,
                    it.first,
                    it.second
                )
            )
        }
        // Removing from the highest index down keeps the stored positions of the remaining entries
        // valid.
        addressesToRemove.sortedByDescending { it.index }.forEach {
            val toPatch = RFC6902Helper.removeAddress(
                networkType,
                it
            )
            mewApiRepository.patchProfile(profileId, toPatch)
        }
        addressesToAdd.forEach {
            val toPatch = RFC6902Helper.addAddress(
                networkType,
                it
            )
            mewApiRepository.patchProfile(profileId, toPatch)
        }
    }

    /**
     * Truncating division keeps the sign in hours; e.g. -330 minutes gives hours -5 and minutes
     * 30, so "-0530".
     */
    private fun timeZoneOffsetForTracker(): String {
        val offsetMs = TimeZone.getDefault().getOffset(System.currentTimeMillis())
        val offsetMinutes = offsetMs / 1000 / 60
        val offsetHours = offsetMinutes / 60
        val absMinutes = abs(offsetMinutes) % 60
        return "${
            if (offsetHours >= 0) "+" else "-"
        }${String.format("%02d", abs(offsetHours))}${String.format("%02d", absMinutes)}"
    }

    /**
     * Only EVM addresses get signatures, taken from internal accounts signed for the current
     * profile id and matched case-insensitively; unmatched addresses get a null signature, and
     * with no current profile id the list is returned unchanged.
     */
    private fun withSignatures(blockchain: Blockchain, profileAddresses: List<ProfileAddress>): List<ProfileAddress> {
        if (blockchain.networkType == NetworkType.EVM) {
            AddressSignature.currentProfileId()?.let { profileId ->
                val addressSignatureMap: Map<String, String> =
                    Database.getInstance().accountsDao.getAll(NetworkType.EVM)
                        .filter { it.type == AccountType.INTERNAL && it.addressSignatureProfileId == profileId }
                        .mapNotNull { account ->
                            account.addressSignature?.let {
                                Pair(account.address.address.lowercase(Locale.ROOT), it)
                            }
                        }.toMap()
                return profileAddresses
                    .map { addr ->
                        addr.copy(
                            signature = addressSignatureMap[addr.address.lowercase(Locale.ROOT)]
                        )
                    }
            }
        }
        return profileAddresses
    }

    /**
     * EVM addresses go in the evm slot; Solana addresses go in the second constructor argument and
     * the first is left null.
     */
    fun createProfileMultichainAddress(blockchain: Blockchain, profileAddresses: List<ProfileAddress>) =
        when (blockchain.networkType) {
            NetworkType.EVM -> ProfileMultichainAddress(evm = profileAddresses)
            NetworkType.SOLANA -> ProfileMultichainAddress(null, profileAddresses)
        }
}
