package unnamed;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request of the Drive client: HTTP method, path template (relative to the service path),
 * optional content and the type the response is read into. Parameters are the fields marked
 * {@link ParamKey} plus the ones put by name. {@link #execute()} hands the request to the client.
 */
public abstract class ParamSource {
    public final DriveClient client;
    public final String httpMethod;
    public final String uriTemplate;
    public final RequestContent content;
    public final Class responseClass;
    public final LinkedHashMap<String, Object> extraParams = new LinkedHashMap<>();

    public ParamSource(DriveClient client, String httpMethod, String uriTemplate, RequestContent content, Class responseClass) {
        this.client = client;
        this.httpMethod = httpMethod;
        this.uriTemplate = uriTemplate;
        this.content = content;
        this.responseClass = responseClass;
    }

    public void put(Object value, String key) {
        putValue(value, key);
    }

    public final void putValue(Object value, String key) {
        // A field of that name takes the value; anything else is an extra parameter.
        for (Class c = getClass(); c != ParamSource.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(key);
                if (field.isAnnotationPresent(ParamKey.class)) {
                    field.setAccessible(true);
                    field.set(this, value);
                    return;
                }
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        extraParams.put(key, value);
    }

    /**
     * Returns the parameters that are set, by name.
     */
    public final Map<String, Object> getParams() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        for (Class c = getClass(); c != ParamSource.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(ParamKey.class)) {
                    field.setAccessible(true);
                    try {
                        Object value = field.get(this);
                        if (value != null) {
                            params.put(field.getName(), value);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        params.putAll(extraParams);
        return params;
    }

    /**
     * The path with {name} parts replaced by the parameter values.
     */
    public final String getPath() {
        String path = uriTemplate;
        for (Map.Entry<String, Object> entry : getParams().entrySet()) {
            path = path.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return path;
    }

    public Object execute() throws java.io.IOException {
        return client.execute(this, null, null);
    }
}
