/*
 * Dispatches an activity result to one of three handlers chosen by requestCode, and each handler
 * reads the result code and the returned Intent. Depending on the result, a handler opens a
 * challenge detail screen, schedules a delayed start on host.state, or fetches today's data from
 * host.holder with a follow-up callback. A handler can also launch the challenges list through the
 * launcher in host.tag. Result codes a handler does not check, a null Intent and a CHALLENGE_ID of
 * 0 or less all do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.ChallengesActivity;

import java.time.LocalDate;

public final class ChallengeResultListener implements ActivityResultHandler {

    /**
     * Selects the handler in accept3: 0, 1, or any other value for the default branch.
     */
    public final int requestCode;

    /**
     * Supplies the shared objects the handlers cast: state, holder, root and tag.
     */
    public final MultiComponent host;

    public ChallengeResultListener(MultiComponent state, int code) {
        this.requestCode = code;
        this.host = state;
    }

    @Override
    public final void accept3(Object activityResult) {
        int kind = this.requestCode;
        MultiComponent host = this.host;
        switch (kind) {
            case 0: {
                ActivityOutcome result = (ActivityOutcome) activityResult;
                DelayedScheduler startHandler = (DelayedScheduler) host.state;
                int resultCode = result.resultCode;
                if (111 == resultCode || 125 == resultCode) {
                    Intent intent = result.data;
                    if (intent != null) {
                        // A missing extra yields the default -1, which the positive check rejects.
                        long challengeId = intent.getLongExtra("CHALLENGE_ID", -1L);
                        if (challengeId > 0L) {
                            // Code 111 opens the detail screen with "start_new_challenge" and then
                            // schedules with true; code 125 only schedules, with false.
                            if (125 != result.resultCode) {
                                host.launchChallengeDetail(challengeId, "start_new_challenge", false);
                                startHandler.scheduleDelayed(true, challengeId);
                            } else {
                                startHandler.scheduleDelayed(false, challengeId);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                EntryService entryService = (EntryService) host.holder;
                ActivityOutcome result = (ActivityOutcome) activityResult;
                int resultCode = result.resultCode;
                Intent intent = result.data;
                if (112 == resultCode) {
                    if (intent != null) {
                        // The Challenge from the Intent is paired with host in a ResultCallback4,
                        // which is passed to the fetch for today's date.
                        Challenge challenge = (Challenge) ParcelUtils.unwrap(intent.getParcelableExtra("CHALLENGE"));
                        if (challenge != null) {
                            LocalDate today = LocalDate.now();
                            ResultCallback4 callback = new ResultCallback4(5, host, challenge);
                            ((ChallengeDetailHost) entryService).fetchForDate(today, callback);
                        }
                    }
                } else if (113 == resultCode) {
                    // Code 113 opens the challenges list with priority challenges shown first,
                    // using the launcher stored in host.tag.
                    Intent challengesIntent = new Intent((Context) host.root, ChallengesActivity.class);
                    challengesIntent.putExtra("SHOW_PRIORITY_CHALLENGES_FIRST", true);
                    ((androidx.activity.result.ActivityResultLauncher) host.tag).launch(challengesIntent);
                } else if (124 == resultCode && intent != null) {
                    long challengeId = intent.getLongExtra("CHALLENGE_ID", -1L);
                    if (challengeId > 0L) {
                        LocalDate today = LocalDate.now();
                        ChallengeIdAction action = new ChallengeIdAction(host, challengeId, 0);
                        ((ChallengeDetailHost) entryService).fetchForDate(today, action);
                    }
                }
                return;
            }
            default: {
                ActivityOutcome result = (ActivityOutcome) activityResult;
                int resultCode = result.resultCode;
                Intent intent = result.data;
                // Code 124 does the same as in branch 1: it fetches today's data with a
                // ChallengeIdAction for the id.
                if (124 == resultCode) {
                    if (intent != null) {
                        long challengeId = intent.getLongExtra("CHALLENGE_ID", -1L);
                        if (challengeId > 0L) {
                            EntryService entryService = (EntryService) host.holder;
                            LocalDate today = LocalDate.now();
                            ChallengeIdAction action = new ChallengeIdAction(host, challengeId, 0);
                            ((ChallengeDetailHost) entryService).fetchForDate(today, action);
                        }
                    }
                } else if (123 == resultCode && intent != null) {
                    // Code 123 reopens the challenge detail with "continue_challenge" and fetches
                    // nothing.
                    long challengeId = intent.getLongExtra("CHALLENGE_ID", -1L);
                    if (challengeId > 0L) {
                        host.launchChallengeDetail(challengeId, "continue_challenge", false);
                    }
                }
                return;
            }
        }
    }
}
