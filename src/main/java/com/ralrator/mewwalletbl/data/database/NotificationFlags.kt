/*
 * Each nonzero flag owns one distinct bit, for example 1|8 gives 9.
 */
package com.ralrator.mewwalletbl.data.database

enum class NotificationFlags(val value: Int) {
    DISABLED(0),
    OUTGOING_TX(1 shl 0),
    INCOMING_TX(1 shl 1),
    ANNOUNCEMENTS(1 shl 2),
    SECURITY(1 shl 3),
    BIG_MOVERS(1 shl 4)
}
