/*
 * Supplies a sender for the ML SDK log source that encodes payloads as JSON, built through the
 * injected factory.
 */
package mlkit.vision;

import app.dispatch.DispatchFunction;

import com.google.firebase.inject.Provider;

import payload.PayloadFormat;

import transport.SenderFactory;

public final class JsonTransportProvider implements Provider {

    public final SenderFactory transportFactory;

    public JsonTransportProvider(SenderFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        PayloadFormat encoding = new PayloadFormat("json");
        // Each call creates a fresh sender; nothing is cached between calls.
        return this.transportFactory.create("FIREBASE_ML_SDK", encoding, new DispatchFunction(3));
    }
}
