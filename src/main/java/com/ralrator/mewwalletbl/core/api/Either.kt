package com.ralrator.mewwalletbl.core.api

/**
 * The result of a call that can fail: Left holds the failure (a), Right the value (b).
 */
sealed class Either<out L, out R> {

    data class Left<out L>(val a: L) : Either<L, Nothing>()

    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isRight: Boolean get() = this is Right<R>

    val isLeft: Boolean get() = this is Left<L>

    @get:JvmName("rightOrNullValue")
    val rightOrNull: R? get() = (this as? Right<R>)?.b

    /** Function form of [rightOrNull], as many callers write it. */
    fun getRightOrNull(): R? = rightOrNull

    val leftOrNull: L? get() = (this as? Left<L>)?.a

    /** Calls fnL with the failure or fnR with the value. */
    fun either(fnL: (L) -> Any?, fnR: (R) -> Any?): Any? = when (this) {
        is Left -> fnL(a)
        is Right -> fnR(b)
    }
}

/** Maps the value of a Right; a Left passes through unchanged. */
fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> = when (this) {
    is Either.Left -> this
    is Either.Right -> Either.Right(fn(b))
}
