/*
 * Provides one shared descriptor, INSTANCE, for JSON arrays: a list structure that is neither
 * nullable nor inline, has one element slot named by its index, carries no annotations and marks
 * no element optional.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Reports serial name kotlinx.serialization.json.JsonArray. Element lookups are delegated to an
 * ArrayListClassDesc built from JsonElementSerializer's descriptor; some methods here return fixed
 * values instead.
 */
public final class JsonArraySerializerDescriptor implements SerialDescriptor {
    /**
     * Built in the static block after serialName is assigned, so getSerialName on INSTANCE always
     * returns the set name.
     */
    public static final JsonArraySerializerDescriptor INSTANCE;
    public static final String serialName;
    public final ArrayListClassDesc delegate;

    public JsonArraySerializerDescriptor() {
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        // requireNonNull makes construction fail with NullPointerException if the element
        // serializer's descriptor is null.
        this.delegate = new ArrayListClassDesc(Objects.requireNonNull(elementSerializer.getDescriptor()));
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // Only name lookup and element descriptors take the delegate's answer; the other element
        // queries are answered here.
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        // One element slot, as a list descriptor has; getElementName renders any index as its
        // decimal string, so 0 gives "0".
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    /**
     * The delegate is still called with the index, but its result is dropped and an empty list is always
     * returned.
     */
    @Override
    public final List getElementAnnotations(int index) {
        this.delegate.getElementAnnotations(index);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        // The delegate still receives the index, so any check it makes on it still runs, but every
        // element is reported as required.
        this.delegate.isElementOptional(index);
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    static {
        serialName = "kotlinx.serialization.json.JsonArray";
        INSTANCE = new JsonArraySerializerDescriptor();
    }
}
