package com.ralrator.mewwalletkit.bip.bip39.wordlist

import org.web3j.crypto.MnemonicUtils

/** The standard BIP39 English word list. */
class EnglishWordlist {
    val words: List<String> = MnemonicUtils.getWords()
}
