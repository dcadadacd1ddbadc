/*
 * Integer constants identifying the supported coin types, one per coin.
 */
package com.samsung.android.sdk.coldwallet;

public interface ScwCoinType {

    int BTC = 0x80000000;
    int ETH = 0x8000003c;
    int KLAY = 0x80002019;
    int TRON = 0x800000c3;
    int XLM = 0x80000094;

}
