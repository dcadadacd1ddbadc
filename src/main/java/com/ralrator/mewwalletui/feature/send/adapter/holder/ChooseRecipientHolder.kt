/*
 * Binds one contact row: an identicon built from the address, the name when present, and the
 * address text, with taps passed to the listener.
 */
package com.ralrator.mewwalletui.feature.send.adapter.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ItemChooseRecepientContactsBinding
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper

class ChooseRecipientHolder(
    private val binding: ItemChooseRecepientContactsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder and reused for every bind.
     */
    private val identiconSize = itemView.resources.getDimension(R.dimen.dimen_32dp).toInt()

    fun bind(contact: Contact, listener: ((Contact) -> Unit)) {
        // The address must be non-null here; the !! throws NullPointerException otherwise.
        IdenticonHelper.setImage(binding.chooseRecepientEmoticon, contact.address!!, identiconSize)
        binding.chooseRecepientContact.setOnClickListener { listener.invoke(contact) }

        // Both branches set the name's visibility because a recycled row may still show a previous
        // contact's name.
        if (!contact.name.isNullOrEmpty()) {
            binding.chooseRecepientName.text = contact.name
            binding.chooseRecepientName.isVisible = true
            binding.chooseRecepientAddress.text =
                StringUtils.formatAddress(itemView.context, contact.address)
        } else {
            binding.chooseRecepientName.isVisible = false
            binding.chooseRecepientAddress.text = contact.address?.address
        }
    }

}
