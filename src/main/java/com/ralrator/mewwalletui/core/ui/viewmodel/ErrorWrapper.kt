package com.ralrator.mewwalletui.core.ui.viewmodel

/**
 * A result posted through LiveData: either the data of a successful call or the error of a
 * failed one.
 */
class ErrorWrapper<T> private constructor(
    private val value: T?,
    val error: Throwable?,
    val isSuccess: Boolean,
) {
    /** The data of a successful result; read it only when [isSuccess] is true. */
    @Suppress("UNCHECKED_CAST")
    val data: T
        get() = value as T

    companion object {
        @JvmStatic
        fun <T> createSuccess(data: T): ErrorWrapper<T> = ErrorWrapper(data, null, true)

        @JvmStatic
        fun <T> createError(error: Throwable?): ErrorWrapper<T> = ErrorWrapper(null, error, false)
    }
}
