/*
 * Describes a JSON object for serialization as a map-kind type under a fixed serial name. It takes
 * element indexes and descriptors from the descriptor of a map serializer with text keys and JSON
 * values. It reports two elements named by their index and no annotations, and it is neither
 * nullable nor inline.
 */
package unnamed;

import java.util.List;

public final class JsonObjectTypeDescriptor implements SerialDescriptor {

    public static final JsonObjectTypeDescriptor INSTANCE = new JsonObjectTypeDescriptor();
    public static final String SERIAL_NAME;

    public final MapTypeDescriptor delegate;

    static {
        SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    }

    public JsonObjectTypeDescriptor() {
        this.delegate = Objects2.mapSerializer(TextSerializer.INSTANCE, JsonValueSerializer.INSTANCE).descriptor;
    }

    @Override
    public String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public SerialKind getKind() {
        return StructureKinds.MAP;
    }

    @Override
    public int getElementsCount() {
        return 2;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        // Throws NullPointerException on a null name before asking the delegate.
        name.getClass();
        return this.delegate.getElementIndex(name);
    }

    @Override
    public boolean isElementOptional(int index) {
        // The delegate is still called, so any exception it raises for an index is passed on, but
        // the answer is always false.
        this.delegate.isElementOptional(index);
        return false;
    }

    @Override
    public List getAnnotations() {
        return EmptyLists.EMPTY;
    }

    @Override
    public List getElementAnnotations(int index) {
        this.delegate.getElementAnnotations(index);
        return EmptyLists.EMPTY;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }
}
