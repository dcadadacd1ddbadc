/*
 * Forwards each radio group selection change, with the checked id, to a DebugFragment static
 * handler.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.widget.RadioGroup

class DebugFragmentLambda19 : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        DebugFragment.lambda4(group, checkedId)
    }
}
