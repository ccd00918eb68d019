package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A schema step from startVersion to endVersion; Room runs it inside the upgrade transaction and
 * the subclass writes it against SqlDatabase.
 */
public abstract class DbMigration extends Migration {

    public DbMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void migrate(SqlDatabase database);

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        migrate(new SqlDatabase(database));
    }
}
