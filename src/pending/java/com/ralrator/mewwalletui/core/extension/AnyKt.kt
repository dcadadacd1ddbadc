/*
 * Wraps the receiver in a Bundle under the single key "_".
 */
package com.ralrator.mewwalletui.core.extension

import android.os.Bundle
import androidx.core.os.bundleOf

fun <T> Any.toBundle(): Bundle {
    return bundleOf("_" to this)
}
