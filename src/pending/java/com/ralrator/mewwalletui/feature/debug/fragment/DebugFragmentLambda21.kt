/*
 * Passes each compound button toggle, the button and its checked state, to DebugFragment.lambda6.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.widget.CompoundButton

class DebugFragmentLambda21 : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        DebugFragment.lambda6(button, isChecked)
    }
}
