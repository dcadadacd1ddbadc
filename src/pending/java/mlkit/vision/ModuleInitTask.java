/*
 * Task that loads the loader's module by name through the ModuleRegistry instance and returns
 * whatever that load returns.
 */
package mlkit.vision;

import java.util.concurrent.Callable;

import modules.ModuleRegistry;

public final class ModuleInitTask implements Callable {
    public final DynamiteModuleLoader loader;

    public ModuleInitTask(DynamiteModuleLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object call() {
        DynamiteModuleLoader loader = this.loader;
        return ModuleRegistry.instance.load(loader.moduleName);
    }
}
