package com.ralrator.mewwalletbl;

/**
 * Read view shared by RaterData and its Builder.
 */
public interface RaterDataOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getRandom();

    int getGasPrice();
}
