/*
 * Answers isRestricted by asking LockHelper on every read, so the value is never kept.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

import com.ralrator.mewwalletui.feature.main.util.LockHelper

class DefaultAccessRestrictionSource : AccessRestrictionSource {

    override val isRestricted: Boolean get() = LockHelper.isRestricted()
}
