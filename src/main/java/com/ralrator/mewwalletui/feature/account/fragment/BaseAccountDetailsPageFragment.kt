/*
 * Base for account detail pages that keeps the account address in the fragment arguments: setup
 * writes it under "account_address" and accountAddress reads it back.
 */
package com.ralrator.mewwalletui.feature.account.fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.core.ui.fragment.MainActivityFragment

abstract class BaseAccountDetailsPageFragment<T : ViewBinding> : BaseBindingFragment<T>(),
    MainActivityFragment {

    /**
     * Fails if setup was not called first, through requireArguments or the non-null assertion.
     */
    val accountAddress: Address
        get() = requireArguments().getParcelableSafely(
            "account_address",
            Address::class.java
        )!!

    fun setup(address: Address) {
        arguments = Bundle().apply {
            putParcelable("account_address", address)
        }
    }
}
