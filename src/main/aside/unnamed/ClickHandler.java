
// ---- moved by hubs2 helper (session 2): emoji-picker sticky-variant kind (9) that nothing constructs
            case 9: {
                // first is the cell holder, and second is the view that gets the accessibility
                // event at the end.
                EmojiCellHolder cellHolder = (EmojiCellHolder) first;
                View anchor = (View) second;
                // getClass() here, and on store and baseEmoji, only forces a NullPointerException
                // on null before the value is used.
                view.getClass();
                String s = String.valueOf(((EmojiView) view).getEmoji());
                // Listeners get the picked emoji first; the recents callback then gets its base
                // form from toBaseEmoji.
                cellHolder.onEmojiPicked.invoke(cellHolder, s);
                cellHolder.onRecentAdded.invoke(cellHolder, EmojiCellHolder.toBaseEmoji(s));
                StickyVariantStore store = cellHolder.stickyVariantStore;
                EmojiViewItem viewItem = cellHolder.emojiViewItem;
                if (viewItem == null) {
                    Objects2.throwUninitialized("emojiViewItem");
                    throw null;
                }
                // The first variant is the base emoji and serves as the key in the sticky-variant
                // map.
                String baseEmoji = (String) viewItem.variants.get(0);
                store.getClass();
                baseEmoji.getClass();
                Map map = (Map) ((LazyValue) store.variants).getValue();
                // Picking the base removes its entry, and any other variant replaces it. The whole
                // map is then joined with '|' and committed synchronously under
                // pref_key_sticky_variant.
                if (baseEmoji.equals(s)) {
                    map.remove(baseEmoji);
                } else {
                    map.put(baseEmoji, s);
                }
                String joined = CollectionUtils.joinToString(
                    (Iterable) map.entrySet(),
                    "|",
                    null,
                    null,
                    null,
                    62
                );
                ((SharedPreferences) store.preferences).edit().putString("pref_key_sticky_variant", joined).commit();
                RequestContext rv = cellHolder.emojiPickerPopupViewController;
                if (rv == null) {
                    Objects2.throwUninitialized("emojiPickerPopupViewController");
                    throw null;
                }
                PopupWindow popupWindow = (PopupWindow) rv.popupWindow;
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                anchor.sendAccessibilityEvent(128);
                break;
            }
