/*
 * Holds no state and sends each compound button check change straight to DebugFragment.lambda9.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.widget.CompoundButton

class DebugFragmentLambda24 : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        DebugFragment.lambda9(button, isChecked)
    }
}
