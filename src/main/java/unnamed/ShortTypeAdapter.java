package unnamed;

import com.google.gson.JsonSyntaxException;

public class ShortTypeAdapter extends Adapter {
   @Override
   public final Object read(JsonReader2 reader) {
      // When peek reports 9, the value is consumed with nextNull and null is returned.
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         int value;
         try {
            value = reader.nextInt();
         } catch (NumberFormatException e) {
            // Text that is not an integer surfaces as JsonSyntaxException, carrying the original
            // as its cause.
            throw new JsonSyntaxException((Throwable) e);
         }

         if (value <= 65535 && value >= -32768) {
            return (short) value;
         } else {
            throw new JsonSyntaxException(Texts.builderOf(value, "Lossy conversion from ", " to short; at path ").append(reader.getPath(true)).toString());
         }
      }
   }

   @Override
   public final void write(JsonWriter2 writer, Object value) {
      Number number = (Number) value;
      if (number == null) {
         writer.nullValue();
      } else {
         // shortValue narrows, so numbers outside the short range wrap instead of failing.
         writer.value(number.shortValue());
      }
   }
}
