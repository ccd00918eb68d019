/*
 * Flattens an Achievement into plain public fields and rebuilds it. The constructor stores the id,
 * the creation instant as UTC epoch milliseconds with its zone offset, the local date-time split
 * into six parts, and the type's key with the level. toAchievement puts these back together and
 * finds the type again by its key.
 */
package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

public final class AchievementRecord {

   public long id;

   public long createdAtEpoch;
   public long offsetMillis;
   public long localEpoch;

   public int year;
   public int month;
   public int day;
   public int hour;
   public int minute;
   public int second;

   public String typeKey = "";
   public int level;

   public AchievementRecord(Achievement achievement) {

      id = achievement.getId();
      createdAtEpoch = achievement.getCreatedAt()
            .toInstant().toEpochMilli();
      // The offset is kept in milliseconds: +02:00 is 7200 seconds, stored as 7,200,000, and
      // localEpoch becomes the UTC millis plus that amount.
      offsetMillis = TimeUnit.SECONDS.toMillis(
            achievement.getCreatedAt().getOffset()
                  .getTotalSeconds());
      localEpoch = createdAtEpoch + offsetMillis;

      LocalDateTime dt = achievement.getDateTime();
      year = dt.getYear();
      month = dt.getMonthValue();
      day = dt.getDayOfMonth();
      hour = dt.getHour();
      minute = dt.getMinute();
      second = dt.getSecond();

      typeKey = achievement.getType().key;
      level = achievement.getLevel();
   }

   /**
    * Leaves every field at its default, so the fields must be filled before toAchievement; a month
    * and day of 0 make LocalDate.of throw.
    */
   public AchievementRecord() {
   }

   public final Achievement toAchievement() {
      // this is the inverse of the constructor above
      LocalDate date = LocalDate.of(year, month, day);
      LocalTime time = LocalTime.of(hour, minute, second);

      LocalDateTime ldt = LocalDateTime.of(date, time);
      // Dividing by 1000 turns the stored milliseconds back into the offset seconds that
      // ZoneOffset takes.
      OffsetDateTime odt = Instant.ofEpochMilli(createdAtEpoch)
            .atOffset(ZoneOffset.ofTotalSeconds((int) (offsetMillis / 1000)));

      AchievementType type = null;
      // A null key, or a key that matches no AchievementType, leaves type null, which logs a
      // warning and returns null.
      if (typeKey != null) {
         for (AchievementType t : AchievementType.values()) {
            if (t.key.equals(typeKey)) {
               type = t;
               break;
            }
         }
      }
      if (type != null) {
         return new Achievement(id, ldt, odt, type, level);
      }
      Strings.warn("Missing type. Should not happen!");
      return null;
   }
}
