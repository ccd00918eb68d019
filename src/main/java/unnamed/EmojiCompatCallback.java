package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * kind 0 forwards an emoji request. (The kind that applied a chosen variant to every item sharing
 * its base emoji is set aside: the emoji picker library does it.)
 */
public final class EmojiCompatCallback implements ObjectPairFunction {
   public final int kind;
   public final EmojiCompatHelper emojiCompat;

   public EmojiCompatCallback(EmojiCompatHelper emojiCompat, int kind) {
      this.kind = kind;
      this.emojiCompat = emojiCompat;
   }

   @Override
   public final Object combine(Object first, Object second) {
      EmojiCompatHelper emojiCompat = this.emojiCompat;
      switch (this.kind) {
         case 0:
            emojiCompat.onEmojiRequest.combine(emojiCompat, (EmojiRequest) second);
            return UnitValue.UNIT;
         default:
            return UnitValue.UNIT;
      }
   }
}
