package unnamed;

import com.bradevan.data.entities.assets.PhotoType;

/** Stores a flag per photo type. */
public interface FlagStore {
    void delete(PhotoType type);
}
