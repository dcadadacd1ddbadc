/*
 * Shows a screen built from the Denver map layout whose only behavior is closing itself when the
 * toolbar back control is tapped, while the base class drives inflation through inflate.
 */
package com.ralrator.mewwalletui.feature.denver.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentDenverMapBinding

class DenverMapFragment : BaseBindingActivityFragment<FragmentDenverMapBinding>() {

    companion object {
        fun newInstance(): DenverMapFragment =
            DenverMapFragment()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentDenverMapBinding = FragmentDenverMapBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding and the back view are both nullable, so the listener is attached only when
        // both exist at this point.
        binding?.run {
            denverMapToolbarBack?.setOnClickListener {
                close()
            }
        }
    }

}
