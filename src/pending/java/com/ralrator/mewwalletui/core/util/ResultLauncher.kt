package com.ralrator.mewwalletui.core.util

import androidx.fragment.app.Fragment
import j.c_2

private const val TAG = "ResultLauncher"

/**
 * Factory named like a constructor; the launcher is registered with its owner as soon as it is
 * created.
 */
fun ResultLauncher(owner: Fragment): ResultLauncher {
    return ResultLauncher().apply { register(owner) }
}

fun ResultLauncher(owner: c_2): ResultLauncher {
    return ResultLauncher().apply { register(owner) }
}
