package unnamed;

import android.content.Context;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.util.ArrayList;

/**
 * The state shared by the custom challenge screens (NewCustomChallengeName/Emoji/PhotoActivity):
 * the challenge being built and the built-in pictures to choose from (the drawables of the
 * predefined challenges). A change is passed to the listening screens, which redraw.
 */
public class PhotoChallengeState {

    /** Implemented by the screens that show the state. */
    public interface Listener {
        void updateUi();
    }

    public final Context context;
    public ChallengePhoto challenge;
    /** Drawable ids of the built-in pictures. */
    public final ArrayList<Integer> iconIds = new ArrayList<>();
    public final ArrayList<Integer> defaultPhotoIds = iconIds;
    /** Entry names of the built-in pictures, in the order of iconIds (what a challenge stores). */
    public final ArrayList<String> iconNames = new ArrayList<>();
    public final ArrayList<Listener> listeners = new ArrayList<>();

    public PhotoChallengeState(Context context) {
        this.context = context;
        for (final PredefinedChallenge predefined : PredefinedChallenge.values()) {
            iconIds.add(predefined.image);
            iconNames.add(context.getResources().getResourceEntryName(predefined.image));
        }
        reset();
    }

    /** Starts a new, empty custom challenge. */
    public final void reset() {
        challenge = new ChallengePhoto(new ChallengeKind(0L, java.time.OffsetDateTime.now(), null, null, null, null, null),
                null, null, null, null);
    }

    public final void addListener(Listener listener) {
        listeners.add(listener);
    }

    public final void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public final void notifyChanged() {
        for (final Listener listener : new ArrayList<>(listeners)) {
            listener.updateUi();
        }
    }
}
