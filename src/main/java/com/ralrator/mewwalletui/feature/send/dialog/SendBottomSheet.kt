/*
 * Bottom sheet that lists the user's account balances as cards and hands the picked account to
 * whatever was set in callback. In onViewCreated the adapter is built before viewModel is first
 * read. That first read creates the view model and registers onBalancesLoaded, and loadBalance
 * then starts the fetch. Each emitted list replaces the adapter's items wholesale. Picking a card
 * dismisses the sheet and then passes the address and name to callback.
 */
package com.ralrator.mewwalletui.feature.send.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.SendBottomSheetBinding
import com.ralrator.mewwalletui.feature.send.adapter.SendBottomSheetAdapter
import com.ralrator.mewwalletui.feature.send.viewmodel.SendViewModel

class SendBottomSheet : BaseBindingBottomSheet<SendBottomSheetBinding>() {

    override val fragmentTag: String
        get() = "SendBottomSheet"

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    /**
     * The observer is registered only once, on first access, and that access comes after
     * sendsAdapter is assigned.
     */
    private val viewModel: SendViewModel by lazy {
        ViewModelProvider(this)[SendViewModel::class.java].also {
            observe(it.getBalanceData, ::onBalancesLoaded)
        }
    }

    /**
     * This is set in onViewCreated before viewModel is touched, so onBalancesLoaded never finds it
     * uninitialised.
     */
    private lateinit var sendsAdapter: SendBottomSheetAdapter

    var callback: ((Address, String) -> Unit)? = null

    var onDismissedListener: (() -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun onBalancesLoaded(data: List<ExtBalanceInfo>?) {
        // A null emission empties the list instead of leaving stale cards on screen.
        sendsAdapter.items = data ?: emptyList()
        sendsAdapter.notifyDataSetChanged()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): SendBottomSheetBinding {
        return SendBottomSheetBinding.inflate(
            getThemedInflater(inflater), container, attachToRoot
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.sendBottomSheetCards?.layoutManager = LinearLayoutManager(requireContext())

        // The sheet is dismissed before callback runs, so the caller can safely open another
        // screen from it.
        sendsAdapter = SendBottomSheetAdapter { address, name ->
            dismiss()
            callback?.invoke(address, name)
        }

        viewModel.loadBalance()

        binding?.sendBottomSheetCards?.adapter = sendsAdapter
        binding?.sendBottomSheetCards?.isNestedScrollingEnabled = false
        binding?.sendBottomSheetCards?.setHasFixedSize(false)
    }

    companion object {
        fun newInstance(): SendBottomSheet = SendBottomSheet()
    }
}
