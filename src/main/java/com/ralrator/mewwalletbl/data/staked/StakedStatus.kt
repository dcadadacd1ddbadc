/*
 * The statuses a stake can report, from CREATED through EXITED, plus UPGRADING and FAIL.
 */
package com.ralrator.mewwalletbl.data.staked

enum class StakedStatus {
    CREATED, ACTIVE, EXITING, EXITED, UPGRADING, FAIL
}
