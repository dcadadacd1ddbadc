/*
 * Sends each compound button checked-state change, with the button itself, to
 * DebugFragment.lambda16.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.widget.CompoundButton

class DebugFragmentLambda38 : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        DebugFragment.lambda16(button, isChecked)
    }
}
