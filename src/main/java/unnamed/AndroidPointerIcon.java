/*
 * Value object wrapping one integer pointer-icon type. Equality, hashing and the text form all
 * come from that field, so two instances with the same type are equal and hash alike.
 */
package unnamed;

public final class AndroidPointerIcon implements Descriptor {

  public final int type;

  public AndroidPointerIcon(int type) {
    this.type = type;
  }

  @Override
  public final String toString() {
    return "AndroidPointerIcon(type=" + this.type + ')';
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.type);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      Class<?> cls = obj != null ? obj.getClass() : null;
      // Null, or an object of any other class, gives false.
      if (!AndroidPointerIcon.class.equals(cls)) {
        return false;
      }
      AndroidPointerIcon othersIcon = (AndroidPointerIcon) obj;
      if (this.type != othersIcon.type) {
        return false;
      }
    }
    return true;
  }
}
