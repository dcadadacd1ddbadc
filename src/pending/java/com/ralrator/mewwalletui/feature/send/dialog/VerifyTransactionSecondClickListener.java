/*
 * Click handler that passes the clicked View to
 * VerifyTransactionBottomSheet.ignoreWhitelistClickThree and does nothing else.
 */
package com.ralrator.mewwalletui.feature.send.dialog;

import android.view.View;

public final class VerifyTransactionSecondClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        VerifyTransactionBottomSheet.ignoreWhitelistClickThree(view);
    }
}
