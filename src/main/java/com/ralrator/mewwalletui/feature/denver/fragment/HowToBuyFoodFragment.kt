/*
 * Shows a scrollable screen whose toolbar title and shadow appear only after the page title
 * scrolls out of view, with buttons to close it or open the map screen. The binding comes from
 * inflate, and onViewCreated then wires the scroll listener and click handlers, both of which do
 * nothing while the binding is null.
 */
package com.ralrator.mewwalletui.feature.denver.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentHowToBuyFoodBinding

class HowToBuyFoodFragment : BaseBindingActivityFragment<FragmentHowToBuyFoodBinding>() {

    companion object {
        fun newInstance(): HowToBuyFoodFragment {
            return HowToBuyFoodFragment()
        }
    }

    private fun setupToolbar() =
        binding?.apply {
            // The tree observer reports scroll changes anywhere in the view tree, so this check
            // runs on every such change.
            foodScrollView.viewTreeObserver.addOnScrollChangedListener {
                // Skips the update once the fragment has no context, such as after it is detached.
                if (context != null) {
                    val scrollBounds = Rect()
                    foodScrollView.getHitRect(scrollBounds)
                    // True while any part of the page title is still visible, so hiding the
                    // toolbar copy avoids showing the title twice.
                    if (foodTitle.getLocalVisibleRect(scrollBounds)) {
                        foodToolbarTitle.visibility = View.GONE
                        foodToolbarShadow.visibility = View.GONE
                    } else {
                        foodToolbarTitle.visibility = View.VISIBLE
                        foodToolbarShadow.visibility = View.VISIBLE
                    }
                }
            }
        }

    private fun setupClickListeners() =
        binding?.apply {
            foodToolbarBack.setOnClickListener { close() }
            foodMapBtn.setOnClickListener {
                addFragment(
                    DenverMapFragment.newInstance(),
                    FragmentTransactor.Animate.SLIDE_FADE
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupClickListeners()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentHowToBuyFoodBinding {
        return FragmentHowToBuyFoodBinding.inflate(
            inflater,
            container,
            attachToRoot
        )
    }
}
