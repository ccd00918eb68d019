package unnamed;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.Set;

/**
 * A {@link java.util.Map} that reflectively reads and writes values from a target object backed by fields.
 *
 * <p>Updates to the map will propagate to the object, and vice versa.
 */
public final class FieldMap extends AbstractMap {

  public final Object target;
  public final FieldCache fieldAccessors;

  public FieldMap(Object target, boolean privateFields) {
    this.target = target;
    this.fieldAccessors = FieldCache.forClass(target.getClass(), privateFields);
  }

  @Override
  public final boolean containsKey(Object key) {
    // Goes through get, so a field currently holding null reports as absent.
    return get(key) != null;
  }

  @Override
  public final Set entrySet() {
    return new FieldEntrySet(2, this);
  }

  @Override
  public final Object get(Object key) {
    // Non-String keys and unknown field names yield null instead of failing.
    if (!(key instanceof String)) {
      return null;
    }
    var fieldAccessor = fieldAccessors.lookup((String) key);
    if (fieldAccessor == null) {
      return null;
    }
    return FieldAccessor.readField(fieldAccessor.field, target);
  }

  @Override
  public final Object put(Object key, Object value) {
    // The key must be a String naming a field, otherwise the cast fails.
    var fieldName = (String) key;
    var fieldAccessor = fieldAccessors.lookup(fieldName);
    DimensionUtils.checkNotNull(fieldAccessor, "no field of key " + fieldName);
    Field field = fieldAccessor.field;
    var oldValue = FieldAccessor.readField(field, target);
    // A null value throws NullPointerException here, before the field is written, so the field
    // keeps its old value.
    value.getClass();
    //noinspection unchecked
    fieldAccessor.writeValue(target, value);
    // Returns the previous field value, as Map.put requires.
    return oldValue;
  }
}
