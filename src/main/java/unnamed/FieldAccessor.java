/*
 * Reflective field access with two modes. One constructor keeps an object constructor that builds
 * new instances; the other wraps a single field and makes it accessible. The static and instance
 * helpers turn IllegalAccessException into IllegalArgumentException. f reads one value through the
 * binding's adapter and stores it into the target.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.Field;

public final class FieldAccessor extends ReflectiveTypeAdapter {
  public final ObjectConstructor instanceCreator;

  public final Field field;

  public FieldAccessor(ObjectConstructor instanceCreator, Context2 context2) {
    super(context2);
    this.instanceCreator = instanceCreator;
    this.field = null;
  }

  /** The accessor of one field of a data class (for form and map binding). */
  public FieldAccessor(Field field) {
    super(null);
    this.instanceCreator = null;
    this.field = field;
    // setAccessible is called once here so that later get and set calls on non-public fields pass
    // access checks.
    field.setAccessible(true);
  }

  /** Sets the field of the target. */
  public final void writeValue(Object target, Object value) {
    try {
      this.field.set(target, value);
    } catch (IllegalAccessException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** The value of the field in the target. */
  public static Object readField(Field field, Object target) {
    try {
      return field.get(target);
    } catch (IllegalAccessException e) {
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public final Object d() {
    return instanceCreator.i();
  }

  @Override
  public final Object e(Object accumulator) {
    return accumulator;
  }

  @Override
  public final void f(Object target, Object reader, FieldBinding binding) throws IllegalAccessException, java.io.IOException {
    Field field = binding.field;

    Object fieldValue = binding.adapter.read(reader);

    // A null read is skipped only for optional bindings. A non-null value, or any value for a
    // required binding, is written.
    if (fieldValue != null || !binding.optional) {
      // A binding flagged final throws JsonIOException instead of writing.
      if (binding.isFinal) {
        throw new JsonIOException("Cannot set value of 'static final' " + field.getDeclaringClass().getName() + "#" + field.getName());
      }

      field.set(target, fieldValue);
    }
  }
}
