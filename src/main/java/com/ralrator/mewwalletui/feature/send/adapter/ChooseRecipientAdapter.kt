/*
 * Lists Contact rows for picking a recipient, and ChooseRecipientHolder hands the tapped Contact
 * to the listener. A ContactListFilter exists from construction, built over the empty items list.
 * setData refills that list and builds a new filter each time.
 */
package com.ralrator.mewwalletui.feature.send.adapter

import android.view.ViewGroup
import android.widget.Filterable
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemChooseRecepientContactsBinding
import com.ralrator.mewwalletui.feature.send.adapter.filter.ContactListFilter
import com.ralrator.mewwalletui.feature.send.adapter.holder.ChooseRecipientHolder

class ChooseRecipientAdapter(
    private var listener: (Contact) -> Unit
) : BaseRecyclerAdapter<ChooseRecipientHolder>(), Filterable {

    internal val items = mutableListOf<Contact>()
    private var filter = ContactListFilter(this, items)

    override fun getFilter() = filter

    override fun onBindViewHolder(holder: ChooseRecipientHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseRecipientHolder {
        val binding = ItemChooseRecepientContactsBinding.inflate(getInflater(parent), parent, false)
        return ChooseRecipientHolder(binding)
    }

    override fun getItemCount() = items.size

    /**
     * This returns the mutable backing list itself, so callers that edit it must notify the
     * adapter themselves.
     */
    fun getItems() = items

    fun setData(list: List<Contact>) {
        items.clear()
        items.addAll(list)
        // A fresh filter is created over the refilled list on every data change.
        filter = ContactListFilter(this, items)
        notifyDataSetChanged()
    }
}
