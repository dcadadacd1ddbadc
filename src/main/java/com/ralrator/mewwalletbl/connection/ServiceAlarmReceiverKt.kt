/*
 * Defines two file-private constants: a log tag and a request code of 1.
 */
package com.ralrator.mewwalletbl.connection

private const val TAG = "ServiceAlarmReceiver"
private const val REQUEST_CODE = 1
