package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The record lookups reflection needs, for the runtime in use (NoRecordReflection where there are none). */
public abstract class RecordReflection {
    public abstract boolean isRecord(Class type);

    public abstract String[] getRecordComponentNames(Class type);

    public abstract Constructor getRecordConstructor(Class type);

    public abstract Method getRecordAccessor(Class type, Field field);
}
