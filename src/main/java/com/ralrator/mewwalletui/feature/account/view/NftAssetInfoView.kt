/*
 * A card that shows one NFT asset's details: name, collection, price, description, traits, the
 * collection's about text and social links, and contract, token and blockchain details. bind fills
 * every section from a CachedNftAsset and wires the action buttons, and user actions go to an
 * optional Callback. The embedded menu reports its button presses back through
 * NftMenuView.Callback. Scrolling fades in a toolbar shadow and blends the toolbar colour, and
 * once attached the card adds the navigation bar inset to a parent bottom sheet's peek height and
 * its own content padding.
 */
package com.ralrator.mewwalletui.feature.account.view

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.util.ClipboardUtils
import com.ralrator.mewwalletui.databinding.ViewNftAssetInfoBinding
import com.ralrator.mewwalletui.feature.account.adapter.NftSocialAdapter
import com.ralrator.mewwalletui.feature.account.adapter.NftTraitsAdapter
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftPrice
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftSocial
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftTrait

import java.util.Locale

/**
 * The NftMenuView.Callback handlers read the lateinit asset, so they throw
 * UninitializedPropertyAccessException if the menu fires before bind has run.
 */
class NftAssetInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), NftMenuView.Callback {

    interface Callback {
        fun onSocialClick(url: String)
        fun onMoreClick()
        fun onAddPhotoClick(asset: CachedNftAsset)
        fun onEtherscanClick(asset: CachedNftAsset)
        fun onShareClick(asset: CachedNftAsset)
        fun onHideClick(asset: CachedNftAsset)
        fun onOpenseaClick(url: String?)
        fun onSendClick(asset: CachedNftAsset)
    }

    /**
     * Set by bind and changed in place by onHideButtonClick, so the caller's object sees the new
     * hidden state.
     */
    private lateinit var asset: CachedNftAsset
    private var callback: Callback? = null
    /**
     * Inflated with attachToRoot true, so the layout becomes this card's child.
     */
    private val binding = ViewNftAssetInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Scroll distance in pixels at which the toolbar transition reaches its end state.
     */
    private val toolbarScrollThreshold: Float =
        resources.getDimension(R.dimen.dimen_100dp)
    /**
     * Base values without the navigation bar inset, so repeated inset updates replace the inset
     * rather than stacking it.
     */
    private val basePeekHeight: Int =
        resources.getDimensionPixelSize(R.dimen.dimen_96dp)
    private val baseContentBottomPadding: Int =
        resources.getDimensionPixelSize(R.dimen.dimen_120dp)

    private val scrolledToolbarColor =
        context.getColor(R.color.surface_tertiary)
    private val toolbarColor =
        context.getColor(R.color.surface_elevated_primary)

    init {
        val radius = resources.getDimension(R.dimen.dimen_8dp)
        // The negative bottom margin pushes the bottom rounded corners past the parent's edge, and
        // the matching bottom padding keeps the content above that hidden strip.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(0, 0, 0, -radius.toInt())
        }
        setPadding(0, 0, 0, radius.toInt())
        cardElevation = radius
        setRadius(radius)

        // Only the vertical offset is used, and it drives the toolbar shadow and colour.
        binding.nftInfoScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            transformToolbar(scrollY)
        }
        // The menu stays hidden until More is tapped.
        binding.nftInfoMenu.apply {
            isVisible = false
            callback = this@NftAssetInfoView
        }
    }

    // Shows or hides the section content when its title is toggled
    private fun NftInfoTitleView.dropContent(view: View) {
        // Replaces the title's earlier callback, so calling bind again does not stack handlers.
        callback = { isExpanded -> view.isVisible = isExpanded }
    }

    private fun fillAssetPrice(cachedPrice: CachedNftPrice?) {
        val container = binding.nftInfoPriceContainer
        if (cachedPrice != null) {
            binding.nftInfoPriceImage.setLogo(
                cachedPrice.token.symbol,
                cachedPrice.token.pngIcon
            )
            // Locale.ROOT keeps the lowercasing the same on every device locale.
            binding.nftInfoPriceSymbol.text = cachedPrice.token.symbol.lowercase(Locale.ROOT)
            binding.nftInfoPriceAmount.text = cachedPrice.value.formatMoney()
            container.isVisible = true
        } else {
            container.isVisible = false
        }
    }

    private fun fillDescription(text: String) {
        binding.nftInfoDescription.apply {
            this.text = text
            // The description and its title are hidden together when the text is empty.
            isVisible = text.isNotEmpty()
        }
        binding.nftInfoDescriptionTitle.isVisible = text.isNotEmpty()
    }

    private fun fillProperties(traits: List<CachedNftTrait>?) {
        // A null or empty list hides the section, but an empty non-null list still gets a fresh
        // adapter.
        binding.nftInfoPropertiesTitle.isVisible = traits?.isNotEmpty() == true
        binding.nftInfoPropertiesList.isVisible = traits?.isNotEmpty() == true
        if (traits != null) {
            binding.nftInfoPropertiesList.apply {
                val adapter = NftTraitsAdapter(traits)
                // A span count of 1 gives a single column of traits.
                layoutManager = GridLayoutManager(context, 1)
                this.adapter = adapter
            }
        }
    }

    private fun fillAbout(description: String, social: List<CachedNftSocial>?) {
        val hasDescription = description.isNotEmpty()
        val hasSocial = !social.isNullOrEmpty()
        // For example, an empty description with two social links shows the title, the container
        // and the list, but hides the text.
        val shouldBeVisible = hasDescription || hasSocial
        binding.nftInfoAboutTitle.isVisible = shouldBeVisible
        binding.nftInfoAboutContainer.isVisible = shouldBeVisible
        binding.nftInfoAboutText.apply {
            isVisible = hasDescription
        }
        binding.nftInfoAboutText.text = description
        binding.nftInfoAboutList.apply {
            isVisible = hasSocial
        }
        // With no links the old adapter is kept, but the list is hidden.
        if (social != null && social.isNotEmpty()) {
            val adapter = NftSocialAdapter(social) { onNftSocialClick(it) }
            val layout = FlexboxLayoutManager(context)
            layout.apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            binding.nftInfoAboutList.layoutManager = layout
            binding.nftInfoAboutList.adapter = adapter
        }
    }

    private fun onNftSocialClick(url: String) {
        callback?.onSocialClick(url)
    }

    private fun transformToolbar(scrollY: Int) {
        // The float division gives a ratio capped at 1. If the threshold is 200px, scrollY 50
        // gives alpha 0.25, and anything at or above 200 gives 1, the fully scrolled colour.
        val alpha = minOf(1f, scrollY / toolbarScrollThreshold)
        binding.nftInfoToolbarShadow.alpha = alpha
        binding.nftInfoToolbar.setBackgroundColor(
            ArgbEvaluator().evaluate(
                alpha,
                toolbarColor,
                scrolledToolbarColor
            ) as Int
        )
    }


    @SuppressLint("SetTextI18n")
    fun bind(asset: CachedNftAsset, listener: Callback? = null) {
        this.asset = asset
        // A null listener turns off all forwarding of actions.
        this.callback = listener

        // Rebinding always starts with the menu hidden.
        binding.nftInfoMenu.isVisible = false
        binding.nftInfoDescriptionTitle.dropContent(binding.nftInfoDescription)
        binding.nftInfoPropertiesTitle.dropContent(binding.nftInfoPropertiesList)
        binding.nftInfoAboutTitle.dropContent(binding.nftInfoAboutContainer)
        binding.nftInfoDetailsTitle.dropContent(binding.nftInfoDetailsContainer)

        binding.nftInfoIcon.setLogo(
            asset.collection.contractSymbol,
            asset.collection.icon
        )
        binding.nftInfoName.text = asset.name
        binding.nftInfoSymbol.text = asset.collection.name
        // Shows the first 6 characters, three dots and the last 4, so a 42-character address
        // becomes 13 characters.
        binding.nftInfoDetailsContract.text = asset.collection.contractAddress.address.let {
            "${it.take(6)}...${it.takeLast(4)}"
        }
        // The explorer base is joined directly to "address/", so chainExplorer must end with a
        // slash.
        binding.nftInfoDetailsContractLink.setOnClickListener {
            LaunchUtils
                .openWebSite(
                    context,
                    "${asset.blockchain.chainExplorer}address/${asset.collection.contractAddress.address}"
                )
        }
        binding.transactionDetailsTokenStandart.text = asset.collection.schemaType
        binding.nftInfoDetailsTokenId.text = asset.tokenId
        // Copies the token id of the asset captured at this bind.
        binding.nftInfoDetailsTokenIdCopy.setOnClickListener {
            copyTokenId(asset)
        }
        binding.nftInfoDetailsBlockchainName.text = asset.blockchain.title
        binding.nftInfoDetailsBlockchainIcon.setLogo(
            asset.blockchain.symbol,
            asset.blockchain.icon
        )

        fillAssetPrice(asset.price)
        fillDescription(asset.description)
        fillProperties(asset.traits)
        fillAbout(asset.collection.description, asset.collection.social)

        binding.nftInfoActions.apply {
            // The button is enabled only for a non-null URL, but the callback still receives the
            // nullable value.
            setOpenSeaAvailable(asset.openseaUrl != null)
            onClickOpenSea = {
                notifyOpenseaClick(asset)
            }
            onClickSend = {
                notifySendClick(asset)
            }
            onClickMore = {
                handleMoreClick()
            }
        }

        binding.nftInfoMenu.apply {
            // Tapping the menu's own area closes it.
            setOnClickListener {
                closeMenuClick()
            }
            // Syncs the menu's hide toggle with the asset's current state.
            bind(asset.isHidden)
        }
    }

    private fun notifyOpenseaClick(asset: CachedNftAsset) {
        callback?.onOpenseaClick(asset.openseaUrl)
    }

    private fun notifySendClick(asset: CachedNftAsset) {
        callback?.onSendClick(asset)
    }

    private fun handleMoreClick() {
        // The listener is told first, and then the menu opens.
        callback?.onMoreClick()
        binding.nftInfoMenu.openMenu()
    }

    override fun onAddPhotoButtonClick() {
        callback?.onAddPhotoClick(asset)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting defers the work until after layout, when root insets and the parent's layout
        // params are available.
        post {
            updateBottomSheetInsets()
        }
    }

    override fun onEtherscanButtonClick() {
        callback?.onEtherscanClick(asset)
    }

    override fun onHideButtonClick(shouldHide: Boolean) {
        // The menu and the asset are updated before the listener runs, so it receives the new
        // isHidden value.
        binding.nftInfoMenu.bind(shouldHide)
        asset.isHidden = shouldHide
        callback?.onHideClick(asset)
    }

    override fun onShareButtonClick() {
        callback?.onShareClick(asset)
    }


    private fun closeMenuClick() {
        binding.nftInfoMenu.closeMenu()
    }

    private fun copyTokenId(asset: CachedNftAsset) {
        ClipboardUtils.copyText(context, asset.tokenId, R.string.view_nft_token_id_copied)
    }

    // Adds the navigation bar inset to the sheet peek height and the content bottom padding
    private fun updateBottomSheetInsets() {
        // With no root insets yet, nothing is changed.
        val insets = ViewCompat.getRootWindowInsets(this) ?: return
        val info = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let { behavior ->
            if (behavior is BottomSheetBehavior<*>) {
                // The peek height changes only under a BottomSheetBehavior. For example, a 96dp
                // base with a 48px bar gives 96dp plus 48px, and the padding below is updated
                // either way.
                behavior.peekHeight = basePeekHeight + info.bottom
            }
        }
        binding.nftInfoContent.updatePadding(bottom = baseContentBottomPadding + info.bottom)
    }

}
