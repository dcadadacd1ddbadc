package app.identity

/**
 * @property userId ID of the user
 * @property deviceId ID of the user's device
 */
data class Identity(
    val userId: String? = null,
    val deviceId: String? = null
)
