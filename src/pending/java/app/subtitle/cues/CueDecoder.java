/*
 * Decodes queued subtitle samples by running the whole byte payload of each input buffer through a
 * TextParser and storing the resulting ParsedSubtitle and its timestamps in the paired output
 * buffer. The QueuedDecoder base owns the buffer pools, creates buffers through the factory
 * methods and calls decode. A TextDecodeException is returned as the decode result, not thrown.
 */
package app.subtitle.cues;

import app.crypto.DiHelpers;

import decoder.InputBuffer;
import decoder.OutputBuffer;
import decoder.QueuedDecoder;

import errors.DecoderError;

import text.DecoderOutputBuffer;
import text.ParsedSubtitle;
import text.TextDecodeException;
import text.TextDecoder;
import text.TextInputBuffer;
import text.TextOutputBuffer;
import text.TextParser;

import java.nio.ByteBuffer;

public final class CueDecoder
        extends QueuedDecoder
        implements TextDecoder {
    public final TextParser parser;

    public CueDecoder(TextParser parser) {
        // Two input and two output buffers make up the queue, and the check below requires all
        // inputs to still be free while each is given 1024 bytes up front.
        super(new TextInputBuffer[2], new TextOutputBuffer[2]);
        int i = this.availableInputCount;
        InputBuffer[] inputBuffers = this.availableInputs;
        DiHelpers.requireState(i == inputBuffers.length);
        for (InputBuffer inputBuffer : inputBuffers) {
            inputBuffer.reserve(1024);
        }
        this.parser = parser;
    }

    @Override
    public final void setPosition(long j) {
    }

    @Override // QueuedDecoder
    public final InputBuffer createInputBuffer() {
        return new TextInputBuffer();
    }

    @Override // QueuedDecoder
    public final OutputBuffer createOutputBuffer() {
        return new DecoderOutputBuffer(this);
    }

    @Override // QueuedDecoder
    public final DecoderError createUnexpectedError(Throwable th) {
        return new TextDecodeException("Unexpected decode error", th);
    }

    /**
     * Returns null on success or the parse error; when z is set, the parser is reset before
     * parsing so no earlier state carries over.
     */
    @Override // QueuedDecoder
    public final DecoderError decode(InputBuffer input, OutputBuffer output, boolean z) {
        TextInputBuffer inputBuffer = (TextInputBuffer) input;
        TextOutputBuffer outputBuffer = (TextOutputBuffer) output;
        try {
            if (false) {
                throw (TextDecodeException) null;
            }
            ByteBuffer byteBuffer = inputBuffer.data;
            byteBuffer.getClass();
            // The buffer must have an accessible backing array, and the bytes from 0 up to limit
            // are parsed whatever the buffer's position is.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            TextParser parser = this.parser;
            if (z) {
                parser.reset();
            }
            ParsedSubtitle subtitle = parser.parse(0, limit, array);
            long j = inputBuffer.time;
            long j2 = inputBuffer.offsetTime;
            outputBuffer.time = j;
            outputBuffer.subtitle = subtitle;
            // Long.MAX_VALUE in offsetTime means no offset was set, so the sample time is used
            // instead.
            outputBuffer.offsetTime = j2 != Long.MAX_VALUE ? j2 : j;
            outputBuffer.skip = false;
            return null;
        } catch (TextDecodeException e) {
            return e;
        }
    }
}
