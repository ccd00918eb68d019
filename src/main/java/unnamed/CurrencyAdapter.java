package unnamed;

import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.util.Currency;

public class CurrencyAdapter extends Adapter {

    @Override
    public final void write(JsonWriter jsonWriter, Object currency) {
        Currency value = (Currency) currency;
        // Written as the ISO 4217 code, e.g. "USD".
        jsonWriter.value(value.getCurrencyCode());
    }

    @Override
    public final Object read(JsonReader2 jsonReader2) {
        String code = jsonReader2.nextString();

        try {
            return Currency.getInstance(code);
        } catch (IllegalArgumentException e) {
            throw new JsonSyntaxException(
                    Logger3.newBuilder("Failed parsing '", code, "' as Currency; at path ")
                            .append(jsonReader2.getPath(true))
                            .toString(), e);
        }
    }
}
