/*
 * Defines one string constant, TAG, which is private and so visible only within this file.
 */
package com.ralrator.mewwalletui.feature.lock.viewmodel

private const val TAG = "LockViewModel"
