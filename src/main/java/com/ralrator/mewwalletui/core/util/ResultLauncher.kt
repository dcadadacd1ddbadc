package com.ralrator.mewwalletui.core.util

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

private const val TAG = "ResultLauncher"

/**
 * Factory named like a constructor; the launcher is registered with its owner as soon as it is
 * created.
 */
fun ResultLauncher(owner: Fragment): ResultLauncher {
    return ResultLauncher().apply { register(owner) }
}

fun ResultLauncher(owner: AppCompatActivity): ResultLauncher {
    return ResultLauncher().apply { register(owner) }
}

/**
 * Starts an activity for its result and hands the result code and data to the callback given
 * with that launch; register must run while the owner is being created.
 */
class ResultLauncher {
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var callback: ((resultCode: Int, data: Intent?) -> Unit)? = null

    fun register(owner: ActivityResultCaller) {
        launcher = owner.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleResult)
    }

    fun launch(intent: Intent, callback: (resultCode: Int, data: Intent?) -> Unit) {
        this.callback = callback
        launcher?.launch(intent)
    }

    private fun handleResult(result: ActivityResult) {
        callback?.invoke(result.resultCode, result.data)
        callback = null
    }
}
