/*
 * Privileged action that returns the sun.misc.Unsafe instance by scanning Unsafe's declared
 * fields. Each field is made accessible and read as a static field. The first value that is an
 * Unsafe is returned, and NoSuchFieldError is thrown when none is. Both kinds scan the fields in
 * the same way; kind 0 also reads UnsafeAccess.UNSAFE first.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction {

    public final int kind;

    public UnsafeFinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        switch (kind) {
            case 0:
                Unsafe unsafe = UnsafeAccess.UNSAFE;
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    // isInstance skips static fields holding other values, such as numeric
                    // constants, so only the instance itself is returned.
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                throw new NoSuchFieldError("the Unsafe");
            default:
                Field[] declaredFields = Unsafe.class.getDeclaredFields();
                for (Field field2 : declaredFields) {
                    field2.setAccessible(true);
                    Object obj2 = field2.get(null);
                    if (Unsafe.class.isInstance(obj2)) {
                        return Unsafe.class.cast(obj2);
                    }
                }
                throw new NoSuchFieldError("the Unsafe");
        }
    }
}
