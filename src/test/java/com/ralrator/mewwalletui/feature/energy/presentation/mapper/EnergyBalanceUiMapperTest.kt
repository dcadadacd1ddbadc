/*
 * Parses balance JSON through MarketGson, maps it with EnergyBalanceUiMapper and reduces it into a
 * default DarkEnergyScreenState with EnergyScreenReducer, then checks the texts and switches the
 * screen uses. Each answer is written inline with its own "now", so every countdown is fixed and
 * never depends on the device clock. The chances test skips the reducer: it calls
 * ReactorChancesMapper on the parsed balance, after the library's content provider is set up.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.MewWalletBlProvider
import com.ralrator.mewwalletbl.core.json.MarketGson
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenState
import com.ralrator.mewwalletui.feature.energy.presentation.EnergyScreenReducer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The energy balance answer of v2/energy/{profileId}/balance, parsed as MewApi parses it, down to the screen state. */
@RunWith(RobolectricTestRunner::class)
class EnergyBalanceUiMapperTest {

    private val mapper = EnergyBalanceUiMapper(ApplicationProvider.getApplicationContext())

    @Before
    fun freshPreferences() {
        // the screen state reads its switches from the preferences; start from a fresh set each test
        Preferences.main = null
        Preferences.init(ApplicationProvider.getApplicationContext())
    }

    private fun parse(json: String): EnergyBalance = MarketGson.gson.fromJson(json, EnergyBalance::class.java)

    /**
     * Builds one box item whose type also serves as its name and as its id suffix. Its chance is
     * fixed at 0.5.
     */
    private fun item(type: String) = """{"type":"$type","chance":"0.5","payload":{},"name":"$type","item_id":"i-$type"}"""

    @Test
    fun runningSeasonWithRwaBoxReachesTheScreenState() {
        val balance = parse(
            """{"balance":1250,"now":"2026-03-01T00:00:00","next_claim_date":"2026-03-01T08:00:00",
               "claim_band":{"min":5,"max":20},
               "season":{"season_id":3,"title":"Season 3","start_on":"2026-02-01T00:00:00","end_on":"2026-03-02T01:01:00",
                 "rewards":[{"title":"Box","reward_id":"r1","price":"100","type":"BOX","purchase_type":"CONSUMABLE","rewards_count":"1",
                   "items":[${item("NFT")},${item("RWA")}]}]}}"""
        )
        // The reducer starts from a default state, so every field asserted below comes from the
        // mapped balance alone.
        val state = EnergyScreenReducer.reduce(DarkEnergyScreenState(), mapper.map(balance))

        assertEquals(1250, state.balance)
        // A band of min 5 and max 20 is shown as the two numbers joined by an en dash.
        assertEquals("5–20", state.claimBand)
        // The season title gets the word "rewards" added after it.
        assertEquals("Season 3 rewards", state.season?.title)
        // the countdown runs from the server's "now", not from the device clock
        assertEquals("Season ends in 1d 01h 01m", state.season?.endOn)
        // A running season whose box holds an RWA item sets both switches. The off-season answer
        // below clears them.
        assertTrue(state.isReactor)
        assertTrue(state.isRwa)
    }

    @Test
    fun offSeasonWithoutRwaItems() {
        val balance = parse(
            """{"balance":7,"now":"2026-03-01T00:00:00","next_claim_date":"2026-03-01T08:00:00",
               "last_season":{"season_id":2,"title":"Season 2","start_on":"2026-01-01T00:00:00","end_on":"2026-02-01T00:00:00"},
               "next_season":{"season_id":3,"title":"Season 3","start_on":"2026-03-03T02:30:00","end_on":"2026-04-01T00:00:00"}}"""
        )
        val state = EnergyScreenReducer.reduce(DarkEnergyScreenState(), mapper.map(balance))

        // The answer has only last_season and next_season, so the current season is null and the
        // off-season fields carry the texts.
        assertNull(state.season)
        // With no claim_band in the answer, the band text is empty rather than null.
        assertEquals("", state.claimBand)
        assertEquals("Season 2 has ended", state.offSeason.lastSeasonName)
        // The next season starts two days, two hours and thirty minutes after "now", shown as 2d
        // 02h 30m.
        assertEquals("Next season starts in 2d 02h 30m", state.offSeason.nextSeasonStarts)
        assertFalse(state.isReactor)
        assertFalse(state.isRwa)
    }

    @Test
    fun reactorChancesRoundChancesWithMoreThanFourDecimals() {
        // cumulative chances: 0.12345 gives 12.345%, the rest of the box 87.655%; each rounds to two places
        val balance = parse(
            """{"balance":7,"now":"2026-03-01T00:00:00","next_claim_date":"2026-03-01T08:00:00",
               "season":{"season_id":3,"title":"Season 3","start_on":"2026-02-01T00:00:00","end_on":"2026-03-02T01:01:00",
                 "rewards":[{"title":"Box","reward_id":"r1","price":"100","type":"BOX","purchase_type":"CONSUMABLE","rewards_count":"1",
                   "items":[{"type":"NFT","chance":"0.12345","payload":{},"name":"Vega","item_id":"i-1"},
                            {"type":"NFT","chance":"1","payload":{},"name":"Rigel","item_id":"i-2"}]}]}}"""
        )
        // the RWA label reads the cached remote config, which the library's provider opens at start
        Robolectric.setupContentProvider(MewWalletBlProvider::class.java)
        val chances = ReactorChancesMapper(ApplicationProvider.getApplicationContext()).map(balance).chances

        // Both halves round up here, so the two shown chances add up to 100.01%, not 100%.
        assertEquals(listOf("12.35% chance", "87.66% chance"), chances.map { it.chance })
    }
}
