/*
 * Lists the kinds of claim failure, and maps numeric error codes to some of them.
 */
package com.ralrator.mewwalletui.feature.denver

enum class ClaimBuidlErrorType {
    GENERAL,
    NOT_CHECKED_IN,
    NOT_VALID_CODE,
    ALREADY_CLAIMED,
    UNSUCCESSFUL_CLAIM,
    NO_MORE_TOKENS,
    ALREADY_CLAIMED_EXTRA,
    NEED_TO_CLAIM,
    NO_MINT_LIST;

    companion object {
        /**
         * Only 404, 400 and 409 map to specific kinds; a null or any other code, such as 500,
         * falls to GENERAL.
         */
        fun getByErrorCode(errorCode: Int?): ClaimBuidlErrorType {
            return when (errorCode) {
                404 -> NOT_CHECKED_IN
                400 -> NOT_VALID_CODE
                409 -> ALREADY_CLAIMED
                else -> GENERAL
            }
        }
    }
}
