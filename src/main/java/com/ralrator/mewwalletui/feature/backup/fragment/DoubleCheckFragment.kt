/*
 * Shows the double-check step of the backup. The mnemonic from the arguments is handed to
 * DoubleCheckAdapter, which reports through setDoneButtonEnabled whether the toolbar's finish item
 * may be used. The item starts disabled. Tapping it sets Preferences.wallet.isBackedUp and pushes
 * BackedUpFragment.
 */
package com.ralrator.mewwalletui.feature.backup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentDoubleCheckBinding
import com.ralrator.mewwalletui.feature.backup.adapter.DoubleCheckAdapter

class DoubleCheckFragment : BaseBindingActivityFragment<FragmentDoubleCheckBinding>() {

    companion object {

        /**
         * Stores the words under the "mnemonic" key that onViewCreated reads back.
         */
        fun newInstance(mnemonic: ArrayList<String>): DoubleCheckFragment {
            val result = DoubleCheckFragment()
            result.arguments = Bundle().apply {
                putStringArrayList("mnemonic", mnemonic)
            }

            return result
        }
    }

    /* override functions */

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentDoubleCheckBinding {
        return FragmentDoubleCheckBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = requireBinding().root
        EdgeToEdge.regularScreen(rootView)

        binding?.doubleCheckToolbar?.apply {
            setNavigationIcon(R.drawable.toolbar_arrow_back)
            setNavigationOnClickListener { close() }
            inflateMenu(R.menu.finish)
            // Any menu item click counts as finish. The wallet is marked backed up before
            // navigating, and returning true consumes the click.
            setOnMenuItemClickListener {
                Preferences.wallet.isBackedUp = true
                addFragment(BackedUpFragment.newInstance())

                true
            }
        }
        // Must follow inflateMenu, since findItem needs the finish item to exist. The item stays
        // disabled until the adapter reports otherwise.
        setDoneButtonEnabled(false)

        // The bound function reference lets the adapter toggle the finish item on this fragment's
        // toolbar.
        val adapter = DoubleCheckAdapter(::setDoneButtonEnabled)

        binding?.doubleCheckList?.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
            // A missing "mnemonic" argument makes !! throw here.
            adapter.setItems(arguments?.getStringArrayList("mnemonic")!!)
        }
    }

    /* other functions */

    private fun setDoneButtonEnabled(isEnabled: Boolean) {
        binding?.doubleCheckToolbar?.menu?.findItem(R.id.finish)?.isEnabled = isEnabled
    }
}
