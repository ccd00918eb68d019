package unnamed;

/** Something that takes an int value (e.g. the first visible index of a list). */
public interface IntValueHolder {
    void setIntValue(int value);
}
