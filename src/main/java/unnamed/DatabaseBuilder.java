package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Collects the schema migrations of a Room database kept in the app's database file name, and
 * builds the database (the generated NAME_Impl class of the given database class).
 */
public final class DatabaseBuilder {
    public final RoomDatabase.Builder builder;

    public DatabaseBuilder(Context context, Class databaseClass, String name) {
        builder = Room.databaseBuilder(context, databaseClass, name);
    }

    public DatabaseBuilder addMigration(DbMigration migration) {
        builder.addMigrations(migration);
        return this;
    }

    public Object build() {
        return builder.build();
    }
}
