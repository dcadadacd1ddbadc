/*
 * Search field that handles the Back key itself, before the soft keyboard gets it, and reports it
 * through onBackPressed.
 */
package com.ralrator.mewwalletui.feature.dapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.ralrator.mewwalletbl.core.MewLog

class DappSearchEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    var onBackPressed: (() -> Unit)? = null

    /**
     * Returning true for both down and up consumes Back, so the keyboard does not handle it. The
     * callback fires only on ACTION_UP, once per press. A null event is consumed without firing
     * it.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MewLog.d("DappSearchEditText", "onBackPressed")
            if (event?.action == KeyEvent.ACTION_UP) onBackPressed?.invoke()
            return true
        } else {
            return super.onKeyPreIme(keyCode, event)
        }
    }

}
