package unnamed;

import com.google.gson.JsonSyntaxException;

import java.math.BigInteger;

/**
 * Reads a JSON value as a BigInteger; a JSON null becomes Java null.
 */
public class BigIntegerTypeAdapter extends Adapter {
    @Override
    public final Object read(JsonReader2 reader) {
        // 9 is the NULL token
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            String value = reader.nextString();

            try {
                // Any NumberFormatException in this block is rethrown as a JsonSyntaxException
                // carrying the offending text and the JSON path.
                AppUtils.checkNumberSize(value);
                return new BigInteger(value);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(Logger3.newBuilder("Failed parsing '", value, "' as BigInteger; at path ")
                        .append(reader.getPath(true)).toString(), e);
            }
        }
    }

    @Override
    public final void write(ac3 writer, Object value) {
        // A value that is not a BigInteger throws ClassCastException.
        writer.K((BigInteger) value);
    }
}
