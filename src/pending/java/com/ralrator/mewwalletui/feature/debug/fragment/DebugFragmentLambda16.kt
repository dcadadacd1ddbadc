/*
 * Forwards each check change of a compound button, with its new state, to DebugFragment.lambda3.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.widget.CompoundButton

class DebugFragmentLambda16 : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        DebugFragment.lambda3(button, isChecked)
    }
}
