/*
 * Mutable holder whose single public field carries an Android Cursor.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
