/*
 * Holds one flag override (name, source, typed value and an enabled switch) with four-field
 * equality, a readable text form and a parcel layout of numbered fields. toString builds its text
 * through appendTo, which delegates the value part to the value's own appendTo. CREATOR is the
 * parcel creator for this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Encapsulates an override of a Flag. */
public final class FlagOverride extends SafeParcelBase {
  public final String name;

  public final String source;

  public final FlagValue type;

  public final boolean enabled;

  public FlagOverride(
      String name,
      String source,
      FlagValue type,
      boolean enabled) {
    this.name = name;
    this.source = source;
    this.type = type;
    this.enabled = enabled;
  }

  /**
   * Writes FlagOverride(name, source, value, enabled); the value part calls type.appendTo, so type
   * must be non-null here.
   */
  public final void appendTo(StringBuilder out) {
    out.append("FlagOverride(");
    out.append(name);
    out.append(", ");
    out.append(source);
    out.append(", ");
    type.appendTo(out);
    out.append(", ");
    out.append(enabled);
    out.append(")");
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof FlagOverride)) {
      return false;
    }

    FlagOverride other = (FlagOverride) obj;

    // All four fields must match; name, source and value go through objectsEqual and the flag is
    // compared directly.
    return AppUtils2.objectsEqual(name, other.name) &&
        AppUtils2.objectsEqual(source, other.source) &&
        AppUtils2.objectsEqual(type, other.type) &&
        enabled == other.enabled;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    this.appendTo(builder);
    return builder.toString();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The header opens with a fixed tag and returns its start position, which finishObjectHeader
    // needs to close the object; the numbers 2 to 5 tag each field.
    int pos = Checks.beginObjectHeader(dest, 20293);
    Checks.writeString(dest, 2, this.name);
    Checks.writeString(dest, 3, this.source);
    Checks.writeParcelable(dest, 4, this.type, flags);
    // The boolean is written as a field-5 header declaring 4 bytes, then a raw int: 1 for true, 0
    // for false.
    Checks.writeHeader(dest, 5, 4);
    dest.writeInt(this.enabled ? 1 : 0);
    Checks.finishObjectHeader(dest, pos);
  }

  public static final Parcelable.Creator<FlagOverride> CREATOR = new ParcelCreators(7);
}
