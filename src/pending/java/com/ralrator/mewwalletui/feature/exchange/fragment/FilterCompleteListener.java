/*
 * Filter.FilterListener that passes the count of filtered results to a fragment's static handler:
 * SwapAssetsFragment for classId 0 and SwapPageReceiveFragment for any other id.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment;

import android.widget.Filter;

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment;

public final class FilterCompleteListener implements Filter.FilterListener {
    public final int classId;
    /**
     * Stored as the common base type and cast to the subclass that matches classId only when
     * filtering completes, so a mismatched pair throws ClassCastException at that point.
     */
    public final BaseBindingActivityFragment fragment;

    public FilterCompleteListener(BaseBindingActivityFragment baseBindingActivityFragment, int i) {
        this.classId = i;
        this.fragment = baseBindingActivityFragment;
    }

    // classId selects which fragment receives the filter result
    @Override
    public final void onFilterComplete(int i) {
        switch (this.classId) {
            case 0:
                SwapAssetsFragment.onAssetsFilterComplete((SwapAssetsFragment) this.fragment, i);
                break;
            default:
                SwapPageReceiveFragment.onReceiveFilterComplete((SwapPageReceiveFragment) this.fragment, i);
                break;
        }
    }
}
