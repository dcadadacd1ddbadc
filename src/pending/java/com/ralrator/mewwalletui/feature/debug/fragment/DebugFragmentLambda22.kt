/*
 * Hands every checked-state change of the button it is attached to on to DebugFragment.lambda7.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.widget.CompoundButton

class DebugFragmentLambda22 : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        DebugFragment.lambda7(button, isChecked)
    }
}
