/*
 * Sends a view click to one of three static handlers, chosen by the selector fixed at
 * construction, and passes the stored source and target along with the clicked view. Each call
 * site must pair its selector with objects of the types that case casts them to.
 */
package app.ui.dispatch;

import core.ViewClickHandler;

import functions.Function0;
import functions.Function1;

import android.view.View;
import android.widget.PopupWindow;

import com.ralrator.mewwalletui.feature.earn.view.StakingDropDownMenu;
import com.ralrator.mewwalletui.feature.market.adapter.holder.BannerAnthropicViewHolder;
import com.ralrator.mewwalletui.feature.speedup.adapter.Eip1559SpeedUpAdapter;

public final class HolderClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * Declared as ViewClickHandler but cast to Function1 or Function0 on click, so the object
     * passed must also implement the type its selector needs.
     */
    public final ViewClickHandler source;
    public final Object target;

    public HolderClickListener(ViewClickHandler source, Object target, int selector) {
        this.selector = selector;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 and 1 are matched explicitly, so any other selector, not just 2, reaches the
        // speed-up holder handler. A wrong type fails with ClassCastException on click, not when
        // the listener is built.
        switch (this.selector) {
            case 0:
                StakingDropDownMenu.onWithdrawSelected((Function1) (source), (PopupWindow) target, v);
                break;

            case 1:
                BannerAnthropicViewHolder.forwardBannerCloseClick((Function0) source,
                                                                  (BannerAnthropicViewHolder) target, v);
                break;

            default:
                Eip1559SpeedUpAdapter.Eip1559SpeedUpHolder.onItemClick((Function1) source,
                        (Eip1559SpeedUpAdapter.Eip1559SpeedUpHolder) target, v);

        }
    }
}
