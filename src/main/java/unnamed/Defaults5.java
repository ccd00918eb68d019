/*
 * Keeps one JSON codec for shared use, built when the class loads from Scheduler.JSON_CONFIG.
 */
package unnamed;

public abstract class Defaults5 {

    public static final JsonCodec ALL_TYPES = AndroidUtils.buildJsonSerializer(Scheduler.JSON_CONFIG);
}
