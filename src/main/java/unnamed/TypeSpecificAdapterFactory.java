/*
 * Serves one stored adapter only for an exact raw type match: Number when kind is 0, Calendar or
 * GregorianCalendar for any other kind, with null returned otherwise.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.NumberTypeAdapter;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TypeSpecificAdapterFactory implements TypeAdapterFactory {
    public final int kind; // 0 = Number, 1 = Calendar
    public final TypeAdapter adapter;
    public TypeSpecificAdapterFactory(TypeAdapter calendarTypeAdapter, int kind) {
        this.kind = kind;
        this.adapter = calendarTypeAdapter;
    }

    @Override
    public final TypeAdapter create(Context2 gson, TypeToken typeToken) {
        TypeAdapter factory = null;
        switch (this.kind) {
            case 0:
                // Compares with ==, so a subclass such as Integer gets null, not the Number
                // adapter.
                if (typeToken.rawType == Number.class) {
                    factory = (NumberTypeAdapter) this.adapter;
                }
                break;
            default:
                Class rawType = typeToken.rawType;
                if (rawType == Calendar.class || rawType == GregorianCalendar.class) {
                    factory = (CalendarTypeAdapter) this.adapter;
                }
                break;
        }
        return factory;
    }

    @Override
    public String toString() {
        // Only kind 1 gets a descriptive string naming both calendar classes and the adapter;
        // other kinds use Object's default.
        switch (this.kind) {
            default:
                return super.toString();
            case 1:
                return "Factory[type=" + Calendar.class.getName() + '+' + GregorianCalendar.class.getName() + ",adapter=" + ((CalendarTypeAdapter)this.adapter) + "]";
        }
    }
}
