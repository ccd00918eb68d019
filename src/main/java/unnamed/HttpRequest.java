/*
 * Serves two uses through shared fields. Built on an HttpURLConnection, execute sends body (an
 * object with writeTo) and its content headers for POST and PUT, and allows other methods only a
 * zero length. It gives a DELETE without a body an empty fixed-length body, then connects and
 * wraps the connection in an HttpResponse. Built on an AppSettingsHost, appendSample uses body as
 * the sample list, contentType as their day indexes, contentEncoding as a user holder and
 * contentLength as the running size.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;

public final class HttpRequest {

    public final Object connection;
    public Object body;
    public Serializable contentType;
    public Object contentEncoding;
    public long contentLength;

    public HttpRequest(AppSettingsHost config) {
        this.connection = config;
    }

    public HttpRequest(HttpURLConnection connection) {
        // -1 means unknown length; the settings constructor leaves 0, which is where
        // appendSample's running total starts.
        this.contentLength = -1L;
        this.connection = connection;
        connection.setInstanceFollowRedirects(false);
    }

    public final void addHeader(String name, String value) {
        ((HttpURLConnection) this.connection).addRequestProperty(name, value);
    }

    public final HttpResponse execute() throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) this.connection;
        Resource resource = (Resource) this.body;
        if (resource != null) {
            String type = (String) this.contentType;
            if (type != null) {
                addHeader("Content-Type", type);
            }
            String encoding = (String) this.contentEncoding;
            if (encoding != null) {
                addHeader("Content-Encoding", encoding);
            }
            long length = this.contentLength;
            if (length >= 0) {
                httpURLConnection.setRequestProperty("Content-Length", Long.toString(length));
            }
            boolean lengthIsZero = true;
            String requestMethod = httpURLConnection.getRequestMethod();
            if ("POST".equals(requestMethod) || "PUT".equals(requestMethod)) {
                httpURLConnection.setDoOutput(true);
                // Unknown lengths and lengths beyond int range stream in chunks of the default
                // size (chunk length 0); a length such as 1,024 uses fixed-length mode with that
                // exact count.
                if (length < 0 || length > 2147483647L) {
                    httpURLConnection.setChunkedStreamingMode(0);
                } else {
                    httpURLConnection.setFixedLengthStreamingMode((int) length);
                }
                OutputStream outputStream = httpURLConnection.getOutputStream();
                // A write failure is tolerated when the server has already answered
                boolean responded = false;
                try {
                    try {
                        ((Resource) this.body).writeTo(outputStream);
                    } catch (IOException writeError) {
                        // A write error is swallowed only when a response code above zero can be
                        // read; otherwise the original error is rethrown.
                        try {
                            responded = httpURLConnection.getResponseCode() > 0;
                        } catch (IOException ignored) {
                        }
                        if (!responded) {
                            throw writeError;
                        }
                    }
                } catch (Throwable th) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                    throw th;
                }
                if (responded) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                } else {
                    outputStream.close();
                }
            } else {
                // Other methods must declare length 0: a GET with a body and the default length of
                // -1 sets lengthIsZero false before checkArgument.
                if (length != 0) {
                    lengthIsZero = false;
                }
                DimensionUtils.checkArgument(lengthIsZero, "%s with non-zero content length is not supported", requestMethod);
            }
        } else if ("DELETE".equals(httpURLConnection.getRequestMethod())) {
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setFixedLengthStreamingMode(0L);
        }
        try {
            httpURLConnection.connect();
            return new HttpResponse(httpURLConnection);
        } catch (Throwable th) {
            httpURLConnection.disconnect();
            throw th;
        }
    }

    /**
     * Returns whether another sample can still be added; false means the entry was refused, or was
     * stored and filled the batch.
     */
    public final boolean appendSample(long dayIndex, WeightHistory entry) {
        if (((ArrayList) this.body) == null) {
            this.body = new ArrayList();
        }
        if (((ArrayList) this.contentType) == null) {
            this.contentType = new ArrayList();
        }
        // Samples share a batch only within the first sample's hour: with millisecond timestamps,
        // 3,600,000 and 7,199,999 both divide to 1, while 7,200,000 gives 2 and is refused.
        if (((ArrayList) this.body).isEmpty() || ((WeightHistory) ((ArrayList) this.body).get(0)).getTimestamp() / 1000 / 60 / 60 == entry.getTimestamp() / 1000 / 60 / 60) {
            long total = this.contentLength + entry.getSize();
            AppSettingsHost config = (AppSettingsHost) this.connection;
            PrefsStore store = config.getPrefsStore();
            // With ALLOW_OVERSIZED_FIRST the size limit is skipped only for an empty batch.
            // Otherwise the total must stay below MAX_BATCH_SIZE, so a limit of 1,000, a running
            // size of 900 and an entry of 100 give 1,000 and are refused.
            if (store.getBoolean(null, PrefKeys.ALLOW_OVERSIZED_FIRST)) {
                if (!((ArrayList) this.body).isEmpty()) {
                    config.getPrefsStore();
                    if (total >= Math.max(0, ((Integer) PrefKeys.MAX_BATCH_SIZE.get(null)).intValue())) {
                        return false;
                    }
                }
            } else {
                config.getPrefsStore();
                if (total >= Math.max(0, ((Integer) PrefKeys.MAX_BATCH_SIZE.get(null)).intValue())) {
                    return false;
                }
            }
            this.contentLength = total;
            ((ArrayList) this.body).add(entry);
            ((ArrayList) this.contentType).add(Long.valueOf(dayIndex));
            UserHolder holder = (UserHolder) this.contentEncoding;
            String appId = holder != null ? holder.getId() : null;
            // The count limit is at least 1: with MAX_BATCH_COUNT 3, the third add stores the
            // sample and returns false.
            if (((ArrayList) this.body).size() < Math.max(1, config.getPrefsStore().getInt(appId, PrefKeys.MAX_BATCH_COUNT))) {
                return true;
            }
        }
        return false;
    }
}
