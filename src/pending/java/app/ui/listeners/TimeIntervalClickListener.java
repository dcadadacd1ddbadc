/*
 * Routes a click by kind to one of four static handlers, each given the two stored objects and the
 * view. Kind 0 goes to the time interval view with an interval, 1 to the confirm transaction sheet
 * with a balance, 2 to the fullscreen banner fragment with its banner, and any other kind to the
 * staking holder with a callback and staked info.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrator.mewwalletbl.data.BannerInfo;
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo;
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmTransactionBottomSheet;
import com.ralrator.mewwalletui.feature.earn.adapter.holder.BaseStakingHolder;
import com.ralrator.mewwalletui.feature.main.fragment.AdBannerFullscreenFragment;
import com.ralrator.mewwalletui.feature.market.data.TimeInterval;
import com.ralrator.mewwalletui.feature.market.view.SelectTimeIntervalView;

import kotlin.jvm.functions.Function2;

public final class TimeIntervalClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter named second is stored in first and createViewHolder in second, the order in
     * which onClick casts them.
     */
    public TimeIntervalClickListener(int kind, Object second, Object createViewHolder) {
        this.kind = kind;
        this.first = second;
        this.second = createViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelectTimeIntervalView.onIntervalClick((SelectTimeIntervalView)this.first, (TimeInterval)this.second, view);
                break;
            case 1:
                ConfirmTransactionBottomSheet.onBalanceClick((ExtBalanceInfo)this.first, (ConfirmTransactionBottomSheet)this.second, view);
                break;
            case 2:
                AdBannerFullscreenFragment.onBannerClick((AdBannerFullscreenFragment)this.first, (BannerInfo)this.second, view);
                break;
            default:
                // Any kind other than 0 to 2 lands here, so first must then be a Function2.
                BaseStakingHolder.onStakingClick((Function2) this.first, (EntityStakedInfo) this.second, view);
                break;
        }
    }
}
