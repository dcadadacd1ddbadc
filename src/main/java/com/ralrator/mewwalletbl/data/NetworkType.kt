package com.ralrator.mewwalletbl.data

enum class NetworkType {
    EVM, SOLANA
}
