/*
 * Factory functions that create a ResultLauncher and call register with the given Fragment or
 * activity before returning it.
 */
package com.ralrator.mewwalletui.core.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun ResultLauncher(owner: Fragment) = ResultLauncher().apply { register(owner) }

fun ResultLauncher(owner: AppCompatActivity) = ResultLauncher().apply { register(owner) }
