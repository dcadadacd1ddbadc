/*
 * Hands every checked-state change of the button it is attached to on to DebugFragment.lambda8.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.widget.CompoundButton

class DebugFragmentLambda23 : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        DebugFragment.lambda8(button, isChecked)
    }
}
