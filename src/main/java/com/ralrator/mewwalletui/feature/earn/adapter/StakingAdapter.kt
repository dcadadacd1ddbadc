/*
 * Turns a list of staked-info records into the flat row list for a staking RecyclerView. setData
 * splits the records into two groups. The current group holds every record that is not EXITED,
 * plus EXITED records that still need an upgrade. The past group holds the rest. Each group is
 * framed by header, top, separator and bottom rows. A row's Type ordinal is its view type:
 * onCreateViewHolder uses it to pick a layout and holder, and onBindViewHolder casts back to that
 * holder and passes it the row data and the constructor callbacks. Nothing shows until setData is
 * called, and each call replaces every row.
 */
package com.ralrator.mewwalletui.feature.earn.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemStakingButtonBinding
import com.ralrator.mewwalletui.databinding.ItemStakingHeaderBinding
import com.ralrator.mewwalletui.databinding.ItemStakingNoteBinding
import com.ralrator.mewwalletui.databinding.ItemStakingSuccessBinding
import com.ralrator.mewwalletui.databinding.ItemStakingSuccessBottomBinding
import com.ralrator.mewwalletui.databinding.ItemStakingSuccessSeparatorBinding
import com.ralrator.mewwalletui.databinding.ItemStakingSuccessTopBinding
import com.ralrator.mewwalletui.feature.earn.adapter.holder.StakingButtonHolder
import com.ralrator.mewwalletui.feature.earn.adapter.holder.StakingExitedHolder
import com.ralrator.mewwalletui.feature.earn.adapter.holder.StakingHeaderHolder
import com.ralrator.mewwalletui.feature.earn.adapter.holder.StakingNoteHolder
import com.ralrator.mewwalletui.feature.earn.adapter.holder.StakingProcessingHolder
import com.ralrator.mewwalletui.feature.earn.adapter.holder.StakingSuccessHolder
import com.ralrator.mewwalletui.feature.earn.data.Account

class StakingAdapter(
    val context: Context,
    val accounts: List<Account>,
    private val menuCallback: (v: View, stakedInfo: EntityStakedInfo) -> Unit,
    private val statusCallback: (address: Address, status: String, queued: Boolean) -> Unit,
    private val upgradeCallback: () -> Unit,
    private val noteCallback: () -> Unit,
    private val infoCallback: (stakedInfo: EntityStakedInfo) -> Unit,
    private val stakeMoreCallback: () -> Unit,
    private val staking101Callback: () -> Unit
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Each constant's ordinal is used as the RecyclerView view type, so creating and binding both
     * switch on ordinal rather than on the constant itself.
     */
    enum class Type {
        SUCCESS,
        PENDING,
        EXITED,
        HEADER,
        TOP,
        BOTTOM,
        SEPARATOR,
        NOTE,
        BUTTON
    }

    /**
     * title is set only for HEADER and BUTTON rows, and stakedInfo only for SUCCESS, PENDING and
     * EXITED rows; bind dereferences both with !! for those types.
     */
    class Item(
        val type: Type,
        val title: String? = null,
        val stakedInfo: EntityStakedInfo? = null
    )

    private var items: MutableList<Item> = mutableListOf()

    /**
     * Top, bottom and separator rows only inflate their layout: onBindViewHolder has no branch for
     * them, so they carry no data.
     */
    class StakingSuccessTopHolder(binding: ItemStakingSuccessTopBinding): RecyclerView.ViewHolder(binding.root)
    class StakingSuccessBottomHolder(binding: ItemStakingSuccessBottomBinding): RecyclerView.ViewHolder(binding.root)
    class StakingSuccessSeparatorHolder(binding: ItemStakingSuccessSeparatorBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For SUCCESS, EXITED and PENDING rows, accounts must contain an entry whose address
        // matches the record, or the !! in the bind call throws. For other rows the lookup result
        // goes unused.
        val account = accounts.find { it.address == items[position].stakedInfo?.address }

        when (getItemViewType(position)) {
            Type.SUCCESS.ordinal ->
                (holder as StakingSuccessHolder).bind(items[position].stakedInfo!!, account!!, menuCallback, upgradeCallback, infoCallback)
            Type.EXITED.ordinal ->
                (holder as StakingExitedHolder).bind(items[position].stakedInfo!!, account!!, menuCallback, infoCallback)
            Type.PENDING.ordinal ->
                (holder as StakingProcessingHolder).bind(items[position].stakedInfo!!, account!!, menuCallback, statusCallback)
            Type.HEADER.ordinal ->
                (holder as StakingHeaderHolder).bind(items[position].title!!)
            Type.NOTE.ordinal ->
                (holder as StakingNoteHolder).bind(noteCallback)
            Type.BUTTON.ordinal ->
                (holder as StakingButtonHolder).bind(items[position].title!!, stakeMoreCallback, staking101Callback)
        }
    }

    /**
     * SUCCESS, EXITED and PENDING all inflate the same success layout but get different holders,
     * which set it up differently. HEADER, and any view type not listed, falls through to the
     * header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.BOTTOM.ordinal ->
                StakingSuccessBottomHolder(ItemStakingSuccessBottomBinding.inflate(getInflater(parent), parent, false))
            Type.TOP.ordinal ->
                StakingSuccessTopHolder(ItemStakingSuccessTopBinding.inflate(getInflater(parent), parent, false))
            Type.SEPARATOR.ordinal ->
                StakingSuccessSeparatorHolder(ItemStakingSuccessSeparatorBinding.inflate(getInflater(parent), parent, false))
            Type.NOTE.ordinal ->
                StakingNoteHolder(ItemStakingNoteBinding.inflate(getInflater(parent), parent, false))
            Type.SUCCESS.ordinal ->
                StakingSuccessHolder(ItemStakingSuccessBinding.inflate(getInflater(parent), parent, false))
            Type.EXITED.ordinal ->
                StakingExitedHolder(ItemStakingSuccessBinding.inflate(getInflater(parent), parent, false))
            Type.PENDING.ordinal ->
                StakingProcessingHolder(ItemStakingSuccessBinding.inflate(getInflater(parent), parent, false))
            Type.BUTTON.ordinal ->
                StakingButtonHolder(ItemStakingButtonBinding.inflate(getInflater(parent), parent, false))
            else ->
                StakingHeaderHolder(ItemStakingHeaderBinding.inflate(getInflater(parent), parent, false))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<EntityStakedInfo>) {
        items.clear()

        // Sorts newest first by timestamp. An EXITED record stays in the current section while
        // requiresUpgrade is true. For example, records A (ACTIVE), B (EXITED, needs upgrade) and
        // C (EXITED, no upgrade) put A and B here and C in past stakes.
        val currentlyStaking = data.sortedByDescending { it.timestamp.time }.filter { it.status != StakedStatus.EXITED || it.requiresUpgrade }

        if (currentlyStaking.isNotEmpty()) {
            items.add(
                Item(
                    type = Type.HEADER,
                    title = context.getString(R.string.staking_currently_staking)
                )
            )

            items.add(
                Item(type = Type.TOP)
            )

            for (stakedInfo in currentlyStaking) {
                // ACTIVE, EXITING and UPGRADING records show as SUCCESS until eth2AddressExited is
                // set, after which they show as EXITED. EXITED stays EXITED, and every other
                // status shows as PENDING.
                when (stakedInfo.status) {
                    StakedStatus.ACTIVE, StakedStatus.EXITING, StakedStatus.UPGRADING ->
                        if (stakedInfo.eth2AddressExited == null) {
                            items.add(Item(
                                type = Type.SUCCESS,
                                stakedInfo = stakedInfo
                            ))
                        } else {
                            items.add(Item(
                                type = Type.EXITED,
                                stakedInfo = stakedInfo
                            ))
                        }
                    StakedStatus.EXITED ->
                        items.add(Item(
                            type = Type.EXITED,
                            stakedInfo = stakedInfo
                        ))
                    else ->
                        items.add(Item(
                            type = Type.PENDING,
                            stakedInfo = stakedInfo
                        ))
                }

                // A separator follows every record, including the last. For example, two current
                // records give HEADER, TOP, record, SEPARATOR, record, SEPARATOR, NOTE, BOTTOM,
                // BUTTON, which is 9 rows.
                items.add(Item(type = Type.SEPARATOR))
            }

            items.add(
                Item(type = Type.NOTE)
            )

            items.add(
                Item(type = Type.BOTTOM)
            )

            items.add(
                Item(
                    type = Type.BUTTON,
                    title = context.getString(R.string.staking_stake_more_button)
                )
            )
        } else {
            // With no current stakes, only a start-staking button is shown, with no header, frame
            // or note; stakeMoreCallback is still the action it receives.
            items.add(
                Item(
                    type = Type.BUTTON,
                    title = context.getString(R.string.start_staking)
                )
            )
        }

        // This filter is the exact complement of the one above, so each record lands in exactly
        // one section.
        val pastStakes = data.sortedByDescending { it.timestamp.time }.filter { it.status == StakedStatus.EXITED && !it.requiresUpgrade }

        if (pastStakes.isNotEmpty()) {
            items.add(
                Item(
                    type = Type.HEADER,
                    title = context.getString(R.string.staking_past_stakes)
                )
            )

            items.add(
                Item(type = Type.TOP)
            )

            for ((index, stakedInfo) in pastStakes.withIndex()) {
                items.add(Item(
                    type = Type.EXITED,
                    stakedInfo = stakedInfo
                ))

                // Past stakes end with BOTTOM in place of a final separator and have no note or
                // button. For example, three past records give HEADER, TOP, E, SEPARATOR, E,
                // SEPARATOR, E, BOTTOM.
                if (index < pastStakes.lastIndex) {
                    items.add(Item(type = Type.SEPARATOR))
                } else {
                    items.add(Item(type = Type.BOTTOM))
                }
            }
        }

        // The whole list is refreshed because every row was rebuilt from scratch and positions may
        // all have shifted.
        notifyDataSetChanged()
    }

}
