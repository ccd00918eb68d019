package unnamed;

public interface TimeWindow {

   void setPosition(long position);

   boolean isRunning();

   PrefEntry getTimeline();

   void setStartOffset(long offset);

   long toLocalTime(long time);

   long getBaseTime();

   int getStatus();

   /** Whether the offer could still run for long enough if started at time. */
   boolean hasEnoughTimeLeft(long time);

   /** Whether the offer may start without a network connection. */
   boolean worksOffline();

   long getStartTime();

   String getLabel();

   long toGlobalTime(long time);

   FieldOps getTimer();

   // True when the time lies strictly between the computed start and end; an inverted range is reported.
   default boolean isWithin(long time) {
      long start = this.toLocalTime(time);
      long end = this.getEndTime(time);
      boolean within = false;
      // A negative local start counts as outside and is not reported.
      if(start < 0L) {
         return false;
      } else if(start > end) {
         AppUtils3.recordException(new IllegalStateException("Start time cannot be later than end time!"));
         return false;
      } else {
         // Both bounds are exclusive, so a time equal to start or end is outside.
         if(start < time && end > time) {
            within = true;
         }

         return within;
      }
   }

   /**
    * End is the local start plus base time; for example, start 100 with base 50 gives 150.
    */
   default long getEndTime(long time) {
      return this.toLocalTime(time) + this.getBaseTime();
   }
}
