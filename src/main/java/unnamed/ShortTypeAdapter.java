/*
 * Gson adapter for short values. It reads a JSON number as an int and narrows it to short, writes
 * any Number through shortValue, and turns JSON null into null and null into JSON null.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.JsonSyntaxException;

public class ShortTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      // At a JSON null, the value is consumed with nextNull and null is returned.
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         int value;
         try {
            // A number that is not an integer, such as 1.5, makes nextInt fail; the failure is
            // rethrown as a JsonSyntaxException.
            value = reader.nextInt();
         } catch (NumberFormatException e) {
            throw new JsonSyntaxException((Throwable) e);
         }

         // The accepted range runs from -32768 to 65535, so unsigned values also pass and wrap:
         // 40000 becomes -25536. A value of 70000 is rejected with the reader's path in the
         // message.
         if (value <= 65535 && value >= -32768) {
            return (short) value;
         } else {
            throw new JsonSyntaxException(MiscUtils2.newBuilderWithInt(value, "Lossy conversion from ", " to short; at path ").append(reader.getPreviousPath()).toString());
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Number number = (Number) value;
      if (number == null) {
         writer.nullValue();
      } else {
         // shortValue keeps only the low 16 bits, so 70000 is written as 4464.
         writer.value(number.shortValue());
      }
   }
}
