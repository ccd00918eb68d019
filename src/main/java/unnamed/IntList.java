/*
 * List of ints backed directly by the array given to the constructor, with size taken from its
 * length. equals compares sizes and then elements in order, hashCode folds the same elements with
 * 31, and toString prints the form "[1, 2]".
 */
package unnamed;

import java.io.Serializable;

public final class IntList implements Serializable {
    public final int[] values;
    public final int size;

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (!(object instanceof IntList)) {
                return false;
            }

            IntList other = (IntList) object;
            int otherSize = other.size;
            int ownSize = this.size;

            if (ownSize != otherSize) {
                return false;
            } else {
                int i = 0;

                // The first differing element returns false at once. Equal sizes whose elements
                // all match fall through to true.
                while (i < ownSize) {
                    int val = this.get(i);
                    int otherVal = other.get(i);

                    i++;

                    if (val != otherVal) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        int i = 0;

        while (i < this.size) {
            // For example, values {2, 3} give (1*31 + 2)*31 + 3 = 1026, and an empty list hashes
            // to 1.
            result = result * 31 + Integer.hashCode(this.values[i]);
            i++;
        }

        return result;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "[]";
        } else {
            // The capacity allows about five characters per element, and the builder grows if more
            // are needed.
            StringBuilder sb = new StringBuilder(this.size * 5);
            sb.append('[');
            sb.append(this.values[0]);

            int count = this.size;
            int i = 1;

            while (i < count) {
                sb.append(", ");
                sb.append(this.values[i]);
                i++;
            }

            sb.append(']');
            return sb.toString();
        }
    }

    public final int get(int index) {
        // The index is checked against size before the array is read.
        UiUtils.checkElementIndex(index, this.size);
        return this.values[index];
    }

    static {
        new IntList(new int[0]);
    }

    public IntList(int[] values) {
        this.values = values;
        this.size = values.length;
    }

    public static IntList of(int first, int second) {
        return new IntList(new int[]{first, second});
    }
}
