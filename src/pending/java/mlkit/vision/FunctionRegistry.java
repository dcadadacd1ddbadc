/*
 * Resolves invocation values by name. It looks up the handler registered under the invocation's
 * name and calls it with the environment and the argument list. registerHandlers fills the name
 * map and resolve reads it, so handlers must be registered before the invocations they serve. Any
 * value that is not an invocation passes through unchanged.
 */
package mlkit.vision;

import input.PointerInput;

import runtime.LazyValue;

import collection.Container;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.Y1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class FunctionRegistry {

    public FunctionRegistry() {
    }

    public PointerInput getLazyValue() {
        return (PointerInput) ((LazyValue) this.lazyHolder).getValue();
    }

    /**
     * Cast to LazyValue in getLazyValue and to L_2 when resolve uses it as the fallback handler.
     */
    public Object lazyHolder;

    /**
     * Both resolve and registerHandlers require this to be a HashMap from name to handler.
     */
    public Object handlersByName;

    // Calls the handler registered for the invocation's name, or the fallback handler when none is registered.
    public com.google.android.gms.internal.measurement.p_2 resolve(Y1_2 environment, com.google.android.gms.internal.measurement.p_2 value) {
        D1_2.g(environment);
        if (value instanceof com.google.android.gms.internal.measurement.s_2) {
            com.google.android.gms.internal.measurement.s_2 invocation = (com.google.android.gms.internal.measurement.s_2) value;
            ArrayList list = invocation.b;
            HashMap hashMap = (HashMap) this.handlersByName;
            String name = invocation.a;
            // A name with no entry goes to lazyHolder, which must then hold an L_2.
            com.google.android.gms.internal.measurement.x_2 handler = hashMap.containsKey(name) ? (com.google.android.gms.internal.measurement.x_2) hashMap.get(name) : (L_2) this.lazyHolder;
            return handler.a(name, environment, list);
        }
        return value;
    }

    public FunctionRegistry(int kind) {
        switch (kind) {
            case 4:
                this.handlersByName = new AtomicReference<>();
                this.lazyHolder = new Container<>();
                break;
            case 6:
                // Kind 6 leaves both fields at their default null, the same result as the default
                // branch.
                break;
            default:
                this.lazyHolder = null;
                this.handlersByName = null;
                break;
        }
    }

    public void registerHandlers(com.google.android.gms.internal.measurement.x_2 handler) {
        ArrayList<P_2> arrayList = (ArrayList<P_2>) handler.a;
        for (P_2 entry : arrayList) {
            String string = entry.toString();
            ((HashMap) this.handlersByName).put(string, handler);
        }
    }
}
