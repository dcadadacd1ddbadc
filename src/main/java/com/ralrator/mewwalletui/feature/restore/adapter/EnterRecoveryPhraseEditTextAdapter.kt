/*
 * An ArrayAdapter of phrase words whose filter is built once over the same starting list.
 * Filtering refills this adapter from the filter's own copy of that list.
 */
package com.ralrator.mewwalletui.feature.restore.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filterable
import com.ralrator.mewwalletui.feature.restore.adapter.filter.EnterRecoveryPhraseFilter

class EnterRecoveryPhraseEditTextAdapter(
    context: Context,
    resource: Int,
    objects: MutableList<String>
) : ArrayAdapter<String>(context, resource, objects), Filterable {

    /**
     * The filter is created during construction and shared by every getFilter call.
     */
    private val filterInstance = EnterRecoveryPhraseFilter(this, objects)

    override fun getFilter(): EnterRecoveryPhraseFilter {
        return filterInstance
    }
}
