/*
 * Defines one shared VariantType instance, BACKGROUND, named "Background". Its three fields,
 * color, image and video, map to descriptors from LocalDescriptors, and SwitchConverter.BACKGROUND
 * adapts its values.
 */
package unnamed;

import java.util.Map;

public final class BackgroundType extends VariantType {

    public static final BackgroundType BACKGROUND;

    static {
        SerializerEntry[] fieldsArray = new SerializerEntry[]{
                new SerializerEntry("color", LocalDescriptors.COLOR),
                new SerializerEntry("image", LocalDescriptors.IMAGE),
                new SerializerEntry("video", LocalDescriptors.VIDEO),
        };
        Map fields = MapUtil.mapOf(fieldsArray); // convert varargs array to map
        BACKGROUND = new BackgroundType("Background", fields, SwitchConverter.BACKGROUND);
    }

    public BackgroundType(String name, Map fields, Callback7 typeAdapter) {
        super(name, fields, typeAdapter);
    }
}
