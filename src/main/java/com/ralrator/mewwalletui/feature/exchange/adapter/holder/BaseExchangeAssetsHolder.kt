/*
 * Common RecyclerView holder base for exchange asset rows, built on a view binding's root view.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseExchangeAssetsHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
