/*
 * Holds one shared PrivacyLevel constant, built with the name RESUME_TOKEN and the value 5.
 */
package unnamed;

public abstract class ResumeTokens {
    public static final PrivacyLevel resumeToken = new PrivacyLevel("RESUME_TOKEN", 5);
}
