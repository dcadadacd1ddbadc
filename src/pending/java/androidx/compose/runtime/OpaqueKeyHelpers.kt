/*
 * Holds two helpers: one gets a manager from the service and calls zzt, then zzu, before returning
 * it; the other appends to a builder.
 */
package androidx.compose.runtime

import com.google.android.gms.measurement.internal.zzhw
import com.google.android.gms.measurement.internal.zzlp

object OpaqueKeyHelpers {

    fun prepareMeasurementService(service: zzhw): zzlp {
        val manager = service.zzr()
        manager.zzt()
        manager.zzu()
        return manager
    }

    fun appendWithSuffix(builder: StringBuilder, text: String, suffix: Char): String {
        builder.append(text)
        builder.append(suffix)
        // The result includes any text the builder already held, and the builder keeps the added
        // characters.
        return builder.toString()
    }

}
