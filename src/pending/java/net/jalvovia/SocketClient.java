/*
 * Web socket client that sets up its base client's state for a server URI and forwards pings and
 * errors to a WebSocketEvents listener. When given SSL parameters, it asks for HTTPS endpoint
 * identification and records in a flag whether that call was supported.
 */
package net.jalvovia;

import app.analytics.storage.ComposableHelper;

import java.net.Proxy;
import java.net.URI;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLParameters;

import net.socket.WebSocketEvents;

import util.log.DebugLog;

public final class SocketClient extends Mf.a_2 {
    public final WebSocketEvents.Listener listener;
    public final WebSocketEngineConfig engineConfig;
    public boolean endpointIdentificationUnsupported;

    public SocketClient(URI serverUri, WebSocketEvents.Listener listener, WebSocketEngineConfig engineConfig) {
        super();
        Nf.a_2 draft = new Nf.a_2();
        // the base client's fields are initialised here
        g = null;
        h = null;
        j = null;
        k = null;
        m = Proxy.NO_PROXY;
        q = new CountDownLatch(1);
        r = new CountDownLatch(1);
        s = null;
        // A null URI fails with IllegalArgumentException before the URI and the later fields are
        // assigned.
        if (serverUri == null) {
            throw new IllegalArgumentException();
        }
        g = serverUri;
        s = new ComposableHelper(16);
        h = new Lf.d_2(this, draft);
        // Starts as true. g(SSLParameters) clears it only once endpoint identification has been
        // set.
        this.endpointIdentificationUnsupported = true;

        this.listener = listener;
        this.engineConfig = engineConfig;
    }

    @Override
    public void b(Lf.d_2 conn, Rf.f_2 frame) {
        // The base ping handling runs first, then the listener is told.
        super.b(conn, frame);
        DebugLog.debug("Td.g", "onWebsocketPing()");
        this.listener.onWebsocketPing();
    }

    @Override
    public void f(Exception ex) {
        // Errors go only to the listener; the base implementation is not called.
        this.listener.onError(ex);
    }

    @Override
    public void g(SSLParameters sslParameters) {
        try {
            sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
            this.endpointIdentificationUnsupported = false;
        } catch (NoSuchMethodError e) {
            this.endpointIdentificationUnsupported = true;
            DebugLog.log(5, "Td.g", "Error when trying to set SSL parameters, most likely due to an old Java API version",
                    e);
        }
    }
}
