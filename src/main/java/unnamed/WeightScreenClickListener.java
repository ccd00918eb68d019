/*
 * One click listener type serves several views on the weight screen, with the index given at
 * construction deciding the action. Every branch casts screen.delegate to WeightFragment, so the
 * delegate must be one, and every branch ends by hiding the keyboard for the clicked view. Most
 * indexes open goal setup; 0 switches to the BMI tab, while 5 and 8 may start a goal-save session
 * instead.
 */
package unnamed;

import android.view.View;

import com.bradevan.view.entities.MainTab;

public final class WeightScreenClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; values outside 0 to 8 fall to the default branch, which opens goal
     * setup.
     */
    public final int index;
    public final ChallengePresenter screen;

    public WeightScreenClickListener(ChallengePresenter screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ChallengePresenter screen = this.screen;

        switch (index) {

            case 0: {
                TabHostFragment tabHost = (WeightFragment) screen.delegate;
                // The analytics event is recorded before the tab changes.
                EventTracker.track("home_bmi_clicked");
                tabHost.tabs.selectTab(MainTab.BMI);
                FrameLink.hideKeyboard(view);
                break;
            }

            case 1:
                ((WeightFragment) screen.delegate).openGoalSetup();
                FrameLink.hideKeyboard(view);
                break;

            case 2:
                ((WeightFragment) screen.delegate).openGoalSetup();
                FrameLink.hideKeyboard(view);
                break;

            case 3:
                ((WeightFragment) screen.delegate).openGoalSetup();
                FrameLink.hideKeyboard(view);
                break;

            case 4:
                ((WeightFragment) screen.delegate).openGoalSetup();
                FrameLink.hideKeyboard(view);
                break;

            case 5: {
                WeightFragment fragment = (WeightFragment) screen.delegate;
                // Index 5 starts a goal-save session only when the ReminderService from Modules
                // reports enabled; otherwise it behaves like the plain goal-setup indexes.
                if (((ReminderService) ((AccountService) Modules.getInstance(AccountService.class))).isEnabled()) {
                    ReportFileStore store = fragment.entriesAdapter;
                    GoalFlowProvider flowProvider = (GoalFlowProvider) store.appIdentifier;

                    ReportAction action = new ReportAction(store, "set_a_date");
                    GoalSaver saver = (GoalSaver) flowProvider;

                    // The session is created first and the callback then observes it; the callback
                    // receives both the saver and the report action.
                    Session session = saver.createSession();
                    GoalSaveCallback callback = new GoalSaveCallback(saver, action);

                    ((HandlerThreadObservable) session).addObserver(callback);
                } else {
                    fragment.openGoalSetup();

                }

                FrameLink.hideKeyboard(view);
                break;
            }

            case 6:
                ((WeightFragment) screen.delegate).openGoalSetup();
                FrameLink.hideKeyboard(view);
                break;

            case 7:
                ((WeightFragment) screen.delegate).openGoalSetup();
                FrameLink.hideKeyboard(view);
                break;

            case 8: {
                ReportFileStore store = ((WeightFragment) screen.delegate).entriesAdapter;

                GoalFlowProvider flowProvider = (GoalFlowProvider) store.appIdentifier;
                // Unlike index 5, this path starts a session with no enabled check and observes it
                // with GoalSaveAction rather than GoalSaveCallback.
                ReportAction action = new ReportAction(store, "weight_screen_set_new_goal");
                GoalSaver saver = (GoalSaver) flowProvider;

                Session session = saver.createSession();
                GoalSaveAction saveAction = new GoalSaveAction(saver, action);


                ((HandlerThreadObservable) session).addObserver(saveAction);
                FrameLink.hideKeyboard(view);

                break;
            }


            default:
                ((WeightFragment) screen.delegate).openGoalSetup();
                FrameLink.hideKeyboard(view);

        }


    }
}
