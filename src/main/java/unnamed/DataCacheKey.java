/*
 * A Glide cache key made from a source key and a signature. It feeds both into the disk-cache
 * digest, source first. Two keys are equal only when both parts are equal, and the hash is 31
 * times the source hash plus the signature hash.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {

   public final Key sourceKey;
   public final Key signature;

   public DataCacheKey(Key sourceKey, Key signature) {
      this.sourceKey = sourceKey;
      this.signature = signature;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      // The order matters: feeding the signature first would produce a different digest, so
      // existing disk entries would no longer match.
      this.sourceKey.updateDiskCacheKey(digest);
      this.signature.updateDiskCacheKey(digest);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof DataCacheKey) {
         DataCacheKey otherKey = (DataCacheKey)other;
         if (this.sourceKey.equals(otherKey.sourceKey) && this.signature.equals(otherKey.signature)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = this.sourceKey.hashCode();
      // Example: a source hash of 2 and a signature hash of 5 give 31*2+5 = 67.
      return this.signature.hashCode() + 31 * hash;
   }

   @Override
   public final String toString() {
      return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
   }
}
