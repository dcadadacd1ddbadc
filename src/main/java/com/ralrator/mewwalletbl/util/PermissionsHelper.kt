package com.ralrator.mewwalletbl.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for a set of runtime permissions from a fragment. It must be made while the fragment is
 * created (as a field), since the result launcher is registered then. The callback gets whether
 * all permissions were granted.
 */
class PermissionsHelper(
    fragment: Fragment,
    private vararg val permissions: String,
    private val callback: (Boolean?) -> Unit
) {

    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> onPermissionsResult(result) }

    fun requestPermissions() = launcher.launch(arrayOf(*permissions))

    fun checkPermission(context: Context): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowRequestPermissionsRationale(fragment: Fragment): Boolean =
        permissions.any { fragment.shouldShowRequestPermissionRationale(it) }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        callback(permissions.all { result[it] == true })
    }
}
