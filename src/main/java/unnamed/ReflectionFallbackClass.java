/*
 * Wraps a Java Class as a ClassHandle: two wrappers are equal and hash alike when they hold equal
 * classes, and toString appends a note that Kotlin reflection is not available.
 */
package unnamed;

public final class ReflectionFallbackClass implements ClassHandle {
  public final Class nativeClass;

  public ReflectionFallbackClass(Class nativeClass) {
    this.nativeClass = nativeClass;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof ReflectionFallbackClass) {
      Class other = ((ReflectionFallbackClass) object).nativeClass;
      if (this.nativeClass.equals(other)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.nativeClass.hashCode();
  }

  @Override
  public final String toString() {
    return this.nativeClass + " (Kotlin reflection is not available)";
  }
}
