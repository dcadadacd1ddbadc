/*
 * Supplies spinner views for an array of Blockchain values, with a compact selected view and
 * fuller dropdown rows. Each row is inflated through an inflater cloned into a ContextThemeWrapper
 * built from that item's theme, so styling follows the blockchain. Both methods inflate a fresh
 * view on every call and ignore convertView, which is why the lint warning is suppressed.
 */
package com.ralrator.mewwalletui.core.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.view.ContextThemeWrapper
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.core.extension.getTheme
import com.ralrator.mewwalletui.core.extension.isBsc
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.databinding.ItemBlockchainSpinnerBinding
import com.ralrator.mewwalletui.databinding.ItemBlockchainSpinnerMainBinding

/**
 * The resource ID is 0 because both view methods inflate their own bindings.
 */
class BlockchainAdapter(context: Context, items: Array<Blockchain>) : ArrayAdapter<Blockchain>(context, 0, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The item comes from the constructor array at a position the spinner supplies.
        val item = getItem(position)!!
        val contextWrapper = ContextThemeWrapper(
            context,
            item.getTheme()
        )
        val binding = ItemBlockchainSpinnerBinding.inflate(
            LayoutInflater.from(context).cloneInContext(contextWrapper),
            parent,
            false
        )
        binding.blockchainSpinnerItemTitle.text = item.title
        binding.blockchainSpinnerItemProtocol.text = item.protocol
        // The protocol line is shown only for Ethereum or BSC items.
        binding.blockchainSpinnerItemProtocol.visibility =
            if (item.isEthereum || item.isBsc) View.VISIBLE else View.GONE
        binding.blockchainSpinnerItemIcon.setImageResource(item.getBlockchainIcon())
        return binding.root
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)!!
        val contextWrapper = ContextThemeWrapper(
            context,
            item.getTheme()
        )
        // This selected view shows only the title and icon.
        val binding = ItemBlockchainSpinnerMainBinding.inflate(
            LayoutInflater.from(context).cloneInContext(contextWrapper),
            parent,
            false
        )
        binding.blockchainSpinnerMainTitle.text = item.title
        binding.blockchainSpinnerImage.setImageResource(item.getBlockchainIcon())
        return binding.root
    }
}
