/*
 * Two screen transition styles, fade and slide, with a shared companion.
 */
package unnamed;

public enum ScreenTransition {
   FADE,
   SLIDE;

   public static final ScreenTransitionCompanion Companion = new ScreenTransitionCompanion();

}
