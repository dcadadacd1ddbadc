/*
 * Read-only screen that explains PIN security and offers only a back action. It lays its root out
 * edge to edge. Each time it resumes, it posts a request to lighten the navigation bar after 100
 * ms on the main thread.
 */
package com.ralrator.mewwalletui.feature.create.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentSecurePinBinding

internal class SecurePinFragment : BaseBindingActivityFragment<FragmentSecurePinBinding>() {

    /**
     * A main-looper handler, so the delayed recolouring runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentSecurePinBinding {
        return FragmentSecurePinBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // If the fragment is no longer attached to an activity when the 100 ms delay ends, the
        // safe call on mainActivity skips the recolouring.
        handler.postDelayed({
            mainActivity?.setNavigationBarLightColor()
        }, 100L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses requireBinding here, unlike the nullable binding accesses elsewhere in these
        // screens.
        EdgeToEdge.regularScreen(requireBinding().root)

        // The toolbar's navigation icon closes this screen.
        binding?.securePinToolbar?.setNavigationOnClickListener {
            close()
        }
    }

    companion object {

        fun newInstance() = SecurePinFragment()
    }
}
