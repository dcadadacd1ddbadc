/*
 * Click handler that passes the clicked View to
 * VerifyTransactionBottomSheet.ignoreWhitelistClickTwo and does nothing else.
 */
package com.ralrator.mewwalletui.feature.send.dialog;

import android.view.View;

public final class VerifyTransactionThirdClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        VerifyTransactionBottomSheet.ignoreWhitelistClickTwo(view);
    }
}
