/*
 * Applies one of three font-storage actions to a database connection, chosen by mode. Mode 0 hands
 * the connection and font list to the owner's downloader handler and returns its result. Mode 1
 * inserts the fonts through the known-fonts binder, and any other mode inserts them through the
 * font-directories binder; both of these return null.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionConsumer implements Transformer4 {

    public final FontLoader owner;
    public final ArrayList fonts;
    public final int mode;

    public ActionConsumer(final FontLoader owner, final ArrayList fonts, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.fonts = fonts;
    }

    @Override
    public final Object transform(final Object db) {
        if (0 == mode) {
            // The same object passed as db is cast to DbConnection in every branch, so it must be
            // a DbConnection whatever the mode.
            return ((ResultHandler) owner.fontDownloader).handle((DbConnection) db, fonts);
        } else if (1 == mode) {
            ((EntityBinder) owner.knownFonts).insertAll((DbConnection) db, fonts);
            return null;
        } else {
            ((EntityBinder) owner.fontDirs).insertAll((DbConnection) db, fonts);
            return null;
        }
    }
}
