/*
 * Declares one callback that passes a message string to Sentry.
 */
package com.ralrator.mewwalletbl

interface AppActivityImpl {
    fun sendMessageToSentry(message: String)
}
