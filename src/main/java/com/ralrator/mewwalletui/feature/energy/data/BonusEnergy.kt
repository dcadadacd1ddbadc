/*
 * Defines a fixed, ordered set of twenty share-message constants, each pairing a whole number with
 * the Android string resource that holds its text.
 */
package com.ralrator.mewwalletui.feature.energy.data

import com.ralrator.mewwalletui.R

/**
 * Value runs 1 to 20 in declaration order, so it always equals ordinal plus one; for example
 * SHARE_MESSAGES_3 has ordinal 2 and value 3. Res is a generated string resource ID, to be
 * resolved through Android resources.
 */
enum class BonusEnergy(val value: Int, val res: Int) {
    SHARE_MESSAGES_1(1, R.string.energy_collect_share_text1),
    SHARE_MESSAGES_2(2, R.string.energy_collect_share_text2),
    SHARE_MESSAGES_3(3, R.string.energy_collect_share_text3),
    SHARE_MESSAGES_4(4, R.string.energy_collect_share_text4),
    SHARE_MESSAGES_5(5, R.string.energy_collect_share_text5),
    SHARE_MESSAGES_6(6, R.string.energy_collect_share_text6),
    SHARE_MESSAGES_7(7, R.string.energy_collect_share_text7),
    SHARE_MESSAGES_8(8, R.string.energy_collect_share_text8),
    SHARE_MESSAGES_9(9, R.string.energy_collect_share_text9),
    SHARE_MESSAGES_10(10, R.string.energy_collect_share_text10),
    SHARE_MESSAGES_11(11, R.string.energy_collect_share_text11),
    SHARE_MESSAGES_12(12, R.string.energy_collect_share_text12),
    SHARE_MESSAGES_13(13, R.string.energy_collect_share_text13),
    SHARE_MESSAGES_14(14, R.string.energy_collect_share_text14),
    SHARE_MESSAGES_15(15, R.string.energy_collect_share_text15),
    SHARE_MESSAGES_16(16, R.string.energy_collect_share_text16),
    SHARE_MESSAGES_17(17, R.string.energy_collect_share_text17),
    SHARE_MESSAGES_18(18, R.string.energy_collect_share_text18),
    SHARE_MESSAGES_19(19, R.string.energy_collect_share_text19),
    /**
     * A new constant added after this one would keep the sequence only with value 21 and its own
     * string resource.
     */
    SHARE_MESSAGES_20(20, R.string.energy_collect_share_text20)
}
