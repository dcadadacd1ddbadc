/*
 * Focus listener that routes focus changes by classId. Id 0 passes the TokenInputView, the view
 * and the focus state to TokenInputView.setupViewFocusChange. Any other id ignores both arguments
 * and calls t on the stored x9.c_2 with the result of its own u().
 */
package com.ralrator.mewwalletui.feature.exchange.view;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int classId;
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    // classId selects which focus handler this instance stands for
    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.classId) {
            case 0:
                TokenInputView.setupViewFocusChange((TokenInputView) this.target, view, z);
                break;
            default:
                x9.c_2 delegate = (x9.c_2) this.target;
                delegate.t(delegate.u());
                break;
        }
    }
}
