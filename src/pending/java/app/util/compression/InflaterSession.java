/*
 * Pairs a Buffer with a raw Inflater (nowrap true, so it expects no zlib header or checksum) that
 * reads the buffer through ContentHelper.buffered and an InflaterSource; closing the session
 * closes that source. The noWrap field stores the constructor argument as given.
 */
package app.util.compression;

import app.dispatch.ContentHelper;

import streams.Buffer;
import streams.InflaterSource;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflaterSession implements Closeable {
    public final Buffer buffer;
    public final Inflater inflater;
    public final InflaterSource inflaterSource;
    public final boolean noWrap;

    @Override
    public void close() {
        this.inflaterSource.close();
    }

    public InflaterSession(boolean noWrap) {
        super();
        this.noWrap = noWrap;
        this.buffer = new Buffer();
        this.inflater = new Inflater(true);
        this.inflaterSource = new InflaterSource(ContentHelper.buffered(this.buffer), this.inflater);
    }
}
