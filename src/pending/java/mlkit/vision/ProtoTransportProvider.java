/*
 * Supplies a sender for the ML SDK log source that encodes payloads in the proto format, built
 * through the injected factory.
 */
package mlkit.vision;

import app.dispatch.ContentHelper;

import com.google.firebase.inject.Provider;

import payload.PayloadFormat;

import transport.SenderFactory;

public final class ProtoTransportProvider implements Provider {

    public final SenderFactory transportFactory;

    public ProtoTransportProvider(SenderFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        PayloadFormat encoding = new PayloadFormat("proto");
        ContentHelper transformer = new ContentHelper(5);
        // Builds a new sender on every call, each with its own ContentHelper transformer.
        return this.transportFactory.create("FIREBASE_ML_SDK", encoding, transformer);
    }
}
