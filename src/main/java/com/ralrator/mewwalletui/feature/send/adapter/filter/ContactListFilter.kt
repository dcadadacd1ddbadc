/*
 * Filters a copy of contacts to those whose address-or-ENS text or name contains the typed text,
 * using US-locale lowercasing, and refills the adapter's list with the matches. The work is split
 * as Android's Filter requires: matching builds a fresh list, and publishing clears and notifies
 * the adapter.
 */
package com.ralrator.mewwalletui.feature.send.adapter.filter

import android.widget.Filter

import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletui.feature.send.adapter.ChooseRecipientAdapter

import java.util.Locale

class ContactListFilter(
    private val adapter: ChooseRecipientAdapter,
    items: List<Contact>
) : Filter() {

    private val originalItems = items.toMutableList()

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filteredList = mutableListOf<Contact>()
        val results = FilterResults()

        if (constraint.isNullOrEmpty()) {
            filteredList.addAll(originalItems)
        } else {
            val prefix = constraint.toString().lowercase(Locale.US).trim()
            val temp = mutableListOf<Contact>()

            originalItems.forEach {
                // A null name never matches, because the safe-call chain yields null and only true
                // passes the check.
                if (it.addressOrEns.lowercase(Locale.US).contains(prefix) ||
                    (it.name?.lowercase(Locale.US)?.contains(prefix) == true)) {
                    temp.add(it)
                }
            }
            filteredList.addAll(temp)
        }
        results.values = filteredList
        results.count = filteredList.size

        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.items.clear()
        if (results.count > 0) {
            adapter.items.addAll(results.values as MutableList<Contact>)
        }
        adapter.notifyDataSetChanged()
    }

}
