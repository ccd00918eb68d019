package unnamed;

import android.view.View;

import java.util.List;

/** The challenges shown in the weight tab's overview, as the views of their rows in order. */
public interface ChallengeInfo {
    List<View> items();
}
