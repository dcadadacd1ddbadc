/*
 * Sends a click either to the staking menu's explorer handler or to an education-center link
 * handler, chosen by the selector, with the stored target and extra passed on unchanged.
 */
package app.ui.dispatch;

import functions.Function1;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.ralrator.mewwalletui.feature.earn.view.StakingDropDownMenu;
import com.ralrator.mewwalletui.feature.education.adapter.EducationCenterAdapter;
import com.ralrator.mewwalletui.feature.education.adapter.holder.EducationCenterTextHolder;

public final class MenuClickListener implements View.OnClickListener {

    public final int selector;
    public final Object target;
    public final Object extra;

    public MenuClickListener(int selector, Object target, Object extra) {
        this.selector = selector;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is matched, so every other selector reaches the link handler. That handler
        // expects target to be a Context and extra to be an education item. A mismatched pair
        // throws ClassCastException when clicked.
        switch (this.selector) {
            case 0:
                StakingDropDownMenu.onExplorerSelected((Function1) (target), (PopupWindow) extra, v);
                break;

            default:
                EducationCenterTextHolder.onLinkClick((Context) (target), (EducationCenterAdapter.Items) extra, v);

        }

    }
}
