/*
 * Starts loading a named module. It initialises app context, makes sure the singleton exists, then
 * schedules the module load and the caller's callback. For names listed in OPTIONAL_MODULES it
 * also asks Dynamite for the mapped value.
 */
package mlkit.vision;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.concurrent.Callable;

import common.AppContext;
import common.Callback;
import common.TaskRegistry;

public final class DynamiteModuleLoader {
    public final String moduleName;

    public static final ModuleMap OPTIONAL_MODULES = ModuleMap.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);

    public DynamiteModuleLoader(final Context context, final Callback callback, final String moduleName) {
        new HashMap<>();
        new HashMap<>();
        context.getPackageName();
        AppContext.init(context);
        // Locks on the class so that concurrent loaders create at most one instance.
        synchronized (SingletonHolder.class) {
            if (SingletonHolder.instance == null) {
                SingletonHolder.instance = new SingletonHolder();
            }
        }
        this.moduleName = moduleName;
        // The load task is scheduled before the callback; whether it also finishes first depends
        // on TaskRegistry.
        TaskRegistry.getInstance().schedule(new ModuleInitTask(this));
        TaskRegistry.getInstance().schedule((Callable) callback::call);
        // Optional modules are requested through Dynamite so they can be fetched if missing.
        if (OPTIONAL_MODULES.containsKey(moduleName)) {
            DynamiteModule.d(context, (String) OPTIONAL_MODULES.get(moduleName), false);
        }
    }
}
