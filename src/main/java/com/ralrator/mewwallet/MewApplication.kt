/*
 * Application class that declares no members beyond Hilt_MewApplication.
 */
package com.ralrator.mewwallet

class MewApplication : Hilt_MewApplication()
