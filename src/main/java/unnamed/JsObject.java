/*
 * Models a script object as a map from property names to ScriptValues. Conversions are fixed: the
 * string is "[object Object]", the number is NaN and the boolean is true. Reads of absent names
 * give ScriptValue.EMPTY, writing null deletes, and equality and hash follow the map alone. Method
 * calls other than toString go to PropertyContainer.invokeMethod.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JS object representation.
 */
public class JsObject implements ScriptValue, PropertyContainer {

    public final HashMap<String, ScriptValue> properties = new HashMap<>();

    @Override
    public final String asString() {
        return "[object Object]";
    }

    @Override
    public final Double asDouble() {
        return Double.NaN;
    }

    @Override
    public final Boolean asBoolean() {
        // JS object is always true.
        return true;
    }

    @Override
    public final ScriptValue getProperty(String name) {
        // Absent names yield ScriptValue.EMPTY rather than null; hasProperty tells them apart from
        // a stored EMPTY.
        if (properties.containsKey(name)) {
            return properties.get(name);
        } else {
            return ScriptValue.EMPTY;
        }
    }

    @Override
    public final boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    @Override
    public final void setProperty(String name, ScriptValue value) {
        // Passing null removes the name, so this setter never stores a null value.
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    @Override
    public final Iterator<String> iterator2() {
        // Keys come in HashMap order, which is unspecified and may change as properties are added.
        final Iterator<String> keysIterator = properties.keySet().iterator();
        return new KeyIterator(keysIterator);
    }

    /**
     * Returns the resolved properties as an object in this object.
     */
    @Override
    public final ScriptValue resolve() {
        // Nested containers are copied by reference, not resolved, so the result is shallow for
        // them; other values are replaced by their resolved form.
        final JsObject resolved = new JsObject();
        for (Map.Entry<String, ScriptValue> entry : properties.entrySet()) {
            if (entry.getValue() instanceof PropertyContainer) {
                resolved.properties.put(entry.getKey(), entry.getValue());
            } else {
                resolved.properties.put(entry.getKey(), entry.getValue().resolve());
            }
        }
        return resolved;
    }
    
    @Override
    public ScriptValue invoke(String methodName, AssetRelationLoader context, ArrayList<ScriptValue> arguments) {
        if ("toString".equals(methodName))
            return new StringValue(toString());
        else
            return PropertyContainer.invokeMethod(this, new StringValue(methodName), context, arguments);
    }

    @Override
    public final String toString() {
        // Each entry becomes the key, a colon, a space, the value's string form and a comma, in
        // the map's iteration order: {"a"→1} builds "a: 1," and ends as "{a: 1}".
        final StringBuilder jsonBuilder = new StringBuilder("{");
        if (!properties.isEmpty()) {
            for (String key : properties.keySet()) {
                jsonBuilder.append(String.format("%s: %s,", key, properties.get(key)));
            }
            // Remove the trailing ","
            jsonBuilder.deleteCharAt(jsonBuilder.lastIndexOf(","));
        }
        jsonBuilder.append("}");
        return jsonBuilder.toString();
    }

    @Override
    public final int hashCode() {
        return properties.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        // Anything that is not a JsObject, null included, is unequal.
        if (FORGET_JsObject(obj))
            return false;

        final JsObject fetherJsObj = (JsObject) obj;

        return properties.equals(fetherJsObj.properties);
    }

    private static boolean FORGET_JsObject(Object obj) {
        return !(obj instanceof JsObject);
    }
}
