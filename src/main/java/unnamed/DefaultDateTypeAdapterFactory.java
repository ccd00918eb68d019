package unnamed;

import java.util.Date;

public class DefaultDateTypeAdapterFactory implements AdapterFactory {

    @Override
    public final Adapter create(Context2 parentContext, TypeKey targetType) {
        // Only exactly Date matches. Subclasses and all other types get null.
        if (targetType.rawType == Date.class) {
            return new DateAdapter();
        }
        return null;
    }

    @Override
    public final String toString() {
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }

    public DefaultDateTypeAdapterFactory() { }
}
