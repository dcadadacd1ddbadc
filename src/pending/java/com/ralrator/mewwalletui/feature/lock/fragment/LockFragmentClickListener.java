/*
 * Click listener shared by two lock-area fragments. It stores the fragment as their common base
 * type and casts it back according to mode.
 */
package com.ralrator.mewwalletui.feature.lock.fragment;

import android.view.View;

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment;

public final class LockFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseBindingActivityFragment fragment;

    public LockFragmentClickListener(BaseBindingActivityFragment baseBindingActivityFragment, int i) {
        this.mode = i;
        this.fragment = baseBindingActivityFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 needs an AccessRestrictedFragment and calls onPhraseClicked, and any other mode
        // needs a LockFragment and calls pressDigit5. Pairing a mode with the other fragment type
        // throws ClassCastException on click.
        switch (this.mode) {
            case 0:
                AccessRestrictedFragment.onPhraseClicked((AccessRestrictedFragment) this.fragment, view);
                return;
            default:
                LockFragment.pressDigit5((LockFragment) this.fragment, view);
                return;
        }
    }
}
