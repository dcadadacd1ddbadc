/*
 * Adapts AdapterView selection events to a single position callback, sending -1 when nothing is
 * selected any more.
 */
package com.ralrator.mewwalletui.core.ui.callback

import android.view.View
import android.widget.AdapterView

open class SimpleOnItemSelectedListener(
    private val callback: (Int) -> Unit
): AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapterView: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
        callback(position)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        callback(-1)
    }

}
