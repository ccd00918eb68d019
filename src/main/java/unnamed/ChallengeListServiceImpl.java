package unnamed;

import java.util.Collections;
import java.util.List;

/** The source of the "all challenges" list; observers reload when it changes. */
public class ChallengeListServiceImpl extends MainThreadDispatcher implements ChallengeListService {
    @Override
    public final List getSources() {
        return Collections.singletonList(Modules.getInstance(EntryService.class));
    }
}
