/*
 * Declares one private string constant, visible only within this file.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

private const val TAG = "AccountDetailsViewModel"
