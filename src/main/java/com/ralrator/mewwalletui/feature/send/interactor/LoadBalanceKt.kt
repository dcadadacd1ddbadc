/*
 * Sets the JVM class name and a log tag for this file.
 */
@file:JvmName("LoadBalanceKt")

package com.ralrator.mewwalletui.feature.send.interactor

private const val TAG = "LoadBalance"
