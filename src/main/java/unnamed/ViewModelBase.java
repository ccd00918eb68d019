package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the message builders. The message being built is {@code instance} (also reachable as
 * {@code message}, {@code messageInstance} and {@code target}); it is copied before the first
 * change after build(), so built messages never change.
 */
public class ViewModelBase {
    public final Object defaultInstance;
    public Object instance;
    public Object message;
    public Object messageInstance;
    public Object target;

    public ViewModelBase(Object source) {
        this.defaultInstance = source;
        if (source instanceof GeneratedMessageLite) {
            setInstance(((GeneratedMessageLite) source).newMutableInstance());
        } else {
            setInstance(source);
        }
    }

    private void setInstance(Object value) {
        this.instance = value;
        this.message = value;
        this.messageInstance = value;
        this.target = value;
    }

    /** Makes the message being built mutable: a frozen one is replaced by a mutable copy. */
    public final void copyOnWrite() {
        if (!(this.instance instanceof GeneratedMessageLite)) {
            return;
        }
        GeneratedMessageLite current = (GeneratedMessageLite) this.instance;
        if (current.isMutable()) {
            return;
        }
        GeneratedMessageLite copy = current.newMutableInstance();
        for (Field f : ProtoCodec.fields(current.getClass())) {
            try {
                Object value = f.get(current);
                if (value instanceof ProtoList) {
                    value = ((ProtoList) value).mutableCopyWithCapacity(((ProtoList) value).size());
                }
                if (!java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                    f.set(copy, value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        setInstance(copy);
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    public final void prepare() {
        copyOnWrite();
    }

    public final void ensureNotBuilt() {
        copyOnWrite();
    }

    /** Freezes and returns the message built so far. */
    public final Object build() {
        if (this.instance instanceof GeneratedMessageLite) {
            ((GeneratedMessageLite) this.instance).makeImmutable();
        }
        return this.instance;
    }

    /** Adds all values to the list field. */
    public static void addAll(Collection values, List list) {
        if (values == null) {
            throw new NullPointerException();
        }
        if (list instanceof ArrayList) {
            ((ArrayList) list).ensureCapacity(list.size() + values.size());
        }
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
