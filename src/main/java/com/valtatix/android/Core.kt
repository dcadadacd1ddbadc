package com.valtatix.android

/**
 * Models and parameters shared by the pairing client and the wallet kit.
 */
object Core {
    sealed class Model {
        data class AppMetaData(
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String? = null,
        ) : Model()

        data class Error(val throwable: Throwable) : Model()
    }

    sealed class Params {
        /** A pairing URI: wc:TOPIC@2?relay-protocol=irn&symKey=HEX[&expiryTimestamp=SECONDS]. */
        data class Pair(val uri: String) : Params()
    }
}
