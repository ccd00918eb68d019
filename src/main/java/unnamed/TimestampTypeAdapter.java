/*
 * Gson adapter for java.sql.Timestamp that leaves the JSON format to a Date adapter and converts
 * between the two types.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter {
   public static final TimestampFactory FACTORY = new TimestampFactory();
   public final TypeAdapter delegate;

   public TimestampTypeAdapter(TypeAdapter delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      Date date = (Date) this.delegate.read(reader);
      if (date != null) {
         // The timestamp takes the parsed date's milliseconds, and a null date stays null.
         return new Timestamp(date.getTime());
      }
      return null;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Timestamp timestamp = (Timestamp) value;
      // A Timestamp is a Date, so it goes to the delegate without conversion.
      this.delegate.write(writer, timestamp);
   }
}
