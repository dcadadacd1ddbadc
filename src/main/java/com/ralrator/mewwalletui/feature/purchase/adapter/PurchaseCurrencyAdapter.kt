/*
 * Drop-down adapter of currency choices that displays each Item's value through toString and keeps
 * its key alongside.
 */
package com.ralrator.mewwalletui.feature.purchase.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.ralrator.mewwalletui.R

class PurchaseCurrencyAdapter(context: Context) :
    ArrayAdapter<PurchaseCurrencyAdapter.Item>(context, R.layout.buy_ether_currency_main, android.R.id.text1) {

    data class Item(val key: String, val value: String) {
        override fun toString(): String = value
    }
}
