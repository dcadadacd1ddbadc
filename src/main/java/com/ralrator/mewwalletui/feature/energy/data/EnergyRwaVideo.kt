/*
 * Maps each reward id string to a light-theme and a dark-theme raw video resource plus a
 * placeholder image. Callers can match an id string against the entries to pick the video for the
 * current theme.
 */
package com.ralrator.mewwalletui.feature.energy.data

import androidx.annotation.RawRes
import com.ralrator.mewwalletui.R

enum class EnergyRwaVideo(val id: String, @RawRes val light: Int, @RawRes val dark: Int, val placeholder: Int) {
    /**
     * ENERGY has 0 as its placeholder, unlike the other entries, which all reference a drawable.
     * Code reading placeholder must handle that value.
     */
    ENERGY("energy:200", R.raw.energy_boost_light, R.raw.energy_boost_dark, 0),
    /**
     * Each remaining id is "rwa:" followed by the entry's own name, for example "rwa:AMZN" for
     * AMZN. Its raw and drawable resources follow the same season_11_rwa_<name> pattern.
     */
    AMZN("rwa:AMZN", R.raw.season_11_rwa_amzn_light, R.raw.season_11_rwa_amzn_dark, R.drawable.season_11_rwa_amzn),
    COIN("rwa:COIN", R.raw.season_11_rwa_coin_light, R.raw.season_11_rwa_coin_dark, R.drawable.season_11_rwa_coin),
    INTC("rwa:INTC", R.raw.season_11_rwa_intc_light, R.raw.season_11_rwa_intc_dark, R.drawable.season_11_rwa_intc),
    META("rwa:META", R.raw.season_11_rwa_meta_light, R.raw.season_11_rwa_meta_dark, R.drawable.season_11_rwa_meta),
    MSFT("rwa:MSFT", R.raw.season_11_rwa_msft_light, R.raw.season_11_rwa_msft_dark, R.drawable.season_11_rwa_msft),
    NFLX("rwa:NFLX", R.raw.season_11_rwa_nflx_light, R.raw.season_11_rwa_nflx_dark, R.drawable.season_11_rwa_nflx),
    NVDA("rwa:NVDA", R.raw.season_11_rwa_nvda_light, R.raw.season_11_rwa_nvda_dark, R.drawable.season_11_rwa_nvda),
    GOOGL("rwa:GOOGL", R.raw.season_11_rwa_googl_light, R.raw.season_11_rwa_googl_dark, R.drawable.season_11_rwa_googl),
    TSLA("rwa:TSLA", R.raw.season_11_rwa_tsla_light, R.raw.season_11_rwa_tsla_dark, R.drawable.season_11_rwa_tsla),
    QQQ("rwa:QQQ", R.raw.season_11_rwa_qqq_light, R.raw.season_11_rwa_qqq_dark, R.drawable.season_11_rwa_qqq)
}
