/*
 * Binder that carries the service instance, so a client bound in the same process can read the
 * service object from it directly.
 */
package com.ralrator.mewwalletbl.connection

import android.app.Service
import android.os.Binder

class ServiceBinder<T : Service>(val service: T) : Binder()
