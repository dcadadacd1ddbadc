/*
 * Supplies fixed data for an event feature: a case-insensitive lookup from wallet address to kiosk
 * name, a link for each info type, an in-memory event-active flag and the list of home entries.
 * Each home entry carries a DenverInfoType that getUrlByType turns into a link, so the list and
 * the when branches must stay in step. The active flag lives only in this object, starts false,
 * and is read and set through its two accessor methods.
 */
package com.ralrator.mewwalletui.feature.denver

import com.ralrator.mewwalletui.R

object DenverInfoProvider {
    /**
     * Link to the explainer page, kept as a compile-time constant apart from the per-type links.
     */
    const val whatIsEthDenverUrl = "https://docs.wallet.example/mini-guides-android/ethdenver-2023/what-is-ethdenver"
    /**
     * Held only in memory, so it is false again whenever the process starts, until setEventActive
     * is called.
     */
    private var isEventActive = false

    /**
     * Every key is a lowercase hex address, which getKioskName relies on by lowercasing its input
     * before the lookup.
     */
    private val verifiedAddresses = mapOf(
        "0x2406fb7143f22f221e74524aa25bd0f7ffa6ba66" to "Pepsi Roadhouse Concessions #1",
        "0x8ce80adea55f41d874398b2ef80c31216b929521" to "Pepsi Roadhouse Concessions #2",
        "0xda55d516b2438645e0fc31ac448d0900ad78045f" to "The Cafeteria #1",
        "0xdce10742ab93587df464935c0063b1ba5db02968" to "The Cafeteria #2",
        "0xe664c6454300f48942239605810178221b34959f" to "Stadium Grill #1",
        "0xc4779195760540e2cbf73d855695d8537b1f545e" to "Stadium Grill #2",
        "0xa65150551b77719e31ebfe395c3f0a009ad0c19e" to "BBB Lounge",
        "0xbb101cbee74549768e8495877109b0a788245b09" to "Gourmet Coffee Lounge",
        "0xf5d2d68377725ac40719fa1aed5f9cf1457d0be7" to "Network Lounge",
        "0x642cfd51f29e383fcb9f726ec0ccd0b03cf723cb" to "BUIDLathon Bodega",
        "0x9bfcd4db79a3d513f28aecaff1b962f163ba57bd" to "Mainstage",
        "0x837717d8fcaf2ec72c132fee49f4be3ddf27b501" to "Original by Greeks",
        "0xfe7835f82181db55236bc998234a2c6c7030ba82" to "Elevation 5280 Smokehouse",
        "0x41436b6f50dcfca53b357c81a9d6c88349cc8e19" to "High Society Pizza",
        "0x71cfb7ff2cb34c9d86d02bbc0967264108c19fdb" to "Downtown Fingers",
        "0x9598cd29af4368d49270db724e7511cccd2e4be8" to "Denver Taco Truck",
        "0x8360f4f9ba02a131757eafece17bc814313a61de" to "Cheese Love Grill",
        "0x31edd5a882583cbf3a712e98e100ef34ad6934b4" to "Arcade"
    )

    /**
     * Returns the kiosk name for a listed address in any letter case; otherwise it returns the
     * input unchanged, so null stays null and an unknown address keeps its original casing.
     */
    fun getKioskName(address: String?): String? {
        val key = address?.lowercase()
        return when {
            key != null && verifiedAddresses.containsKey(key) -> verifiedAddresses[key]
            else -> address
        }
    }

    /**
     * GIFT_FROM_MEW has no branch and falls through to else, which returns an empty string; any
     * new enum value ends up there too unless it gets its own branch.
     */
    fun getUrlByType(type: DenverInfoType): String {
        return when (type) {
            DenverInfoType.SCHEDULE -> "https://events.ethdenver.com/eden23/schedule"
            DenverInfoType.EVENT_MAP -> "https://www.ethdenver.com/map"
            DenverInfoType.THINGS_TO_DO -> "https://docs.wallet.example/mini-guides-android/ethdenver-2023/things-to-do"
            DenverInfoType.ZK_SYNC -> "https://matterlabs.notion.site/zkSync-Era-x-MEW-ETHDenver-2023-5c1f903d18a14b859b6643eedc473f9b"
            DenverInfoType.LIVE_BROADCASTS -> "https://www.twitch.tv/ethereumdenver"
            else -> ""
        }
    }

    fun isEventActive(): Boolean {
        return isEventActive
    }

    fun setEventActive(active: Boolean) {
        isEventActive = active
    }

    val homeList = listOf(
        DenverInfo(
            R.string.denver_button_text1,
            "#BA85FF",
            R.drawable.eth_denver_schedule_icon,
            DenverInfoType.SCHEDULE
        ),
        DenverInfo(
            R.string.denver_button_text2,
            "#EEE272",
            R.drawable.event_map_icon,
            DenverInfoType.EVENT_MAP
        ),
        DenverInfo(
            R.string.denver_button_text4,
            "#E9829B",
            R.drawable.things_to_do_icon,
            DenverInfoType.THINGS_TO_DO
        ),
        DenverInfo(
            R.string.denver_button_text0,
            "#AEC4FD",
            R.drawable.zk_sync_icon,
            DenverInfoType.ZK_SYNC
        ),
        DenverInfo(
            R.string.denver_button_text6,
            "#A8E2A7",
            R.drawable.live_broadcast_icon,
            DenverInfoType.LIVE_BROADCASTS
        ),
        DenverInfo(
            R.string.denver_button_text5,
            "#05C0A5",
            R.drawable.item_denver_astronaut,
            DenverInfoType.GIFT_FROM_MEW
        )
    )
}
