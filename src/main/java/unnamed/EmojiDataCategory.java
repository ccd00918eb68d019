/*
 * Immutable value for one emoji category: a header icon id, a name and the list of its emoji data,
 * with equality, hashing and a readable string that each use all three fields.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class EmojiDataCategory {
    public final int headerIconId;
    @NonNull
    public final String categoryName;
    @NonNull
    public final List emojiDataList;

    public EmojiDataCategory(int headerIconId, @NonNull String categoryName, @NonNull List emojiDataList) {
        this.headerIconId = headerIconId;
        this.categoryName = categoryName;
        this.emojiDataList = emojiDataList;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof EmojiDataCategory) {
                EmojiDataCategory other = (EmojiDataCategory) that;
                // Fields compare in order: the icon id by ==, the name by Objects2.d, and the list
                // by its own equals, which for a List means the same items in the same order.
                return this.headerIconId == other.headerIconId && Objects2.d(this.categoryName, other.categoryName) && this.emojiDataList.equals(other.emojiDataList);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The list's hash is added last, on top of the mixed hash of the icon id and the name.
        int partialHash = HashUtils.mixHash(Integer.hashCode(this.headerIconId) * 31, this.categoryName, 31);
        return this.emojiDataList.hashCode() + partialHash;
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmojiDataCategory(headerIconId=").append(this.headerIconId).append(", categoryName=").append(this.categoryName).append(", emojiDataList=");
        return MiscUtils2.appendListAndChar(sb, this.emojiDataList, ')');
    }
}
