/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package com.ralrator.mewwalletui.feature.dapp.view.web3;

public final class Web3ViewClientPlaceholder {
	public Web3ViewClientPlaceholder() {}
}
