/*
 * Wraps an HttpURLConnection that the caller assigns to the public field before calling any
 * method. writeRequestBody only configures a fixed-length upload and returns the body bytes so
 * they can be passed to writeBytes. readResponse turns the connection's status, message, headers
 * and body into an HttpResponse.
 */
package net.jalvovia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HttpConnectionHelper {
    public HttpURLConnection connection;

    public final byte[] writeRequestBody(HttpBody body) {
        this.connection.setDoOutput(true);

        byte[] content = body.content;
        // The length is declared before any bytes are sent, so the array later written must be
        // exactly this one.
        this.connection.setFixedLengthStreamingMode(content.length);

        return content;
    }

    /**
     * Reads the status code before anything else, then copies the headers, then reads the body
     * from the input or error stream.
     */
    public final HttpResponse readResponse() throws IOException {
        int code = this.connection.getResponseCode();
        String responseMessage = this.connection.getResponseMessage();

        Map<String, List<String>> headerFields = this.connection.getHeaderFields();

        // Capacity equal to the source size with load factor 1.0 lets every entry fit without
        // rehashing.
        HashMap<String, List<String>> headers = new HashMap<>(headerFields.size(), 1.0F);

        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            // HttpURLConnection reports the status line under a null key, which is skipped. Names
            // are lower-cased with Locale.ROOT so lookups do not depend on case or on the default
            // locale.
            if (entry.getKey() != null) {
                String lowerCase = entry.getKey().toLowerCase(Locale.ROOT);
                List<String> value = entry.getValue();
                headers.put(lowerCase, value);
            }
        }

        // A 204 carries no body, so no stream is opened and the body is null.
        if (code == HttpURLConnection.HTTP_NO_CONTENT)
            return new HttpResponse(code, responseMessage, null, headers);

        String contentType = this.connection.getContentType();
        int contentLength = this.connection.getContentLength();

        InputStream in = null;

        // getInputStream throws for error statuses such as 404, so the error stream is tried next.
        // That stream can itself be null.
        try {
            in = this.connection.getInputStream();
        } catch (Throwable e) {
            // do nothing
        }

        if (in == null) {
            in = this.connection.getErrorStream();
        }

        HttpBody responseBody;

        try {
            // If both streams were null, readBytes throws NullPointerException, and the catch
            // below turns that into a response with a null body.
            byte[] bytes = readBytes(contentLength, in);
            responseBody = new HttpBody(contentType, bytes);
        } catch (NullPointerException e) {
            return new HttpResponse(code, responseMessage, null, headers);
        } finally {
            // Runs on the early return too, so an opened stream is closed on every path.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // do nothing
                }
            }
        }

        return new HttpResponse(code, responseMessage, responseBody, headers);
    }

    /**
     * Reads to end of stream when the length is unknown (-1). Otherwise it fills an array of
     * exactly contentLength bytes.
     */
    public static byte[] readBytes(int contentLength, InputStream in) throws IOException {
        if (in == null) {
            throw new NullPointerException("inputStream == null");
        } else {
            byte[] read;

            if (contentLength == -1) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];

                int count;
                while ((count = in.read(buffer)) > -1) {
                    bos.write(buffer, 0, count);
                }

                read = bos.toByteArray();
            } else {
                read = new byte[contentLength];
                int pos = 0;

                // reads until the array is full or the stream reports its end
                while (pos < contentLength) {
                    int n = in.read(read, pos, contentLength - pos);
                    // If the stream ends early, the rest of the array stays zero-filled. For
                    // example, with contentLength 10 and only 6 bytes sent, bytes 6 to 9 are 0.
                    if (n <= -1) {
                        break;
                    }

                    pos += n;
                }
            }

            return read;
        }
    }

    /**
     * Writes all bytes to the connection's output stream and neither flushes nor closes it here.
     */
    public final void writeBytes(byte[] bytes) throws IOException {
        OutputStream out = this.connection.getOutputStream();
        out.write(bytes);
    }
}
