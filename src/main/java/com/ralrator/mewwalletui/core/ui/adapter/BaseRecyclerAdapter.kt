/*
 * Gives subclass adapters helpers that inflate item layouts, either at once without attaching them
 * to the parent or later into an empty holder.
 */
package com.ralrator.mewwalletui.core.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    fun getInflater(view: View): LayoutInflater =
        LayoutInflater.from(view.context)

    internal fun inflate(layoutRes: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    fun inflateAsync(layoutId: Int, parent: ViewGroup): FrameLayout{
        // The empty FrameLayout is returned at once. The inflated layout is added to it later in
        // the callback, so children cannot be found right after this call.
        val layoutView = FrameLayout(parent.context)
        AsyncLayoutInflater(parent.context).inflate(layoutId, layoutView){ inflatedView, _, group ->
            group?.addView(inflatedView)
        }
        return layoutView
    }
}
