package com.ralrator.mewwalletbl.data

/**
 * Where the wallet keys live: in the app's own encrypted storage or in the Samsung keystore.
 */
enum class KeysStorageType {
    MEW,
    SAMSUNG
}
