/*
 * Bundles a Buffer with a raw Deflater (default compression level -1 and nowrap true, so no zlib
 * header or checksum) that feeds the buffer through a DeflaterSink; closing the session closes
 * that sink. The noWrap field stores the constructor argument as given.
 */
package app.util.compression;

import streams.Buffer;
import streams.DeflaterSink;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflaterSession implements Closeable {
    public final Buffer buffer;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public final boolean noWrap;

    @Override
    public void close() {
        this.deflaterSink.close();
    }

    public DeflaterSession(boolean noWrap) {
        super();
        this.noWrap = noWrap;
        this.buffer = new Buffer();
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink(this.buffer, this.deflater);
    }
}
