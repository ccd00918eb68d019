/*
 * Gson adapter that writes a Currency as its currency code string and reads it back with
 * Currency.getInstance. Unknown codes become a JsonSyntaxException that carries the JSON path and
 * keeps the original exception as its cause.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.util.Currency;

public class CurrencyAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter jsonWriter, Object currency) throws IOException {
        // Any value that is not a Currency fails here with ClassCastException.
        Currency value = (Currency) currency;
        jsonWriter.value(value.getCurrencyCode());
    }

    @Override
    public final Object read(JsonReader jsonReader2) throws IOException {
        String code = jsonReader2.nextString();

        try {
            return Currency.getInstance(code);
        } catch (IllegalArgumentException e) {
            // getPreviousPath gives the path of the string that nextString just consumed.
            throw new JsonSyntaxException(
                    Logger3.newBuilder("Failed parsing '", code, "' as Currency; at path ")
                            .append(jsonReader2.getPreviousPath())
                            .toString(), e);
        }
    }
}
