/*
 * Runs the flow for a scanned link to one of two known hosts. The builder gathers the raw string,
 * fragment manager, activity and two callbacks, and building the helper runs the whole flow at
 * once from init. Init takes the query text after the first "=" and checks the stored claim
 * address and account name. If either is missing, it shows a claim-error bottom sheet. Otherwise
 * it switches to zkSync, parses the embedded ethereum URI into QrCodeContent and passes the filled
 * Data to the send callback. Callers can test the host first with isHostForDenverTransaction.
 */
package com.ralrator.mewwalletui.feature.denver

import androidx.fragment.app.FragmentManager
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.ZkSyncHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip681.Eip681Group
import com.ralrator.mewwalletui.core.extension.isZkSync
import com.ralrator.mewwalletui.core.extension.setActivityTheme
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.feature.connect.data.QrCodeContent
import com.ralrator.mewwalletui.feature.denver.dialog.ClaimBuidlErrorBottomSheet
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import java.net.URL
import java.net.URLDecoder
import java.util.Locale

class DenverScanHelper private constructor(
    private val rawValue: String?,
    private val fragmentManager: FragmentManager?,
    private val activity: MewWalletMainActivity?,
    private val onNeedToClaimErrorCallback: (() -> Unit)?,
    private val onOpenSendFragmentCallback: ((Data) -> Unit)?
) {

    /**
     * Shared between init steps: isNeedToClaim fills from and accountName, and the parser sets
     * qrCodeContent before the callback reads the result.
     */
    private val data = Data()

    init {
        val url = URL(rawValue)
        // For a query such as "d=ethereum%3A..." this yields the still-encoded "ethereum%3A...",
        // which customDenverParser decodes.
        val path = url.query.substring(url.query.indexOf("=") + 1, url.query.length)
        // The call must come before the callback, because it shows the error sheet and also fills
        // data.from and data.accountName.
        if (!isNeedToClaim()) {
            switchToZkSync()
            data.qrCodeContent = customDenverParser(path)
            onOpenSendFragmentCallback?.invoke(data)
        }
    }

    data class Builder(
        var rawValue: String? = null,
        var fragmentManager: FragmentManager? = null,
        var activity: MewWalletMainActivity? = null,
        var onNeedToClaimErrorCallback: (() -> Unit)? = null,
        var onOpenSendFragmentCallback: ((Data) -> Unit)? = null
    ) {

        fun activity(activity: MewWalletMainActivity) = apply { this.activity = activity }

        /**
         * Building starts the flow and may show UI or invoke callbacks, so build once for each
         * scan.
         */
        fun build() = DenverScanHelper(
            rawValue,
            fragmentManager,
            activity,
            onNeedToClaimErrorCallback,
            onOpenSendFragmentCallback
        )

        fun fragmentManager(fragmentManager: FragmentManager) =
            apply { this.fragmentManager = fragmentManager }

        fun onNeedToClaimErrorCallback(onNeedToClaimErrorCallback: () -> Unit) =
            apply { this.onNeedToClaimErrorCallback = onNeedToClaimErrorCallback }

        fun onOpenSendFragmentCallback(onOpenSendFragmentCallback: (Data) -> Unit) =
            apply { this.onOpenSendFragmentCallback = onOpenSendFragmentCallback }

        fun rawValue(rawValue: String) = apply { this.rawValue = rawValue }
    }

    companion object {
        private val availableHosts = listOf("scan-host.example", "buidlbux.com")
        /**
         * Returns false instead of throwing when the text is not a URL. The host must equal a list
         * entry exactly, so subdomains do not match.
         */
        fun isHostForDenverTransaction(rawValue: String): Boolean {
            return try {
                val url = URL(rawValue)
                val host = url.host
                return host in availableHosts
            } catch (ignored: Exception) {
                false
            }
        }

        /**
         * from and accountName keep their defaults until isNeedToClaim copies them from
         * Preferences. The parser never changes contract.
         */
        data class Data(
            var from: Address = Address.createDefault(),
            var accountName: String = "",
            var contract: Address = ZkSyncHelper.buidlContract,
            var qrCodeContent: QrCodeContent? = null
        )
    }

    private fun customDenverParser(string: String): QrCodeContent {
        // The ethereum URI arrives percent-encoded inside the outer query, so it is decoded before
        // matching.
        val decodeString = URLDecoder.decode(string, "UTF-8")
        // The (?>...) groups do not capture, so the named groups are numbered 1 to 5 in order. The
        // ordinal + 1 lookups below rely on Eip681Group being declared in the same order.
        val ethereumUrlPattern =
            "^ethereum:" +
                    "(?>(?<${Eip681Group.TYPE}>[^-]*)-)?" +
                    "(?<${Eip681Group.TARGET}>[0-9a-zA-Z.]+)?" +
                    "(?>@(?<${Eip681Group.CHAIN_ID}>[0-9]+))?" +
                    "/?(?>(?<${Eip681Group.FUNCTION_NAME}>[^?\\n]+))?" +
                    "[?]?(?<${Eip681Group.PARAMETERS}>.+)?$"
        val pattern = ethereumUrlPattern.toRegex()
        // The !! throws when the decoded text does not start with "ethereum:".
        val matchResult = pattern.find(decodeString)!!

        val target = matchResult.groups[Eip681Group.TARGET.ordinal + 1]?.value?.lowercase(Locale.ROOT) ?: ""
        // Example: "ethereum:0xtoken@324/transfer?to=0xabc&value=1" gives target "0xtoken" and
        // parameters "to=0xabc&value=1", so the address is "0xabc".
        val parameters = matchResult.groups[Eip681Group.PARAMETERS.ordinal + 1]?.value ?: ""
        // The receiver address is the value of the first query parameter
        val address = parameters.substring(parameters.indexOf("=") + 1).substringBefore("&")
        return QrCodeContent(
            to = Address.createRaw(address),
            networkType = QrCodeContent.NetworkType.EVM,
            contract = Address.createRaw(target)
        )
    }


    /**
     * Returns true when either stored value is null or empty. The sheet appears only if a fragment
     * manager was set, and its claim button calls onNeedToClaimErrorCallback.
     */
    private fun isNeedToClaim(): Boolean {
        run {
            val addressForClaim = Preferences.denver.addressForClaim ?: ""
            val accountName = Preferences.denver.accountName ?: ""
            return if (addressForClaim.isEmpty() || accountName.isEmpty()) {
                fragmentManager?.let {
                    ClaimBuidlErrorBottomSheet.newInstance(ClaimBuidlErrorType.NEED_TO_CLAIM)
                        .apply {
                            onClaimByBuidlClicked = {
                                onNeedToClaimErrorCallback?.invoke()
                            }
                        }
                        .show(it)
                }
                true
            } else {
                data.from = Address.createRaw(addressForClaim)
                data.accountName = accountName
                false
            }
        }
    }

    private fun switchToZkSync() {
        // Changes nothing if zkSync is already selected. Otherwise it saves the new chain,
        // publishes BLOCKCHAIN_CHANGED with the pair (ZKSYNC, false) and re-themes the activity.
        if (Preferences.persistent.blockchain.isZkSync().not()) {
            Blockchain.ZKSYNC.let { blockchain ->
                Preferences.persistent.blockchain = blockchain
                LiveDataBus.publish(BusEvent.BLOCKCHAIN_CHANGED, blockchain to false)
                blockchain.setActivityTheme(activity)
            }
        }
    }
}
