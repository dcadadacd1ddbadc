/*
 * Shows a fixed education list in a RecyclerView, built from the Items enum in declaration order.
 * Each entry is either a section header or a text row, and getItemViewType picks the row type from
 * whether header is set. onCreateViewHolder builds the matching holder and onBindViewHolder casts
 * to it, so these three must stay in agreement. Title rows get a flag marking the first position,
 * and text rows open their link when tapped.
 */
package com.ralrator.mewwalletui.feature.education.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemEducationCenterTextBinding
import com.ralrator.mewwalletui.databinding.ItemEducationCenterTitleBinding
import com.ralrator.mewwalletui.feature.education.adapter.holder.EducationCenterTextHolder
import com.ralrator.mewwalletui.feature.education.adapter.holder.EducationCenterTitleHolder

class EducationCenterAdapter(val context: Context) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_TEXT = 1
    }

    /**
     * Holds every Items constant in declaration order, so reordering the enum reorders the screen;
     * the adapter never reassigns it after this.
     */
    private var items: Array<Items> = Items.values()


    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // A non-null header decides the row type whatever text holds. For example, GETTING_STARTED
        // gives TYPE_HEADER and GETTING_STARTED_TEXT_1 gives TYPE_TEXT.
        return if (items[position].header != null) TYPE_HEADER else TYPE_TEXT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder for the same view type; a
        // mismatch would throw ClassCastException. position == 0 tells the title holder it is the
        // first row, so GETTING_STARTED at 0 hides its separator while SECURITY at 3 shows it.
        when (getItemViewType(position) == TYPE_TEXT) {
            true -> (holder as EducationCenterTextHolder).bind(items[position])
            else -> (holder as EducationCenterTitleHolder).bind(items[position], position == 0)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than TYPE_TEXT, including TYPE_HEADER, yields a title holder.
            TYPE_TEXT ->
                EducationCenterTextHolder(ItemEducationCenterTextBinding.inflate(getInflater(parent), parent, false))
            else ->
                EducationCenterTitleHolder(ItemEducationCenterTitleBinding.inflate(getInflater(parent), parent, false))
        }
    }


    // data
    enum class Items(var header: Int?, var text: Int?, var link: String?) {
        /**
         * Each entry sets either header, or text plus link; header entries leave text and link
         * null. Text entries need a non-null link because the text holder dereferences it with !!
         * on click.
         */
        GETTING_STARTED(
            R.string.education_center_getting_started,
            null,
            null
        ),
        GETTING_STARTED_TEXT_1(
            null,
            R.string.education_center_getting_started_text_1,
            "https://www.guides.example/absolute-beginners-guide/"
        ),
        GETTING_STARTED_TEXT_2(
            null,
            R.string.education_center_getting_started_text_2,
            "https://www.guides.example/your-crypto-minesweeper-the-five-most-common-support-inquiries/"
        ),
        SECURITY(
            R.string.education_center_security,
            null,
            null
        ),
        SECURITY_TEXT_1(
            null,
            R.string.education_center_security_text_1,
            "https://www.guides.example/why-we-are-not-a-bank/"
        ),
        SECURITY_TEXT_2(
            null,
            R.string.education_center_security_text_2,
            "https://www.guides.example/are-mobile-crypto-wallets-safe/"
        ),
        BLOCKCHAIN(
            R.string.education_center_blockchain,
            null,
            null
        ),
        BLOCKCHAIN_TEXT_1(
            null,
            R.string.education_center_blockchain_text_1,
            "https://www.guides.example/ethereum-tokens-101/"
        ),
        BLOCKCHAIN_TEXT_2(
            null,
            R.string.education_center_blockchain_text_2,
            "https://articles.example/stablecoins-the-whats-what-dc6b495fb648"
        ),
        BLOCKCHAIN_TEXT_3(
            null,
            R.string.education_center_blockchain_text_3,
            "https://articles.example/understanding-blockchain-changes-forks-485cd82ec43b"
        ),
        BLOCKCHAIN_TEXT_4(
            null,
            R.string.education_center_blockchain_text_4,
            "https://articles.example/understanding-blockchain-changes-testnets-and-mainnets-c2171a8e835f"
        ),
        TIPS(
            R.string.education_center_tips,
            null,
            null
        ),
        TIPS_TEXT_1(
            null,
            R.string.education_center_tips_text_1,
            "https://www.guides.example/dear-team-why-is-my-transaction-taking-so-long/"
        ),
        TIPS_TEXT_2(
            null,
            R.string.education_center_tips_text_2,
            "https://www.guides.example/how-do-i-cash-out/"
        )
    }
}
