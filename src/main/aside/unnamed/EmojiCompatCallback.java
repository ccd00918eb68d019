// moved from EmojiCompatCallback.combine (the variant-applying kind of the emoji picker's internals; no caller constructs EmojiCompatCallback), lines 26-60
         default: {
            String emoji = (String) second;
            LinkedHashMap variants = BundledEmojiList.emojiVariants;
            // While the variant map is null there is nothing to compare against, so an illegal
            // state is reported and null is returned before any item changes.
            if (variants == null) {
               ModeSwitcher.failIllegalState("BundledEmojiListLoader.load is not called or complete");
               return null;
            }
            // The first entry of a variant list is the base emoji.
            String baseEmoji = (String) ((List) variants.get(emoji)).get(0);
            // index counts every row, bundled or not, so updateItem receives the row's position in
            // items.
            int index = 0;
            for (Object element : (Iterable) emojiCompat.items.getValue()) {
               RowItem item = (RowItem) element;
               if (item instanceof BundledEmojiItem) {
                  LinkedHashMap currentVariants = BundledEmojiList.emojiVariants;
                  if (currentVariants == null) {
                     ModeSwitcher.failIllegalState("BundledEmojiListLoader.load is not called or complete");
                     return null;
                  }
                  BundledEmojiItem bundled = (BundledEmojiItem) item;
                  List list = (List) currentVariants.get(bundled.emoji);
                  // Only rows that have variants and share the chosen emoji's base take the chosen
                  // variant; e.g. if the chosen variant and a row both have base X, that row now
                  // shows the chosen variant and is refreshed.
                  if (Objects2.areEqual(list != null ? (String) list.get(0) : null, baseEmoji) && bundled.hasVariants) {
                     bundled.emoji = emoji;
                     emojiCompat.updateItem(index);
                  }
               }
               index++;
            }
            return UnitValue.UNIT;
         }
