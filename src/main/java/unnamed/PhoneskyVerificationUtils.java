/*
 * Holds one static logger, tagged with this class's name.
 */
package unnamed;

public abstract class PhoneskyVerificationUtils {

    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("PhoneskyVerificationUtils");

}
