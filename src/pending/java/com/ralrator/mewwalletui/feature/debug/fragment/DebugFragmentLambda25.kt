/*
 * Passes every click on the registered view to DebugFragment.lambda10 and keeps no state.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.view.View

class DebugFragmentLambda25 : View.OnClickListener {
    override fun onClick(view: View) {
        DebugFragment.lambda10(view)
    }
}
