/*
 * A growable list of primitive ints backed by an array plus a size count. Only the first size
 * slots are live, and the rest is spare capacity. add grows the array through ensureCapacity. get,
 * set and removeAt check the index against size, not against the array length. equals and hashCode
 * look only at the live elements, so two lists with different capacities can still be equal.
 */
package unnamed;

import java.util.Arrays;

public final class IntList2 {
    public int[] elements;
    public int size;

    public IntList2() {
        this(16);
    }

    public IntList2(int i) {
        // A zero capacity uses the shared empty array, and the first add grows it.
        this.elements = i == 0 ? TextFormatter.EMPTY_INT_ARRAY : new int[i];
    }

    public final void add(int i) {
        ensureCapacity(this.size + 1);
        int[] iArr = this.elements;
        int i2 = this.size;
        iArr[i2] = i;
        this.size = i2 + 1;
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.elements;
        if (iArr.length < i) {
            // The new length is the larger of the needed size and 1.5 times the old length, e.g.
            // length 16 needing 17 grows to 24, and length 0 needing 1 grows to 1.
            this.elements = Arrays.copyOf(iArr, Math.max(i, (iArr.length * 3) / 2));
        }
    }

    public final int get(int i) {
        if (i >= 0 && i < this.size) {
            return this.elements[i];
        }
        Errors.throwIndexOutOfBounds("Index must be between 0 and size");
        return 0;
    }

    public final void removeAt(int i) {
        if (i >= 0) {
            int i2 = this.size;
            if (i < i2) {
                int[] iArr = this.elements;
                int i3 = iArr[i];
                if (i != i2 - 1) {
                    // Shifts the elements from i+1 up to size one slot left over the removed one;
                    // removing the last element needs no shift, because lowering size alone drops
                    // it.
                    kotlin.collections.ArraysKt.copyInto(iArr, iArr, i, i + 1, i2);
                }
                this.size--;
                return;
            }
        }
        Errors.throwIndexOutOfBounds("Index must be between 0 and size");
    }

    public final void set(int i, int i2) {
        if (i >= 0 && i < this.size) {
            int[] iArr = this.elements;
            int i3 = iArr[i];
            iArr[i] = i2;
            return;
        }
        Errors.throwIndexOutOfBounds("Index must be between 0 and size");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntList2) {
            IntList2 intList2 = (IntList2) obj;
            if (intList2.size == this.size) {
                int[] iArr = this.elements;
                int[] iArr2 = intList2.elements;
                IntRange indexSpan = MiscUtils.rangeUntil(0, this.size);
                int first = indexSpan.first;
                int last = indexSpan.last;
                // An empty range, where first is greater than last, means no elements to compare,
                // so two lists of the same size count as equal.
                if (first > last) {
                    return true;
                }
                while (iArr[first] == iArr2[first]) {
                    if (first == last) {
                        return true;
                    }
                    first++;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.elements;
        int i = this.size;
        int hash = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // The sum is order-independent: [1, 2] and [2, 1] both hash to 1*31 + 2*31 = 93.
            hash += Integer.hashCode(iArr[i2]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int[] iArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            if (i2 != 0) {
                sb.append(", ");
            }
            if (i2 == -1) {
                sb.append("...");
                break;
            }
            sb.append(i3);
        }
        sb.append("]");
        return sb.toString();
    }
}
