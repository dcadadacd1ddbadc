package com.ralrator.mewwalletbl.data.staked

/** Stage of a staking request on the backend. */
enum class StakedStatus {
    CREATED,
    ACTIVE,
    UPGRADING,
    EXITING,
    EXITED,
    FAIL
}
