/*
 * List adapter for a mix of weight entry cards and text labels. onCreateViewHolder inflates a card
 * and checks that every required child view exists, and onBindViewHolder fills the card from a
 * WeightListItem: date, weight and change, a one-time highlight, BMI, measurement chips, photos
 * and note. Chip and photo holders come from a shared pool and are tracked on each
 * EntryViewHolder. onViewDetachedFromWindow hands them back to the pool and empties their
 * containers.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.photos.PhotoView;
import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;

import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class EntriesAdapter extends BaseRecyclerAdapter {
	public LayoutInflater inflater;
	public WeightHistoryPresenter callbacks;
	/**
	 * Passed to each entry holder at creation. Measurement chips and photo holders are obtained
	 * from it and recycled back into it.
	 */
	public HandlerHolder viewPool;
	public Locale locale;
	public PhotoListener photoListener;
	/**
	 * Holds WeightListItem and ShowAllItem objects. Any other item is logged and treated as a label.
	 */
	public ArrayList entries;
	/**
	 * One-shot marker for the position to flash. Binding that position resets it to -1, so any
	 * negative value means no highlight is pending.
	 */
	public int highlightedPosition;

	// View type 0 is a weight entry, 1 is a label
	public static int viewTypeOf(Object item) {
		if (item instanceof WeightListItem) {
			return 0;
		} else if (item instanceof ShowAllItem) {
			return 1;
		}
		// Any item that is neither type ends up here and is given view type 1.
		MultiRoleSingleton.e("Non-existing view type!");
		return 1;
	}

	@Override
	public final int getItemCount() {
		return entries.size();
	}

	@Override
	public final long getItemId(int position) {
		final Object item = entries.get(position);
		final int viewType = viewTypeOf(item);
		if (viewType == 0) {
			// The id is built from the entry's date hash, so the same day's entry keeps its id
			// across rebinds and reorders.
			return ((WeightListItem) item).entry.getDate().hashCode();
		} else if (1 == viewType) {
			// Offset keeps label ids apart from entry ids
			return item.hashCode() + 10000000000L;
		} else {
			return -1L;
		}
	}

	@Override
	public final int getItemViewType(int position) {
		return viewTypeOf(entries.get(position));
	}

	@Override
	public final void onBindViewHolder(RecyclerItemHolder holder, int position) {
		final Object item = entries.get(position);
		if (viewTypeOf(item) == 0) {
			boolean highlight = false;
			// Resetting the marker here means only the first bind of that position flashes. A
			// later rebind, for example after scrolling back, shows no overlay.
			if (highlightedPosition >= 0 && highlightedPosition == position) {
				highlight = true;
				highlightedPosition = -1;
			}
			final EntryViewHolder entryHolder = (EntryViewHolder) holder;
			final WeightListItem weightItem = (WeightListItem) item;
			final HandlerHolder pool = entryHolder.viewPool;
			final Context context = entryHolder.context;
			final EntryCardHolder h = entryHolder.card;

			final TextView textDate = (TextView) h.textDate;
			final TextView textNote = (TextView) h.textNote;
			final TextView textBmi = (TextView) h.textBmi;
			final TextView textWeight = (TextView) h.textWeight;
			final LinearLayout containerPhotos = (LinearLayout) h.containerPhotos;

			final WeightEntry weightEntry = weightItem.entry;
			final MeasureUnit unit = weightItem.unit;

			// Bind date
			textDate.setText(DateTimeFormatUtils.formatMediumDate(weightEntry.getDate()));

			// Bind sync icon
			((TextView) h.textGoalStart).setVisibility(weightItem.synced ? View.VISIBLE : View.GONE);

			{
				// Set click listener
				((MaterialCardView) h.card).setOnClickListener(new ClickHandler(10, entryHolder, weightItem));
			}

			// These two values decide the color of the change text below. increase is the signed
			// change shown next to the weight.
			final boolean heaviest = weightItem.selected;
			final float increase = weightItem.weight;

			final Locale locale = entryHolder.locale;

			// Bind the weight
			{
				// Texts longer than 8 characters switch to the smaller dimension. For example,
				// "123.4 kg" has 8 characters and stays normal, while "1,234.5 lb" has 10 and
				// shrinks.
				final String formattedWeight = unit.formatDisplayValue(context, locale, weightEntry.getWeight(), true);
				final TextView textDiff = (TextView) h.textDiff;
				textWeight.setText(formattedWeight);
				textWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.getDimensionPixels(
						formattedWeight.length() > 8
								? R.dimen.entries_list_weight_text_smaller
								: R.dimen.entries_list_weight_text_normal,
						context));

				// Changes within 0.001 of zero count as no change. For example, 0.0004 hides the
				// diff text entirely.
				if (Math.abs(increase) < 0.001f) {
					textDiff.setVisibility(View.GONE);
				} else {
					textDiff.setVisibility(View.VISIBLE);
					// Only positive changes get an explicit plus sign; other values are shown as
					// the formatter returns them.
					final String formattedDiff = (increase > 0 ? "+" : "") + unit.formatDisplayValue(context, locale, increase, true);
					textDiff.setText(formattedDiff);

					// Traced: +0.5 with selected true gives racetrack, and -0.5 with selected
					// false also gives racetrack. +0.5 with selected false and -0.5 with selected
					// true both give mint.
					final int textColor = increase > 0f && heaviest || increase < 0f && !heaviest
							? R.color.racetrack : R.color.mint;
					textDiff.setTextColor(context.getColor(textColor));
				}
			}

			// Bind highlight overlay
			{
				final View highlightOverlay = (View) h.highlightOverlay;
				// A highlighted card shows the overlay and fades it out. In addition, a task
				// holding the card is posted to run 2000 ms later.
				if (highlight) {
					highlightOverlay.setVisibility(View.VISIBLE);

					final Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_long);
					animation.setAnimationListener(new FadeOutListener(entryHolder));

					highlightOverlay.startAnimation(animation);

					highlightOverlay.postDelayed(new RunnableDispatcher(19, entryHolder), 2000L);
				} else {
					highlightOverlay.setVisibility(View.GONE);
				}
			}

			// Bind BMI text
			{
				final Float bmi = weightItem.targetWeight;
				// A null BMI hides the line. Otherwise it is shown as the BMI label plus the value
				// at one decimal.
				if (bmi == null) {
					textBmi.setVisibility(View.GONE);
				} else {
					textBmi.setVisibility(View.VISIBLE);
					final String formattedBmi = context.getString(R.string.bmi) + " " + DateTimeFormatUtils.formatOneDecimal(bmi.floatValue());
					textBmi.setText(formattedBmi);
				}
			}

			{
				// Bind measurement items
				final List chartPoints = weightItem.chartPoints;
				final FlowLayout containerMeasurements = (FlowLayout) h.container;
				// With no measurements the container is only hidden and its old children stay in
				// place. With measurements it is cleared first, then refilled.
				if (chartPoints.isEmpty()) {
					containerMeasurements.setVisibility(View.GONE);
				} else {
					containerMeasurements.setVisibility(View.VISIBLE);
					containerMeasurements.removeAllViews();

					for (int i = 0; i < chartPoints.size(); i++) {
						// Each chip taken from the pool is added to measurementHolders, so
						// detaching the card can return it.
						final MeasurementChip m = (MeasurementChip)
								pool.obtain(MeasurementChip.class, new HolderFactory(entryHolder, 0));
						entryHolder.measurementHolders.add(m);
						final MeasurementEntry measurement = (MeasurementEntry) chartPoints.get(i);
						// Every chip except the last shows a divider. With 3 measurements, chips 0
						// and 1 show one and chip 2 does not.
						boolean hasNext = i < chartPoints.size() - 1;
						final MeasurementItemBinding chipBinding = m.binding;
						final MeasurementType type = measurement.getType();
						final Context chipContext = m.context;
						final String text = type.getName(chipContext) + " "
								+ measurement.getType().toDisplayString(chipContext, m.locale, measurement.getValue(), true);
						((TextView) chipBinding.textValue).setText(text);
						((View) chipBinding.divider).setVisibility(hasNext ? View.VISIBLE : View.GONE);
						containerMeasurements.addView((LinearLayout) chipBinding.root);
					}
				}
			}

			{
				// Bind photos
				final Collection photoCollection = weightItem.notes;
				final LocalDate date = weightEntry.getDate();

				// Return photo holders from an earlier bind and clear their views before adding new ones.
				for (Object old : entryHolder.photoHolders) {
					// Recycling happens before new photos are bound, so repeated binds of one
					// holder do not pile up photo views or leak pooled holders.
					pool.recycle((PooledHolder) old);
				}
				entryHolder.photoHolders.clear();
				containerPhotos.removeAllViews();

				final List photos = new ArrayList<>();
				if (photoCollection != null) {
					for (Object obj : photoCollection) {
						// Photos whose status is 2 are left out of both the count and the display.
						if (2 != ((Photo) obj).status) {
							photos.add(obj);
						}
					}
				}

				if (photos.isEmpty()) {
					containerPhotos.setVisibility(View.GONE);
				} else {
					PagerHolderBase pagerAdapter;
					// The holder class depends on the photo count: 1, 2 or 3. For three or more,
					// the pool's per-class deque is read directly, reusing a queued
					// PhotoTripleAdapter or inflating a new one with containerPhotos as the parent
					// argument.
					if (photos.size() == 1) {
						pagerAdapter = (PagerHolderBase) pool.obtain(PhotoPageHolder.class,
								new HolderFactory(entryHolder, 1));
					} else if (photos.size() == 2) {
						pagerAdapter = (PagerHolderBase) pool.obtain(PhotoPagerAdapter.class,
								new HolderFactory(entryHolder, 2));
					} else if (photos.size() == 3) {
						final HashMap pools = (HashMap) pool.pools;
						ArrayDeque deque = (ArrayDeque) pools.get(PhotoTripleAdapter.class);
						if (deque == null) {
							deque = new ArrayDeque<>();
							pools.put(PhotoTripleAdapter.class, deque);
						}
						PooledHolder pooled = (PooledHolder) deque.poll();
						if (pooled == null) {
							final LayoutInflater poolInflater = (LayoutInflater) pool.inflater;
							pooled = new PhotoTripleAdapter(ItemBinding2.inflate(poolInflater, containerPhotos));
						}
						pagerAdapter = (PagerHolderBase) pooled;
					} else {
						// More than three photos fall through to the three-photo holder. Only the
						// first three are then bound, through the min bound in the loop below.
						MultiRoleSingleton.e("More than 3 photos assigned to day entry. Should not happen!");
						final HashMap pools = (HashMap) pool.pools;
						ArrayDeque deque = (ArrayDeque) pools.get(PhotoTripleAdapter.class);
						if (deque == null) {
							deque = new ArrayDeque<>();
							pools.put(PhotoTripleAdapter.class, deque);
						}
						PooledHolder pooled = (PooledHolder) deque.poll();
						if (pooled == null) {
							final LayoutInflater poolInflater = (LayoutInflater) pool.inflater;
							pooled = new PhotoTripleAdapter(ItemBinding2.inflate(poolInflater, containerPhotos));
						}
						pagerAdapter = (PagerHolderBase) pooled;
					}
					final PhotoListener photoListener = entryHolder.photoListener;

					{
						final int adapterPhotoCnt = pagerAdapter.getItemCount();
						// A count mismatch is only logged. The loop binds min(photos, slots); for
						// example, 5 photos in a 3-slot holder binds photos 0 to 2.
						if (photos.size() != adapterPhotoCnt) {
							MultiRoleSingleton.e("Photos to be refreshed does not match the given size. Should not happen!");
						}
						for (int i = 0; i < Math.min(photos.size(), adapterPhotoCnt); i++) {
							final Photo photo = (Photo) photos.get(i);
							final PhotoView photoView = pagerAdapter.getPhotoView(i);
							// Each photo view gets a click handler carrying the photo listener and
							// this entry's date.
							photoView.setPhotoClickListener(new HandlerHolder(24, photoListener, date));
							photoView.setPhoto(photo);
						}
					}
					// The holder is tracked so the next bind or a detach recycles it.
					entryHolder.photoHolders.add(pagerAdapter);
					containerPhotos.addView(pagerAdapter.getContainer());
					containerPhotos.setVisibility(View.VISIBLE);
				}
			}

			// Bind optional note
			{
				final String note = weightEntry.getNote();
				final View dividerNote = (View) h.dividerNote;
				// TextUtils.isEmpty treats both null and "" as empty, so either hides the note and
				// its divider.
				if (!TextUtils.isEmpty(note)) {
					dividerNote.setVisibility(View.VISIBLE);

					textNote.setVisibility(View.VISIBLE);
					textNote.setText(note);
				} else {
					dividerNote.setVisibility(View.GONE);
					textNote.setVisibility(View.GONE);
				}
			}
		} else if (1 == viewTypeOf(item)) {
			// A label shows its title, and clicks on it go to a listener holding both the holder
			// and the item.
			final ColorLabelHolder labelHolder = (ColorLabelHolder) holder;
			final ShowAllItem labelItem = (ShowAllItem) item;
			final TextView tv = labelHolder.binding.text;
			tv.setText(labelItem.title);
			tv.setOnClickListener(new LabelClickListener(labelHolder, labelItem));
		}
	}

	@Override
	public final RecyclerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final WeightHistoryPresenter callbacks = this.callbacks;
		final LayoutInflater inflater = this.inflater;
		if (viewType == 0) {
			final View v = inflater.inflate(R.layout.list_item_entry, parent, false);

			// Look up the required views in order; the first missing one is reported
			int missingId;
			bindViews:
			{
				// missingId is set before each lookup, so when a lookup breaks out it names the
				// view that was missing. The background, layout_content and layout_texts views are
				// only checked for presence and are never stored.
				missingId = R.id.background;
				if ((RelativeLayout) ViewFinder.findChildViewById(v, R.id.background) == null) {
					break bindViews;
				}
				missingId = R.id.container_measurements;
				final FlowLayout containerMeasurements = (FlowLayout) ViewFinder.findChildViewById(v, R.id.container_measurements);
				if (containerMeasurements == null) {
					break bindViews;
				}
				missingId = R.id.container_photos;
				final LinearLayout containerPhotos = (LinearLayout) ViewFinder.findChildViewById(v, R.id.container_photos);
				if (containerPhotos == null) {
					break bindViews;
				}
				missingId = R.id.divider_note;
				final View dividerNote = ViewFinder.findChildViewById(v, R.id.divider_note);
				if (dividerNote == null) {
					break bindViews;
				}
				missingId = R.id.highlight_overlay;
				final View highlightOverlay = ViewFinder.findChildViewById(v, R.id.highlight_overlay);
				if (highlightOverlay == null) {
					break bindViews;
				}
				missingId = R.id.layout_content;
				if ((LinearLayout) ViewFinder.findChildViewById(v, R.id.layout_content) == null) {
					break bindViews;
				}
				missingId = R.id.layout_texts;
				if ((RelativeLayout) ViewFinder.findChildViewById(v, R.id.layout_texts) == null) {
					break bindViews;
				}
				missingId = R.id.text_bmi;
				final TextView textBmi = (TextView) ViewFinder.findChildViewById(v, R.id.text_bmi);
				if (textBmi == null) {
					break bindViews;
				}
				missingId = R.id.text_date;
				final TextView textDate = (TextView) ViewFinder.findChildViewById(v, R.id.text_date);
				if (textDate == null) {
					break bindViews;
				}
				missingId = R.id.text_diff;
				final TextView textDiff = (TextView) ViewFinder.findChildViewById(v, R.id.text_diff);
				if (textDiff == null) {
					break bindViews;
				}
				missingId = R.id.text_goal_start;
				final TextView textGoalStart = (TextView) ViewFinder.findChildViewById(v, R.id.text_goal_start);
				if (textGoalStart == null) {
					break bindViews;
				}
				missingId = R.id.text_note;
				final TextView textNote = (TextView) ViewFinder.findChildViewById(v, R.id.text_note);
				if (textNote == null) {
					break bindViews;
				}
				missingId = R.id.text_weight;
				final TextView textWeight = (TextView) ViewFinder.findChildViewById(v, R.id.text_weight);
				if (textWeight == null) {
					break bindViews;
				}

				// The inflated root itself is the card. Its child views are gathered into
				// EntryCardHolder, and the pool, locale, listener and presenter are copied onto
				// the new holder.
				final View cardView = (MaterialCardView) v;
				final EntryCardHolder h = new EntryCardHolder();
				h.card = cardView;
				h.container = containerMeasurements;
				h.containerPhotos = containerPhotos;
				h.dividerNote = dividerNote;
				h.highlightOverlay = highlightOverlay;
				h.textBmi = textBmi;
				h.textDate = textDate;
				h.textDiff = textDiff;
				h.textGoalStart = textGoalStart;
				h.textNote = textNote;
				h.textWeight = textWeight;

				final HandlerHolder viewPool = this.viewPool;
				final Locale locale = this.locale;
				final PhotoListener photoListener = this.photoListener;
				final EntryViewHolder holder = new EntryViewHolder(cardView);
				final Context context = cardView.getContext();
				holder.context = context;
				holder.card = h;
				holder.viewPool = viewPool;
				holder.photoListener = photoListener;
				holder.measurementHolders = new ArrayList<>();
				holder.photoHolders = new ArrayList<>();
				holder.locale = locale;
				holder.presenter = callbacks;

				// The start text never varies per item, so it is set once here rather than on each
				// bind.
				textGoalStart.setText(TextFormatter.processEmojiText(
						context.getString(R.string.start) + " " + Emoji.ROCKET));

				final int highlightColor;
				{
					// The overlay color blends the current theme color with transparent at a ratio
					// of 0.5. Because it is computed once per holder, holders created before a
					// theme color change keep the old color.
					final int colorPrimaryRes = Color.getCurrent().colorRes;
					final int mainColor = context.getColor(colorPrimaryRes);
					final int transparent = context.getColor(R.color.transparent);
					// Set the highlight color
					highlightColor = ColorUtils.blendColors(mainColor, 0.5f, transparent);
				}

				// Set background
				highlightOverlay.setBackground(new ColorDrawable(highlightColor));

				return holder;
			}
			// Reached only when a lookup breaks out. The message uses the resource name of the
			// first missing view.
			ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
			return null;
		} else if (viewType == 1) {
			final TextItemBinding b = TextItemBinding.inflate(inflater, parent);
			final ColorLabelHolder holder = new ColorLabelHolder(b, callbacks);
			return holder;
		}
		// Any view type other than 0 or 1 also gets a label holder.
		final TextItemBinding b = TextItemBinding.inflate(inflater, parent);
		return new ColorLabelHolder(b, callbacks);
	}

	@Override
	public final void onViewDetachedFromWindow(RecyclerItemHolder holder) {
		// Only entry holders own pooled children; label holders need no cleanup.
		if (holder instanceof EntryViewHolder) {
			final EntryViewHolder entryHolder = (EntryViewHolder) holder;
			final EntryCardHolder card = entryHolder.card;
			final HandlerHolder pool = entryHolder.viewPool;
			{
				// Return reusable measurement item views
				Iterator it = entryHolder.measurementHolders.iterator();
				while (it.hasNext()) {
					PooledHolder item = (PooledHolder) it.next();
					// Each holder is removed from the list before recycling, so the list is empty
					// afterwards and a later bind starts from nothing.
					it.remove();
					pool.recycle(item);
				}
			}
			((FlowLayout) card.container).removeAllViews();

			{
				// Return reusable photo item views
				Iterator it = entryHolder.photoHolders.iterator();
				while (it.hasNext()) {
					PooledHolder item = (PooledHolder) it.next();
					it.remove();
					pool.recycle(item);
				}
			}
			((LinearLayout) card.containerPhotos).removeAllViews();
		}
	}

}
