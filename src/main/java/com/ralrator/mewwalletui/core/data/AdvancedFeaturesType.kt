/*
 * Pairs each advanced wallet feature with an Android string resource for its label and a drawable
 * resource for its icon, so UI code can draw a feature entry from the enum constant alone.
 */
package com.ralrator.mewwalletui.core.data

import com.ralrator.mewwalletui.R

/**
 * Both properties hold resource IDs from R, not the label or image, and must be resolved through
 * resources.
 */
enum class AdvancedFeaturesType(val text: Int, val icon: Int) {
    /**
     * values() lists the constants in the order they are declared here.
     */
    SWAP_TRADE(
        R.string.advanced_features_swap_and_trade,
        R.drawable.advanced_features_swap_and_trade
    ),
    SIGN_MESSAGE(
        R.string.advanced_features_sign_messages,
        R.drawable.advanced_features_sign_messages
    ),
    BORROW_CRYPTO(
        R.string.advanced_features_borrow_crypto,
        R.drawable.advanced_features_borrow_crypto
    ),
    REGISTER(
        R.string.advanced_features_register_names,
        R.drawable.advanced_features_register_names
    ),
    INTERACT(
        R.string.advanced_features_interact_dapps,
        R.drawable.advanced_features_interact_dapps
    ),
    DEPLOY_SMART(
        R.string.advanced_features_deploy_smart_contracts,
        R.drawable.advanced_features_deploy_smart_contracts
    )
}
