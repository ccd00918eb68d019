package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.entities.MainTab;

/**
 * The main screen's top bar. It shows the current tab's title over the tab's background colour;
 * on the weight tab the title is drawn in the bigger font until the page is scrolled, and the
 * entries link shows. A scrolled page gets the scrolled background with its divider. The red dot
 * on the crown marks a running special offer.
 */
public final class TopBarController implements MainThreadObservable.Listener {
    public TopBarBinding binding;
    public MainActivity activity;
    public Object listener;
    public MainTab tab;
    public MainTab currentTab;
    public StatusRepository statusRepository;
    public OfferService offerService;
    public float biggerFontSize;
    public float headlineSize;
    public ValueAnimator growAnimator;
    public ValueAnimator shrinkAnimator;
    private boolean scrolled;
    private boolean bigTitle = true;

    public final void setupViews() {
        binding.backgroundWhenScrolled.setAlpha(0f);
        binding.divider.setVisibility(View.INVISIBLE);
    }

    /** Redraws title, background, entries link and offer dot for the current tab. */
    public final void refresh() {
        if (tab == null) {
            tab = MainTab.WEIGHT;
        }
        Context context = binding.root.getContext();
        binding.text.setText(tab.subtitleRes);
        binding.root.setBackgroundColor(ContextCompat.getColor(context, tab.backgroundColorRes));
        binding.textEntries.setVisibility(MainTab.WEIGHT == tab ? View.VISIBLE : View.GONE);
        boolean offer = offerService instanceof SpecialOfferModule && ((SpecialOfferModule) offerService).hasRunningOffer();
        binding.redDot.root.setVisibility(offer ? View.VISIBLE : View.GONE);
    }

    /**
     * The page of tab was shown or scrolled; scrolled is null while the page cannot tell (not
     * resumed yet, as on the main screen's resume), which keeps the scrolled look as it was. With
     * animate the title size change runs through the grow or shrink animator.
     */
    public final void update(MainTab tab, Boolean scrolled, boolean animate) {
        this.tab = tab;
        if (scrolled != null) {
            this.scrolled = scrolled;
        }
        binding.backgroundWhenScrolled.setAlpha(this.scrolled ? 1f : 0f);
        binding.divider.setVisibility(this.scrolled ? View.VISIBLE : View.INVISIBLE);
        boolean big = MainTab.WEIGHT == tab && !this.scrolled;
        if (big != bigTitle) {
            bigTitle = big;
            ValueAnimator animator = big ? growAnimator : shrinkAnimator;
            ValueAnimator other = big ? shrinkAnimator : growAnimator;
            other.cancel();
            if (animate) {
                animator.start();
            } else {
                binding.text.setTextSize(0, big ? biggerFontSize : headlineSize);
            }
        }
        refresh();
    }

    @Override
    public void refreshData() {
        refresh();
    }
}
