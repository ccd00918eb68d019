/*
 * Keeps a set of byte arrays under a string key and grows it without locks, dropping arrays whose
 * contents match one already held. addBytes reads the volatile field and builds a replacement: a
 * two-slot array when one byte[] is held, or otherwise a copy with one extra slot. It installs the
 * replacement with a compare-and-swap at dataOffset and rebuilds from the new value if another
 * thread got there first. compareTo orders instances by key against a String argument.
 */
package unnamed;

import java.util.Arrays;

import sun.misc.Unsafe;

public final class AtomicByteArrayCache implements Comparable {
   /**
    * Computed once in the static initializer; every compare-and-swap and volatile read in addBytes
    * uses it on this instance.
    */
   public static final long dataOffset;
   public final String key;
   // Holds either a single byte[] or a byte[][]; swapped atomically through Unsafe.
   public volatile Object y;

   public AtomicByteArrayCache(String key, byte[] bytes) {
      this.key = key;
      this.y = bytes;
   }

   public final void addBytes(byte[] bytes) {
      // Entries are only ever appended, so indices already compared are not checked again after a retry.
      int index = 0;
      retry: while (true) {
         Object current = this.y;
         byte[][] updated;
         if (!(current instanceof byte[])) {
            byte[][] existing = (byte[][])current;
            int length;
            while (true) {
               length = existing.length;
               if (index >= length) {
                  break;
               }

               // Arrays.equals compares contents, not references, so an equal copy of an array
               // already held counts as a duplicate and nothing is stored.
               if (Arrays.equals(bytes, existing[index])) {
                  return;
               }

               index++;
            }

            // Copy-on-write: the array other threads may still be reading is never modified; only
            // the new last slot receives bytes.
            updated = Arrays.copyOf(existing, length + 1);
            updated[length] = bytes;
         } else {
            byte[] existing = (byte[])current;
            if (Arrays.equals(bytes, existing)) {
               return;
            }

            // Example: holding {1,2} and adding {3} yields [{1,2},{3}]. index becomes 1, so a
            // retry that finds a byte[][] skips slot 0, which was already compared.
            updated = new byte[2][];
            updated[0] = existing;
            index = 1;
            updated[1] = bytes;
         }

         while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = dataOffset;
            // The swap can fail while the field still holds current; the check below then loops to
            // try the same swap again, and only a real change of the field restarts from the fresh
            // value.
            if (unsafe.compareAndSwapObject(this, offset, current, updated)) {
               break;
            }

            if (unsafe.getObjectVolatile(this, offset) != current) {
               continue retry;
            }
         }

         return;
      }
   }

   @Override
   public final int compareTo(Object other) {
      // other must be a String, not another instance of this class; any other type throws
      // ClassCastException.
      return this.key.compareTo((String)other);
   }

   /**
    * The unchecked cast to T lets any Throwable, checked or not, leave unwrapped; the
    * RuntimeException return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      try {
         dataOffset = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicByteArrayCache.class.getDeclaredField(""));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
