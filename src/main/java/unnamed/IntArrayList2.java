/*
 * Growable list of primitive ints held in array, of which only the first size slots count. Boxed
 * List calls are unboxed into the int paths. Each mutator calls ensureMutable first. Structural
 * changes bump modCount, while set replaces in place without bumping it. Equality, hashing and
 * lookup read only the first size slots, so spare capacity never affects results.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList2 extends MutableListBase implements RandomAccess, IntSequence, NonBoxingCollection {

   /**
    * Shared zero-length array, reused wherever no storage is needed.
    */
   public static final int[] EMPTY = new int[0];

   /**
    * Shared empty instance built with mutability off over the shared EMPTY array.
    */
   public static final IntArrayList2 EMPTY_LIST = new IntArrayList2(EMPTY, 0, false);

   /**
    * Length is the capacity and is always at least size; slots from size onward keep stale values
    * and are never read.
    */
   public int[] array;

   public int size;

   public IntArrayList2(int[] array, int size, boolean isMutable) {
      super(isMutable);
      this.array = array;
      this.size = size;
   }

   @Override
   public final IntArrayList2 copyWithCapacity(int capacity) {
      // A capacity below size fails through ErrorHelper.fail. Capacity 0 is possible only when
      // size is 0 and reuses EMPTY. Otherwise the copy is zero-padded, e.g. size 3 with capacity
      // 10 keeps three values and seven zeros. The copy is always mutable.
      if (capacity >= this.size) {
         return new IntArrayList2(capacity == 0 ? EMPTY : Arrays.copyOf(this.array, capacity), this.size, true);
      }
      ErrorHelper.fail();
      return null;
   }

   @Override
   public final boolean add(Object element) {
      // The element is cast to Integer and unboxed, so a null or non-Integer argument throws.
      this.addInt((Integer) element);
      return true;
   }

   public final void addInt(int value) {
      this.ensureMutable();
      int currentSize = this.size;
      int[] current = this.array;
      // Grows only when full; HashUtils.newCapacity derives the new length from the old one.
      if (currentSize == current.length) {
         current = new int[HashUtils.newCapacity(current.length, 3, 2, 1, 10)];
         System.arraycopy(this.array, 0, current, 0, this.size);
         this.array = current;
      }

      // Writes at the old size, then increments it.
      current[this.size++] = value;
      ++this.modCount;
   }

   @Override
   public final void add(int index, Object element) {
      int value = (Integer) element;
      this.ensureMutable();
      if (index >= 0) {
         int currentSize = this.size;
         // Valid insertion points run from 0 to size inclusive; index equal to size appends.
         if (index <= currentSize) {
            int[] current = this.array;
            if (currentSize < current.length) {
               // Room is left, so the tail shifts right by one within the same array.
               System.arraycopy(current, index, current, index + 1, currentSize - index);
            } else {
               // When full, the head and the tail are copied into the larger array in one pass,
               // leaving a gap at index.
               int[] grown = new int[HashUtils.newCapacity(current.length, 3, 2, 1, 10)];
               System.arraycopy(this.array, 0, grown, 0, index);
               System.arraycopy(this.array, index, grown, index + 1, this.size - index);
               this.array = grown;
            }

            this.array[index] = value;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      // Reached for a negative index or one greater than size.
      Errors.throwIndexOutOfBounds(Messages.indexMessage(this.size, index, (byte) 13, "Index:", ", Size:"));
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      if (!(collection instanceof IntArrayList2)) {
         // Other collection types go through the generic addAll.
         return super.addAll(collection);
      } else {
         IntArrayList2 other = (IntArrayList2)collection;
         int otherSize = other.size;
         // An empty argument changes nothing, leaves modCount alone and returns false.
         if (otherSize == 0) {
            return false;
         } else {
            int currentSize = this.size;
            // Guards against the combined size overflowing int.
            if (Integer.MAX_VALUE - currentSize < otherSize) {
               throw new OutOfMemoryError();
            } else {
               int newSize = currentSize + otherSize;
               int[] target = this.array;
               if (newSize > target.length) {
                  // Grows to exactly newSize, with no spare slots, unlike the single-element add.
                  target = Arrays.copyOf(target, newSize);
                  this.array = target;
               }

               // Copies only the other list's first size values.
               System.arraycopy(other.array, 0, target, this.size, other.size);
               this.size = newSize;
               ++this.modCount;
               return true;
            }
         }
      }
   }

   @Override
   public final boolean contains(Object o) {
      return this.indexOf(o) != -1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof IntArrayList2)) {
            return super.equals(other);
         }

         IntArrayList2 that = (IntArrayList2)other;
         if (this.size != that.size) {
            return false;
         }

         int[] otherArray = that.array;

         // Only the first size values are compared, so lists with equal contents but different
         // capacities are equal.
         for(int i = 0; i < this.size; ++i) {
            if (this.array[i] != otherArray[i]) {
               return false;
            }
         }

         return true;
      } else {
         return true;
      }
   }

   public final void checkIndex(int index) {
      // Valid element indexes run from 0 to size - 1.
      if (index < 0 || index >= this.size) {
         Errors.throwIndexOutOfBounds(Messages.indexMessage(this.size, index, (byte) 13, "Index:", ", Size:"));
      }

   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.array[index];
   }

   public final int getInt(int index) {
      this.checkIndex(index);
      return this.array[index];
   }

   @Override
   public final int hashCode() {
      int result = 1;

       for(int i = 0; i < this.size; ++i) {
           // Same rolling formula as List.hashCode over boxed ints; e.g. [1, 2] gives (1 * 31 + 1)
           // * 31 + 2 = 994.
           result = result * 31 + this.array[i];
       }

      return result;
   }

   @Override
   public final int indexOf(Object o) {
      // Anything that is not an Integer, including null, is reported absent.
      if (o instanceof Integer) {
         int value = (Integer)o;
         int currentSize = this.size;

         for(int i = 0; i < currentSize; ++i) {
            if (this.array[i] == value) {
               return i;
            }
         }
      }

      return -1;
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      int[] current = this.array;
      int removed = current[index];
      int currentSize = this.size;
      // Removing the last element needs no shift.
      if (index < currentSize - 1) {
         System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureMutable();
      // Equal indexes remove nothing but still bump modCount; e.g. size 5, removing [1, 3) moves
      // two values from index 3 to 1 and leaves size 3.
      if (toIndex >= fromIndex) {
         int[] current = this.array;
         System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         Errors.throwIndexOutOfBounds("toIndex < fromIndex");
      }
   }

   @Override
   public final Object set(int index, Object element) {
      // Replaces a value in place; modCount is not changed because size stays the same.
      int value = (Integer) element;
      this.ensureMutable();
      this.checkIndex(index);
      int[] current = this.array;
      int previous = current[index];
      current[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }
}
