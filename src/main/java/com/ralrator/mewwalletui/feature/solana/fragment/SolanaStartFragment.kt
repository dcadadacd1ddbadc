/*
 * Entry screen for the Solana feature. It fills a list with four fixed strings and connects the
 * import, send-to-myself, support and close controls. Import and send-to-myself each add a new
 * fragment on top of this one.
 */
package com.ralrator.mewwalletui.feature.solana.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentSolanaStartBinding
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.ralrator.mewwalletui.feature.solana.view.SolanaStartListItem

class SolanaStartFragment : BaseBindingActivityFragment<FragmentSolanaStartBinding>() {

	override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentSolanaStartBinding =
		FragmentSolanaStartBinding.inflate(inflater, container, attachToRoot)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding?.solanaStartToolbar?.applyStatusBarsTopPadding()
		binding?.solanaStartToolbar?.setNavigationOnClickListener { closeScreen() }
		bindList()
		binding?.solanaStartImport?.setCallback { openImportScreen() }
		binding?.solanaStartSend?.setCallback { openSendMyself() }
		binding?.solanaStartSupport?.setOnClickListener { openSupport() }
	}

	/**
	 * Each item is appended in array order. Calling this again without clearing the container
	 * would add the four rows a second time.
	 */
	private fun bindList() {
		val list = arrayOf(
			R.string.solana_start_list_item1,
			R.string.solana_start_list_item2,
			R.string.solana_start_list_item3,
			R.string.solana_start_list_item4,
		)

		list.forEach {
			binding?.solanaStartList?.addView(
				SolanaStartListItem(
					requireContext()
				).apply { bind(it) }
			)
		}
	}

	/**
	 * Adds the send-to-myself screen on top of this one rather than replacing it.
	 */
	private fun openSendMyself() {
		addFragment(SolanaSendMyselfFragment.newInstance())
	}

	private fun closeScreen() {
		close()
	}

	private fun openImportScreen() {
		addFragment(SolanaImportFragment.newInstance())
	}

	private fun openSupport() {
		IntercomUtils.show()
	}

	companion object {
		fun newInstance() = SolanaStartFragment()
	}
}
