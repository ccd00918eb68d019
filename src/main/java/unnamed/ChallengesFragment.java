/*
 * Screen that lists challenges in a RecyclerView and sends user actions to the challenge service
 * or to activity launches. onViewCreated wires the repository, navigator, adapter and scroll
 * listener. onResume then registers for repository changes and loads, and onPause unregisters.
 * Every load resets selectedDate to today and submits a FetchChallengesTask to the
 * ChallengeService, with results delivered through a ResultDispatcher pointing back at this
 * fragment. Navigation goes through the MultiComponent, whose root serves as the Context and whose
 * tag and source fields hold the activity-result launchers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bradevan.R;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.view.activities.ChallengesActivity;
import com.bradevan.view.activities.CompletedChallengesActivity;
import com.bradevan.view.activities.NewCustomChallengeNameActivity;

import java.time.LocalDate;
import java.util.Locale;

public class ChallengesFragment extends ToolbarFragment<ChallengesBinding> implements ChallengesListener,
        ChallengeSuggestionListener, AnalyticsScreen, MainThreadObservable.Listener {

    public ChallengeRepository challengeRepository;
    public LocalDate selectedDate = LocalDate.now();
    public ChallengeListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public MultiComponent navigator;

    @Override
    public final ChallengesBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated unattached, since the fragment attaches it. Its root must be the
        // RecyclerView the binding wraps.
        View rootView = inflater.inflate(R.layout.fragment_challenges, container, false);
        if (rootView != null) {
            return new ChallengesBinding((RecyclerView) rootView);
        }
        // A null root reports the missing view and yields no binding.
        ViewBindingErrors.missingView("rootView");
        return null;
    }

    @Override
    public final void onViewCreated(View view) {
        // This must run before onResume, which casts the repository to ObservableRepository and
        // loads through it.
        challengeRepository = Modules.getInstance(ChallengeRepository.class);

        navigator = new MultiComponent(requireActivity(), this, new MultiActionHandler2(20, this));

        layoutManager = new LinearLayoutManager(requireContext());
        adapter = new ChallengeListAdapter(requireContext(), true, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Turning off change animations makes updated rows rebind in place instead of
        // cross-fading.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }

        binding.recyclerView.addOnScrollListener(new ScrollOrPageListener(0, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ObservableRepository) challengeRepository).addObserver(this);

        loadChallenges();
    }

    @Override
    public final void onPause() {
        ((ObservableRepository) challengeRepository).removeObserver(this);
        super.onPause();
    }

    public final void loadChallenges() {
        // selectedDate is reset on every load, so setChallengeEnabled uses the day of the most
        // recent load. If the screen stays open past midnight, the next resume moves it to the new
        // day.
        LocalDate date = selectedDate = LocalDate.now();
        ChallengeRepository repository = challengeRepository;
        Context context = requireContext();
        ResultDispatcher dispatcher = new ResultDispatcher(6, this);
        ChallengeRepositoryImpl repositoryImpl = (ChallengeRepositoryImpl) repository;
        // getClass() is called only to throw NullPointerException early when the reference is
        // null.
        repositoryImpl.getClass();
        ChallengeService service = Modules.getInstance(ChallengeService.class);
        FetchChallengesTask task = new FetchChallengesTask(repositoryImpl, date, context, dispatcher);
        ((ChallengeDetailHost) service).execute(task);
    }

    @Override
    public final void setChallengeEnabled(boolean newEnabledValue, long challengeId) {
        LocalDate date = selectedDate;
        ((ChallengeRepositoryImpl) challengeRepository).getClass();
        ((ChallengeDetailHost) Modules.getInstance(ChallengeService.class))
                .setEnabled(challengeId, date, date, newEnabledValue, "challenges");
    }

    @Override
    public final void openNewCustomChallenge() {
        MultiComponent component = navigator;
        component.getClass();
        ((CustomChallengeBuilderImpl) Modules.getInstance(CustomChallengeBuilder.class)).reset();
        ((androidx.activity.result.ActivityResultLauncher) component.tag)
                .launch(new Intent((Context) component.root, NewCustomChallengeNameActivity.class));
    }

    @Override
    public final void openChallengeDetails(long challengeId) {
        navigator.launchChallengeDetail(challengeId, "home", false);
    }

    @Override
    public final void openCompletedChallenges() {
        MultiComponent component = navigator;
        component.getClass();
        Intent intent = new Intent((Context) component.root, CompletedChallengesActivity.class);
        ((androidx.activity.result.ActivityResultLauncher) component.source).launch(intent);
    }

    @Override
    public final void onChallengeSuggestionClicked(ChallengeItem challengeSuggestion) {
        PredefinedChallenge predefinedChallenge = challengeSuggestion.challenge.getPredefinedChallenge();

        // Only predefined suggestions can be started. A null predefined challenge just logs a
        // warning.
        if (predefinedChallenge != null) {
            navigator.startChallenge(challengeSuggestion, "challenges");

            Bundle bundle = new Bundle();
            bundle.putString("source", "challenges");
            // Locale.ROOT keeps the logged name independent of the device locale; under a Turkish
            // locale, "I" would otherwise become a dotless i.
            bundle.putString("name", predefinedChallenge.name().toLowerCase(Locale.ROOT));

            AppUtils3.logBundleEvent(bundle, "challenge_suggestion_clicked");
        } else {
            // Should not happen
            Logger3.warn("Predefined challenge is null. Should not happen!");
        }
    }

    @Override
    public final void onBrowseAllClicked() {
        MultiComponent component = navigator;
        component.getClass();
        Intent intent = new Intent((Context) component.root, ChallengesActivity.class);
        intent.putExtra("SHOW_PRIORITY_CHALLENGES_FIRST", false);
        ((androidx.activity.result.ActivityResultLauncher) component.tag).launch(intent);

        AppUtils3.logSimpleEvent("challenges_browse_all_sugg_btn_clicked");
    }

    @Override
    public final void onUnexpectedCallback(long callbackId, int[] reason) {
        // Should not happen
        Logger3.warn("Should not happened!");
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 insets) {
        if (isBound()) {
            // Insets arriving when no view is bound are ignored.
            applyTopInset(binding.recyclerView, insets);
        }
    }

    @Override
    public final void scrollToTop() {
        if (isBound()) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public final String getScreenName() {
        return "ChallengesFragment";
    }

    @Override
    public final void onRefresh() {
        loadChallenges();
    }

    /** The challenges changed (observed repository): reload. */
    @Override
    public final void refreshData() {
        loadChallenges();
    }

    @Override
    public final Boolean shouldShowTopBar() {
        return isScrolledPastTop();
    }

    /**
     * Returns a three-way answer: false when the first fully visible row is 0, and true when it is
     * past 0. It returns null when unbound, when there is no layout manager, or when no row is
     * fully visible (the position is -1).
     */
    public final Boolean isScrolledPastTop() {
        if (isBound() && layoutManager != null) {
            int offset = layoutManager.findFirstCompletelyVisibleItemPosition();

            if (offset == 0) {
                return false;
            } else if (offset > 0) {
                return true;
            }
        }

        return null;
    }
}
