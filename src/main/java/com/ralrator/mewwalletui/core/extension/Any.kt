/*
 * Wraps any value in a Bundle under the single key "_".
 */
package com.ralrator.mewwalletui.core.extension

import androidx.core.os.bundleOf

fun <T : Any> T.toBundle() = bundleOf("_" to this)
