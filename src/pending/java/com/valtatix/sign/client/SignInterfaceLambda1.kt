/*
 * Routes one argument by classId. Zero passes an emit parameter to SignInterface, and one passes a
 * coroutine scope to onSurveyCoroutineScope. Any other value treats the argument as a descriptor
 * builder and registers five JsonElement subtypes on it.
 */
package com.valtatix.sign.client

import androidx.compose.material3.DatePickerLambda12
import io.intercom.android.sdk.survey.ui.components.onSurveyCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElementSerializerLambda1
import kotlinx.serialization.json.JsonElementSerializerLambda3
import kotlinx.serialization.json.JsonElementSerializerLambda4
import kotlinx.serialization.json.JsonElementSerializerLambda5
import kotlinx.serialization.json.JsonElementSerializersDefer1

class SignInterfaceLambda1(
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 without a check, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> SignInterface.onEmit(p1 as Sign.Params.Emit)
        1 -> onSurveyCoroutineScope(p1 as CoroutineScope)
        else -> {
            // Describes the JsonElement subtypes with lazily resolved descriptors.
            val builder = p1 as ClassSerialDescriptorBuilder
            val schema = JsonElementSerializerLambda1(0)
            // The builder numbers elements in call order, so primitive, null, literal, object and
            // array get indices 0 through 4. Registering the same name twice throws.
            builder.element("JsonPrimitive", JsonElementSerializersDefer1(schema))
            val schema2 = DatePickerLambda12(1)
            builder.element("JsonNull", JsonElementSerializersDefer1(schema2))
            val schema3 = JsonElementSerializerLambda3()
            builder.element("JsonLiteral", JsonElementSerializersDefer1(schema3))
            val schema4 = JsonElementSerializerLambda4(0)
            builder.element("JsonObject", JsonElementSerializersDefer1(schema4))
            val schema5 = JsonElementSerializerLambda5()
            builder.element("JsonArray", JsonElementSerializersDefer1(schema5))
            // This branch returns Unit because it only changes the builder.
            Unit
        }
    }
}
