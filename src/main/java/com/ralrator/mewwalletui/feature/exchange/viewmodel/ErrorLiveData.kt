/*
 * A LiveData that carries either a success value or a Failure, plus optional extra data, in one
 * Data wrapper. Writers use the two post overloads, each of which fills exactly one of error and
 * data. Readers go through observers and Data's accessors, because getValue and postValue throw.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralrator.mewwalletbl.core.api.Failure

class ErrorLiveData<T> : MutableLiveData<ErrorLiveData.Data<T>>() {

    data class Data<T>(@get:JvmName("error") val error: Failure?, @get:JvmName("data") val data: T?, @get:JvmName("customData") val customData: Any?) {
        val isSuccess: Boolean
            get() = error == null

        fun hasCustomData(): Boolean = customData != null

        /**
         * Throws when this Data holds an error, so check isSuccess first; getError likewise throws
         * on success.
         */
        fun getData(): T = data!!

        fun getError(): Failure = error!!

        @Suppress("UNCHECKED_CAST")
        fun <T> getCustomData(): T = customData as T
    }

    fun post(data: T, customData: Any? = null) {
        super.postValue(Data(null, data, customData))
    }

    fun post(error: Failure, customData: Any? = null) {
        super.postValue(Data(error, null, customData))
    }

    override fun getValue(): Data<T>? {
        throw IllegalAccessException("Use methods getData()/getError() instead")
    }

    override fun postValue(value: Data<T>?) {
        throw IllegalAccessException("Use method post() instead")
    }
}
