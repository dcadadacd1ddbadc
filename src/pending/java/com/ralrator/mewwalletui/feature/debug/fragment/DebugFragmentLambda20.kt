/*
 * Passes each compound button toggle, the button and its checked state, to DebugFragment.lambda5.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.widget.CompoundButton

class DebugFragmentLambda20 : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        DebugFragment.lambda5(button, isChecked)
    }
}
