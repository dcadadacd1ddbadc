/*
 * Base for page fragments that inflate the layout a subclass names through layoutId(), plus a
 * factory that builds any subclass by reflection and gives it an empty argument bundle.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrator.mewwalletui.core.ui.fragment.BaseFragment

abstract class BasePageExchangeFragment: BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutId(), container, false)
    }

    companion object {
        fun <T : BasePageExchangeFragment> newInstance(fragmentClass: Class<T>): T {
            val fragment: T? = try {
                // Reflection needs a public no-argument constructor. Any failure is logged and
                // becomes an IllegalStateException below, so callers never receive null.
                fragmentClass.newInstance()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            fragment ?: throw IllegalStateException("Can't initiate fragment")
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
