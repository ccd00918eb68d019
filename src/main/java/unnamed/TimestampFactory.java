package unnamed;

import com.google.gson.TypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

/** Makes the Timestamp adapter, which reads and writes through Gson's adapter for Date. */
public final class TimestampFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(Context2 gson, TypeToken type) {
        if (type.rawType != Timestamp.class) {
            return null;
        }
        return new TimestampTypeAdapter(gson.getAdapter(Date.class));
    }
}
