package unnamed;

/**
 * Presenter of the purchase onboarding wizard screen (binding: WizardBinding). It owns the parts
 * the activity binds: the trial timeline with its three rows (achievementBinder), the feature list
 * (listItemBinder) and the pricing block (taggedHolder: first the plan-card presenter, second the
 * screen binding). The step listener is told when the purchase step has finished.
 */
public final class PurchaseWizardPresenter extends BaseChartPresenter {
    public final WizardStepListener listener;
    public final AchievementBinder achievementBinder;
    public final ListItemBinder listItemBinder;
    public final TaggedHolder taggedHolder;

    public PurchaseWizardPresenter(WizardStepListener listener) {
        super(2, false);
        this.listener = listener;
        AchievementBinder timeline = new AchievementBinder(2, false);
        timeline.item1Binder = new ListItemBinder(2, false);
        timeline.item2Binder = new ListItemBinder(2, false);
        timeline.item3Binder = new ListItemBinder(2, false);
        this.achievementBinder = timeline;
        this.listItemBinder = new ListItemBinder(2, false);
        // The plan cards (monthly, yearly) get one presenter each; the screen binding is set as
        // second once the activity has it.
        ChallengePresenter pricing = new ChallengePresenter(2, false);
        pricing.listener = listener;
        pricing.firstHolder = new ItemPresenter(listener);
        pricing.secondHolder = new ItemPresenter(listener);
        this.taggedHolder = new TaggedHolder(0, pricing, null);
    }
}
