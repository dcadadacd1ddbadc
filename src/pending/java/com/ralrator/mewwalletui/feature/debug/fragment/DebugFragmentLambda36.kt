/*
 * Forwards each radio group selection change, with the newly checked id, to
 * DebugFragment.lambda14.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.widget.RadioGroup

class DebugFragmentLambda36 : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        DebugFragment.lambda14(group, checkedId)
    }
}
