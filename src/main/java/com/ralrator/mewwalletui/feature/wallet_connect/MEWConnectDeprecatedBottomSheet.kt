/*
 * Shows a themed bottom sheet built from a generated view binding and reports its dismissal
 * through an optional callback. A caller creates it with newInstance and may set onDismissListener
 * before showing it. On each dismissal, the sheet invokes that listener before the base class's
 * dismiss handling runs. The two choice buttons get debounced click handlers once the view is
 * created.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetMewconnectDeprecatedBinding

class MEWConnectDeprecatedBottomSheet : BaseBindingBottomSheet<BottomSheetMewconnectDeprecatedBinding>() {

    /**
     * Stays null unless the owner assigns it; when null, dismissal runs only the base handling.
     */
    var onDismissListener: (() -> Unit)? = null

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = BottomSheetMewconnectDeprecatedBinding.inflate(
        getThemedInflater(inflater),
        container,
        attachToRoot
    )

    /**
     * The tag is the fully qualified class name, so every instance of this sheet uses the same
     * tag.
     */
    override fun getFragmentTag(): String = MEWConnectDeprecatedBottomSheet::class.java.name

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super.onDismiss rather than after it.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both choice buttons currently perform no action on click.
        binding?.choiceBrowserDappBrowserButton?.clickWithDebounce { }
        binding?.choiceBrowserWalletConnectButton?.clickWithDebounce { }
    }

    companion object {
        fun newInstance() = MEWConnectDeprecatedBottomSheet()
    }
}
