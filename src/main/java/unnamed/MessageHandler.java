package unnamed;

/**
 * Shares cards (achievements, progress) with other apps.
 */
public interface MessageHandler extends Product2 {
}
