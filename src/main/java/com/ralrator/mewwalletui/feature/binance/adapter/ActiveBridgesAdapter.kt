/*
 * Shows bridge transfer statuses in a RecyclerView, one row per BinanceStatus. setData replaces
 * the backing list and refreshes every row. onBindViewHolder hands each status and the shared
 * callback to its holder. The holder picks a status indicator, fills the source and destination
 * token views and passes row clicks to the callback with that status. It also carries a countdown
 * formatter that is driven by a main-thread handler.
 */
package com.ralrator.mewwalletui.feature.binance.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.binance.MoveStatus
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemActiveBridgeBinding
import com.ralrator.mewwalletui.feature.binance.util.TransferCalculationUtils
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView
import java.util.concurrent.TimeUnit

class ActiveBridgesAdapter(val callback: (BinanceStatus) -> Unit)
    : BaseRecyclerAdapter<ActiveBridgesAdapter.ActiveBridgeHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; setData clears and refills this same
     * list rather than replacing it.
     */
    var items: MutableList<BinanceStatus> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveBridgeHolder {
        val binding = ItemActiveBridgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ActiveBridgeHolder(parent.context, binding)
    }

    override fun onBindViewHolder(holder: ActiveBridgeHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun getItemCount(): Int = items.size

    fun setData(data: List<BinanceStatus>) {
        items.clear()
        items.addAll(data)
        // Every row is rebound, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    class ActiveBridgeHolder(val context: Context, val binding: ItemActiveBridgeBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bound to the main looper so delayed timer updates run on the UI thread, where the views
         * may be changed.
         */
        private val handler = Handler(Looper.getMainLooper())

        fun bind(item: BinanceStatus, callback: (BinanceStatus) -> Unit) {
            // There are three states. Waiting for a deposit with no deposit hash yet shows the dot
            // and the start text. Completed shows the success mark. Anything else, including
            // waiting once a deposit hash exists, shows the progress indicator and processing
            // text.
            if (item.status == MoveStatus.WAITINGFORDEPOSIT && item.depositHash.isEmpty()) {
                binding.itemActiveBridgeDot.visibility = View.VISIBLE
                binding.itemActiveBridgeProgress.visibility = View.GONE
                binding.itemActiveBridgeSuccess.visibility = View.GONE

                binding.itemActiveBridgeStatus.setText(R.string.binance_move_status_success_start)
            } else if (item.status == MoveStatus.COMPLETED) {
                binding.itemActiveBridgeDot.visibility = View.GONE
                binding.itemActiveBridgeProgress.visibility = View.GONE
                binding.itemActiveBridgeSuccess.visibility = View.VISIBLE

                binding.itemActiveBridgeStatus.setText(R.string.binance_move_status_completed)
            } else {
                binding.itemActiveBridgeDot.visibility = View.GONE
                binding.itemActiveBridgeProgress.visibility = View.VISIBLE
                binding.itemActiveBridgeSuccess.visibility = View.GONE

                binding.itemActiveBridgeStatus.setText(R.string.account_transaction_processing)
            }

            binding.itemActiveBridgeFromToken.setData(item.icon, item.symbol, item.amount)
            binding.itemActiveBridgeFromToken.setSmallIcon(item.fromNetwork)

            // The received amount is derived from four inputs: the sent amount, a service fee
            // built from the network fee and swap fee rate, the exchange gas amount and the
            // token-per-BNB rate. The gas amount is also shown separately in the BSC token.
            val receiveValue = TransferCalculationUtils.calculateToAmount(item.amount,
                    TransferCalculationUtils.calculateServiceFee(item.networkFee, item.swapFeeRate), item.exchangeGasAmount, item.tokenPerBNB)

            binding.itemActiveBridgeToToken.setData(item.icon, item.symbol, receiveValue)
            binding.itemActiveBridgeToToken.setSmallIcon(item.toNetwork)
            binding.itemActiveBridgeToToken.setSecondAmount(Blockchain.BSC.token, item.exchangeGasAmount)

            // The callback receives the bound status item for the tapped row.
            binding.itemActiveBridgeClickable.clickWithDebounce { callback.invoke(item) }
        }

        /**
         * Formats milliseconds as two-digit hours, minutes and seconds, then posts itself again
         * one second later with 1000 ms less. For example, 3725000 ms shows 01:02:05.
         */
        private fun updateTimer(time: Long) {
            val hours = TimeUnit.MILLISECONDS.toHours(time) % 60
            val minutes = TimeUnit.MILLISECONDS.toMinutes(time) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60

            val timeStr = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            binding.itemActiveBridgeCounter.text = timeStr

            handler.postDelayed({ updateTimer(time - 1000) }, 1000)
        }

    }

}
