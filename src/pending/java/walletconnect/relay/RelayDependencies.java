/*
 * Bundles the relay JSON-RPC interactor and a logger as two final references, set once in the
 * constructor.
 */
package walletconnect.relay;

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.foundation.util.Logger;

public final class RelayDependencies {
    public final RelayJsonRpcInteractorInterface relayInteractor;
    public final Logger logger;

    public RelayDependencies(RelayJsonRpcInteractorInterface relayInteractor, Logger logger) {
        this.relayInteractor = relayInteractor;
        this.logger = logger;
    }
}
