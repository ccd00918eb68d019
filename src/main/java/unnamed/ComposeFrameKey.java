/*
 * A value key for a composition frame, built from a group key and an optional group offset. The
 * sourceInfo argument is accepted but not stored, so only groupKey and groupOffset take part in
 * equality, hashing and the string form.
 */
package unnamed;

public final class ComposeFrameKey {
  public final int groupKey;
  public final Integer groupOffset;

  public ComposeFrameKey(int groupKey, Object sourceInfo, Integer groupOffset) {
    this.groupKey = groupKey;
    this.groupOffset = groupOffset;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ComposeFrameKey)) return false;
    ComposeFrameKey that = (ComposeFrameKey) other;
    if (groupKey != that.groupKey) return false;
    if (!Objects2.areEqual(null, null)) return false;
    if (!Objects2.areEqual(groupOffset, that.groupOffset)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A slot that always adds 0 keeps the hash layout fixed. For example, groupKey 5 with a null
    // offset gives (5 * 31 + 0) * 31 + 0 = 4805.
    int result = (Integer.hashCode(groupKey) * 31 + 0) * 31;
    Integer groupOffset = this.groupOffset;
    return result + (groupOffset != null ? groupOffset.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "ComposeStackTraceFrame(groupKey=" + groupKey + ", sourceInfo=" + null
        + ", groupOffset=" + groupOffset + ")";
  }
}
