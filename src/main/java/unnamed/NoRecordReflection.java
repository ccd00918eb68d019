/*
 * Record reflection for runtimes without records. isRecord answers false for every class, and the
 * other three methods throw UnsupportedOperationException. Callers must therefore check isRecord
 * before calling them.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class NoRecordReflection extends RecordReflection {
   @Override
   public final boolean isRecord(Class type) {
      // Reporting every class as a non-record keeps callers away from the throwing methods.
      return false;
   }

   @Override
   public final String[] getRecordComponentNames(Class type) {
      throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
   }

   @Override
   public final Constructor getRecordConstructor(Class type) {
      throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
   }

   @Override
   public final Method getRecordAccessor(Class type, Field field) {
      throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
   }
}
