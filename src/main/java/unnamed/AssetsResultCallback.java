package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Debug data generation: gets the stored photo assets (kept in assets, for photos of generated
 * entries), then loads the challenges and hands them to the next step (which asks how many
 * active challenges to make).
 */
public final class AssetsResultCallback implements ResultCallback2 {
    public final Object activity;
    public final ResultCallback next;
    public List assets;

    public AssetsResultCallback(Object activity, ResultCallback next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onResult(Object result) {
        this.assets = new ArrayList((Collection) result);
        EntryRepositoryImpl.data().loadByClass(Challenge.class, challenges -> next.onResult(new ArrayList((Collection) challenges)));
    }
}
