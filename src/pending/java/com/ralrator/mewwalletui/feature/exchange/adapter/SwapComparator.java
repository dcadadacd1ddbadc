/*
 * One Comparator class serves three orderings, chosen by the classId given at construction:
 * BalanceInfo by name through SwapAssetsAdapter, File by last-modified time ascending, and any
 * other id by the long field b of d_2.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter;

import com.ralrator.mewwalletbl.data.database.BalanceInfo;

import java.io.File;
import java.util.Comparator;

import m4.d_2;

public final class SwapComparator implements Comparator {
    public final int classId;

    public SwapComparator(int classId) {
        this.classId = classId;
    }

    // classId selects which of the merged comparisons this instance performs
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                BalanceInfo info = (BalanceInfo) obj;
                BalanceInfo info2 = (BalanceInfo) obj2;
                return SwapAssetsAdapter.compareByName(info, info2);
            case 1:
                File o1 = (File) obj;
                File o2 = (File) obj2;
                // Sorts files oldest first; lastModified returns 0 for a missing file, so such
                // files sort before existing ones.
                long lastModified = o1.lastModified();
                return Long.compare(lastModified, o2.lastModified());
            default:
                // Every classId other than 0 and 1 lands here, and the elements must then be d_2
                // or the casts throw ClassCastException.
                d_2 item1 = (d_2) obj;
                d_2 item2 = (d_2) obj2;
                return Long.compare(item1.b, item2.b);
        }
    }
}
