/*
 * Reads the nextRequestWaitMillis value from a JSON response body and wraps it in a value object
 * whose equality, hash and text form depend only on that field. parseFromReader walks the
 * top-level object's members in order, skipping all others, returns as soon as the field is found,
 * and throws IOException if the object ends without it. The JsonReader, and with it the given
 * reader, is closed in every case.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parseFromReader(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);

        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Only the first matching member counts; members after it are never read.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may arrive either as a string or as a number.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // A string that is not a valid long makes Long.parseLong throw
                        // NumberFormatException.
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    } else {
                        return new LogResponse(jsonReader.nextLong());
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj
                || obj instanceof LogResponse
                && this.nextRequestWaitMillis == ((LogResponse)obj).nextRequestWaitMillis;
    }

    @Override
    public final int hashCode() {
        // XOR of the high and low halves folds the long into 32 bits before mixing with 1000003,
        // so a value of 1 hashes to 1000002.
        return (int)(1000003 ^ (this.nextRequestWaitMillis ^ this.nextRequestWaitMillis >>> 32));
    }

    @Override
    public final String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
