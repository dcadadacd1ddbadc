/*
 * Declares a file-private string constant, which only code in this same file can read.
 */
package com.ralrator.mewwalletui.core.ui.viewmodel

private const val TAG = "BaseSocketServiceViewModel"
