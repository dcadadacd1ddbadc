/*
 * Sends a click to one of two static handlers chosen by clickType, passing on the stored callback
 * and the clicked view.
 */
package app.ui.clicks;

import Re.a_2;

import android.view.View;

import com.ralrator.mewwalletui.feature.purchase.adapter.PurchaseAmountAdapter;
import com.ralrator.mewwalletui.feature.purchase.view.BottomSheetToolbar;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int clickType;
    public final a_2 click;

    public PurchaseClickListener(int clickType, a_2 click) {
        this.clickType = clickType;
        this.click = click;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the custom amount holder, and every other value goes to the bottom sheet
        // toolbar.
        switch (clickType) {
            case 0:
                PurchaseAmountAdapter.PurchaseCustomHolder.onClick(click, view);
                break;
            default:
                BottomSheetToolbar.onClick(click, view);
                break;
        }
    }
}
