/*
 * Keeps one process-wide, insertion-ordered, mutable set of dismissed id strings.
 */
package com.ralrator.mewwalletui.feature.spindl

import java.util.LinkedHashSet

object SpindlUtils {

    var dismissedIds: MutableSet<String> = LinkedHashSet()

}
