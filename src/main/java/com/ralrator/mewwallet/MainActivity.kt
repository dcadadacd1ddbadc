/*
 * Concrete main activity; its injection setup comes from Hilt_MainActivity.
 */
package com.ralrator.mewwallet

class MainActivity : Hilt_MainActivity()
