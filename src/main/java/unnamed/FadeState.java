/*
 * Computes an opacity for a point in time. A fade-in ramps up from startTime, and an optional
 * later phase begins at holdStart.
 */
package unnamed;

public final class FadeState {
   public int fadeInDuration;
   public int holdDuration;
   public int fadeOutDuration;
   public long startTime;
   public long endTime;
   public long holdStart;
   public float startAlpha;
   public float holdAlpha;
   public float endAlpha;

   public final float getAlphaAt(long time) {
      long startTime = this.startTime;
      if (time < startTime) {
         return 0.0F;
      } else {
         long holdStart = this.holdStart;
         if (holdStart >= 0L && time >= holdStart) {
            float holdAlpha = this.holdAlpha;
            // Example: holdAlpha 0.5, fadeOutDuration 100 and a time 50 past holdStart give 0.5 *
            // 0.5 + 0.5 = 0.75. A negative holdStart disables this branch.
            return AutoScrollListener.clamp((float)(time - holdStart) / this.fadeOutDuration, 0.0F, 1.0F) * holdAlpha + (1.0F - holdAlpha);
         } else {
            // Example: fadeInDuration 200 and a time 100 past startTime give 0.5 * 0.5 = 0.25;
            // this ramp never exceeds 0.5.
            return AutoScrollListener.clamp((float)(time - startTime) / this.fadeInDuration, 0.0F, 1.0F) * 0.5F;
         }
      }
   }
}
