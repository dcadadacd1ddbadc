/*
 * Orders BalanceInfo items by handing both to AvailableAssetsAdapter.compareAssets; its raw casts
 * throw ClassCastException for any other element type.
 */
package com.ralrator.mewwalletui.feature.send.adapter;

import com.ralrator.mewwalletbl.data.database.BalanceInfo;

import java.util.Comparator;

public final class AvailableAssetsBalanceComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return AvailableAssetsAdapter.compareAssets((BalanceInfo) o1, (BalanceInfo) o2);
    }
}
