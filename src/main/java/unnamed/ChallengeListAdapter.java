/*
 * Shows a mixed list of challenge rows in a RecyclerView, where each entry of items is a marker
 * object, a headline String, a suggestion, a List for a nested row, or a completed challenge.
 * viewTypeOf maps each entry to a type from 1 to 7, and both creation and binding switch on that
 * type. onCreateViewHolder inflates the layout for a type, looks up every required child view and
 * reports the first missing one by its resource name, then onBindViewHolder fills the holder from
 * the entry. Two values cross between the phases: toggle text colours captured at creation are
 * restored at bind time, and the RecyclerView stored on attach is handed to completed-challenge
 * holders. setItems swaps the list and dispatches a computed diff instead of a full refresh.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.R;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.HexagonNumberView;
import com.bradevan.view.custom.RectangleButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders returned by onCreateViewHolder are cast back to concrete classes in onBindViewHolder, so
 * the holder class created for a type must stay in step with the cast used when binding that type.
 */
public final class ChallengeListAdapter extends BaseRecyclerAdapter {
    // Marker items that stand for the fixed rows of the list.
    public static final Object completedToggleMarker = new Object();

    /**
     * Compared by identity in onBindViewHolder to pick the show-all text, while sharing view type
     * 1 with completedToggleMarker.
     */
    public static final Object showAllMarker = new Object();

    /**
     * Gets type 2, a static layout that onBindViewHolder leaves untouched.
     */
    public static final Object noOngoingMarker = new Object();
    /**
     * Gets type 7, the create-your-own card; it is checked last in viewTypeOf, but as a plain
     * Object it matches none of the instanceof tests before it.
     */
    public static final Object createOwnMarker = new Object();
    /**
     * One listener shared by toggle, completed-challenge and create-own holders, so those rows all
     * report their clicks through it.
     */
    public final PhotoItem2 clickListener;
    /**
     * Built on the same inflater and passed to every nested-row holder of type 5.
     */
    public final HandlerHolder viewCache;
    /**
     * Chooses the small suggestion layout for type 3; creation and binding both read it, and a
     * holder created under one value would fail its cast if bound under the other.
     */
    public final boolean compact;
    /**
     * Shared by every layout inflation in onCreateViewHolder and by viewCache.
     */
    public final LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount is 0 until setItems runs; setItems stores the caller's list
     * itself rather than a copy.
     */
    public List items;
    /**
     * Null until onAttachedToRecyclerView runs; completed-challenge holders receive whatever value
     * it has when they are created.
     */
    public RecyclerView recyclerView;
    // Text colors of a toggle row as inflated, before any tint is applied.
    private ColorStateList toggleTextColors;

    public ChallengeListAdapter(Context context, boolean compact, Object callback) {
        this.compact = compact;
        this.items = new ArrayList();
        // The same adapter instance and callback are wrapped once here and then shared with
        // holders instead of building a listener per row.
        this.clickListener = new PhotoItem2(28, this, callback, false);
        this.inflater = LayoutInflater.from(context);
        this.viewCache = new HandlerHolder(this.inflater);
    }

    /**
     * Checks run in a fixed order: the marker identities first, then the instanceof tests, then
     * the create-own marker. For example "Ongoing" gives 4, an ArrayList gives 5 and
     * completedToggleMarker gives 1. obj must not be null, since equals is called on it.
     */
    public static int viewTypeOf(Object obj) {
        if (obj.equals(completedToggleMarker) || obj.equals(showAllMarker)) {
            return 1;
        }
        if (obj.equals(noOngoingMarker)) {
            return 2;
        }
        if (obj instanceof ChallengeItem) {
            return 3;
        }
        if (obj instanceof String) {
            return 4;
        }
        if (obj instanceof List) {
            return 5;
        }
        if (obj instanceof CompletedChallenge) {
            return 6;
        }
        if (obj.equals(createOwnMarker)) {
            return 7;
        }
        // An unknown entry is reported and still mapped to 1, so the list keeps rendering; a
        // type-1 bind for an entry that is neither toggle marker sets nothing.
        Logger3.reportError("Non-existing view type!");
        return 1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The type is derived from the entry each time, so it always matches what onBindViewHolder
        // recomputes for the same position.
        return viewTypeOf(this.items.get(i));
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView2) {
        // Kept so that type-6 holders created afterwards can be given the list they live in.
        this.recyclerView = recyclerView2;
    }

    @Override
    public final void onBindViewHolder(RecyclerItemHolder recyclerItemHolder, int i) {
        Object obj = this.items.get(i);
        // Recomputed from the entry rather than read from the holder; since getItemViewType uses
        // the same function, the holder class matches the branch taken.
        int viewTypeOf = viewTypeOf(obj);
        if (1 == viewTypeOf) {
            ToggleItemViewHolder toggleHolder = (ToggleItemViewHolder) recyclerItemHolder;
            Context context = toggleHolder.context;
            TextView textView2 = toggleHolder.binding.text;
            // Both toggle markers share type 1, so identity decides which text and click action
            // the recycled row gets.
            if (showAllMarker == obj) {
                textView2.setText(context.getText(R.string.show_all_challenges));
                // A recycled toggle row may still carry the theme colour set by the
                // completed-toggle branch, so the colours captured at inflation are put back here;
                // without this, show-all could appear tinted.
                if (this.toggleTextColors != null) {
                    textView2.setTextColor(this.toggleTextColors);
                }
                // The trailing int picks the toggle action: 0 here and 1 for the completed toggle.
                textView2.setOnClickListener(new ToggleClickListener(toggleHolder, 0));
                return;
            } else if (completedToggleMarker == obj) {
                textView2.setText(context.getText(R.string.show_completed));
                textView2.setTextColor(context.getColor(Color.getCurrent().colorRes));
                textView2.setOnClickListener(new ToggleClickListener(toggleHolder, 1));
            }
            return;
        } else if (3 == viewTypeOf) {
            // Compact suggestions use the smaller card, which has no join button or participant
            // row.
            if (this.compact) {
                SmallSuggestionViewHolder smallHolder = (SmallSuggestionViewHolder) recyclerItemHolder;
                ChallengeItem suggestion = (ChallengeItem) obj;
                Context context2 = smallHolder.context;
                MultiTransformation<Bitmap> transformation = smallHolder.transformation;
                AssetDao assetDao = smallHolder.binding;
                ChallengeKind challengeKind = suggestion.kind;
                PredefinedChallenge predefinedChallenge = challengeKind.getPredefinedChallenge();
                // Image source order: the kind's own asset first, then the predefined challenge's
                // drawable, else the image is hidden.
                if (challengeKind.getAsset() != null) {
                    challengeKind.getImageLoadable().loadInto((ImageView) assetDao.image, transformation);
                    ((ImageView) assetDao.image).setVisibility(0);
                } else if (predefinedChallenge != null) {
                    Drawable drawable = DrawableUtils.getDrawable(predefinedChallenge.image, context2);
                    ImageView imageView = (ImageView) assetDao.image;
                    // Loading the local drawable through Glide applies the same crop-and-round
                    // transformation that asset images get; disk caching is turned off for this
                    // request.
                    com.bumptech.glide.Glide.with(imageView).as(Drawable.class).load(drawable).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).transform(transformation).into(imageView);
                    imageView.setVisibility(0);
                } else {
                    Logger3.reportError("Netiher loadable nor predefined challenge defined. Should not happen!");
                    ((ImageView) assetDao.image).setVisibility(4);
                }
                TextView textView3 = (TextView) assetDao.title;
                TextView textView4 = (TextView) assetDao.description;
                textView3.setText(challengeKind.getName(context2));
                // Only predefined challenges have a description; otherwise visibility 8 (GONE)
                // removes the line completely.
                if (predefinedChallenge != null) {
                    textView4.setText(predefinedChallenge.description);
                    textView4.setVisibility(0);
                } else {
                    textView4.setVisibility(8);
                }
                ((MaterialCardView) assetDao.root).setOnClickListener(new ClickHandler(6, smallHolder, suggestion));
                return;
            }
            CardViewHolder cardViewHolder = (CardViewHolder) recyclerItemHolder;
            ChallengeItem suggestion2 = (ChallengeItem) obj;
            // joinState picks the join area: 0 hides it, 1 shows a dark-gray in-progress button,
            // and any other value shows a themed join-now button.
            int i2 = suggestion2.joinState;
            ChallengeKind challengeKind2 = suggestion2.kind;
            ImageLoadable imageLoadable = challengeKind2.getImageLoadable();
            MultiComponent multiComponent = cardViewHolder.helper;
            ImageView imageView2 = (ImageView) multiComponent.extra;
            TextView textView5 = (TextView) multiComponent.state;
            RectangleButton rectangleButton = (RectangleButton) multiComponent.tag;
            // The large card loads the image without an extra transformation, unlike the compact
            // card.
            imageLoadable.loadInto(imageView2, null);
            TextView textView6 = (TextView) multiComponent.holder;
            Context context3 = cardViewHolder.context;
            textView6.setText(challengeKind2.getName(context3));
            if (challengeKind2.getPredefinedChallenge() != null) {
                textView5.setText(challengeKind2.getPredefinedChallenge().description);
                textView5.setVisibility(0);
            } else {
                textView5.setVisibility(8);
            }
            int i3 = suggestion2.participantCount;
            ListItemBinder listItemBinder = cardViewHolder.colors;
            // With participants, the triple holds the count and two resolved avatars; for example
            // 5 participants gives first = 5 and second and third set to the avatar values. With
            // zero or fewer, the shared DEFAULT triple is bound instead.
            if (i3 > 0) {
                IntTriple intTriple = new IntTriple(0);
                int firstAvatar = ChallengeItem.resolveAvatar(suggestion2.firstAvatar, context3);
                int secondAvatar = ChallengeItem.resolveAvatar(suggestion2.secondAvatar, context3);
                intTriple.first = i3;
                intTriple.second = firstAvatar;
                intTriple.third = secondAvatar;
                listItemBinder.bindUserCard(intTriple);
            } else {
                listItemBinder.bindUserCard(IntTriple.DEFAULT);
            }
            ((MaterialCardView) multiComponent.root).setOnClickListener(new SuggestionClickListener(cardViewHolder, suggestion2, 0));
            rectangleButton.setOnClickListener(new SuggestionClickListener(cardViewHolder, suggestion2, 1));
            View view = (LinearLayout) multiComponent.source;
            if (i2 == 0) {
                view.setVisibility(8);
                // Every state resets the button colour, so a recycled card that was gray for
                // in-progress does not keep that colour. State 0 leaves the button text as it was,
                // but hides the join area that contains it.
                rectangleButton.setColor(Color.getCurrent());
            } else {
                view.setVisibility(0);
                if (1 == i2) {
                    rectangleButton.setColorRes(R.color.dark_gray);
                    rectangleButton.setText(R.string.in_progress);
                } else {
                    rectangleButton.setColor(Color.getCurrent());
                    rectangleButton.setText(R.string.join_now);
                }
            }
            // Reapplied on every bind, so the description is always capped at two lines.
            textView5.setMaxLines(2);
            return;
        } else if (4 == viewTypeOf) {
            ((HeadlineViewHolder) recyclerItemHolder).binding.messageView.setText((String) obj);
            return;
        } else if (5 == viewTypeOf) {
            ((ChallengeRowViewHolder) recyclerItemHolder).bind((List) obj);
            return;
        } else if (6 == viewTypeOf) {
            // Holds the single format argument for string_with_colon below.
            Object[] objArr = new Object[1];
            CompletedChallengeViewHolder completedHolder = (CompletedChallengeViewHolder) recyclerItemHolder;
            CompletedChallenge completed = (CompletedChallenge) obj;
            Challenge challenge = completed.challenge;
            MultiViewBinding binding = completedHolder.binding;
            ((TextView) binding.title).setText(challenge.getName(completedHolder.context));
            challenge.getKind().getImageLoadable().loadInto((ImageView) binding.image, null);
            ((TextView) binding.frequency).setText(PurchaseIdUtil.formatFrequency(challenge.getFrequency(), completedHolder.context));
            TextView textView7 = (TextView) binding.completions;
            // The text is the completions label formatted by string_with_colon, a space, the
            // count, a slash, then four times the frequency. For example, 7 completions at
            // frequency 3 give the label followed by "7/12".
            StringBuilder sb = new StringBuilder();
            objArr[0] = completedHolder.context.getString(R.string.completions);
            sb.append(completedHolder.context.getString(R.string.string_with_colon, objArr));
            sb.append(" ");
            sb.append(String.valueOf(completed.completions));
            sb.append("/");
            sb.append(challenge.getFrequency() * 4);
            textView7.setText(sb.toString());
            ((TextView) binding.tickEmoji).setText(CommonUtils2.processEmojiText(Emoji.CHECK_MARK_BUTTON.toString()));
            ((TextView) binding.calendarEmoji).setText(CommonUtils2.processEmojiText(Emoji.SPIRAL_CALENDAR_PAD.toString()));
            ((TextView) binding.dates).setText(DateTimeFormatUtils.formatDateRange(challenge.getStartDate(), challenge.getMaxDate()));
            ((HexagonNumberView) binding.hexagon).setNumber(completed.hexagonNumber);
            ((MaterialCardView) binding.root).setOnClickListener(new ClickHandler(7, completedHolder, completed));
        }
    }

    @Override
    public final RecyclerItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PhotoItem2 photoItem2 = this.clickListener;
        LayoutInflater layoutInflater = this.inflater;
        if (1 == i) {
            // Toggle holders get the shared click listener, which the toggle click listeners set
            // in bind act through.
            ToggleItemViewHolder toggleHolder = new ToggleItemViewHolder(TextItemBinding.inflate(layoutInflater, viewGroup), photoItem2);
            // Captured before any bind tints the text. Every toggle holder inflates the same
            // layout, so overwriting this with each new holder keeps the same colours.
            this.toggleTextColors = toggleHolder.binding.text.getTextColors();
            return toggleHolder;
        }
        if (2 == i) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View inflate = layoutInflater.inflate(R.layout.list_item_challenges_no_ongoing, viewGroup, false);
            if (inflate != null) {
                return new SimpleViewHolder((LinearLayout) inflate);
            }
            MultiRoleSingleton.throwNullPointer("rootView");
            return null;
        } else if (3 == i) {
            if (this.compact) {
                View inflate2 = layoutInflater.inflate(R.layout.list_item_challenges_suggestion_small, viewGroup, false);
                // i2 records the id of the lookup that failed, so the error names that view. It
                // starts as layout_image, and a failed layout_image check leaves it at that value.
                int i2 = R.id.layout_image;
                ImageView imageView = (ImageView) ViewFinder.findChild(inflate2, R.id.image);
                if (imageView != null) {
                    View durationView = ViewFinder.findChild(inflate2, R.id.layout_duration_icon);
                    if (durationView != null) {
                        // The duration label is bound from its sub-layout before the card is known
                        // to be complete, but it is only used once every lookup succeeds.
                        TextItemBinding bindDayLabels = TextItemBinding.bindDayLabels(durationView);
                        if (((RelativeLayout) ViewFinder.findChild(inflate2, R.id.layout_image)) != null) {
                            TextView textView = (TextView) ViewFinder.findChild(inflate2, R.id.text_description);
                            if (textView != null) {
                                TextView textView2 = (TextView) ViewFinder.findChild(inflate2, R.id.text_title);
                                if (textView2 != null) {
                                    MaterialCardView materialCardView = (MaterialCardView) inflate2;
                                    AssetDao assetDao = new AssetDao(materialCardView, imageView, bindDayLabels, textView, textView2);
                                    View view = materialCardView;
                                    SuggestionActionHandler actionHandler = new SuggestionActionHandler(this);
                                    SmallSuggestionViewHolder smallHolder = new SmallSuggestionViewHolder(view);
                                    smallHolder.binding = assetDao;
                                    smallHolder.actionHandler = actionHandler;
                                    smallHolder.context = view.getContext();
                                    bindDayLabels.text.setText(String.valueOf(28));
                                    // Built once per holder and reused by every bind: centre crop
                                    // first, then corners rounded to corner_radius_normal in
                                    // pixels.
                                    CenterCrop cropTransformation = new CenterCrop();
                                    int cornerRadius = DimensionUtils.getPixelSize(R.dimen.corner_radius_normal, smallHolder.context);
                                    MultiTransformation<Bitmap> transformation = new MultiTransformation<>(cropTransformation, new RoundedCorners(cornerRadius));
                                    smallHolder.transformation = transformation;
                                    return smallHolder;
                                }
                                i2 = R.id.text_title;
                            } else {
                                i2 = R.id.text_description;
                            }
                        }
                    } else {
                        i2 = R.id.layout_duration_icon;
                    }
                } else {
                    i2 = R.id.image;
                }
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
                return null;
            }
            View inflate3 = layoutInflater.inflate(R.layout.list_item_challenges_suggestion, viewGroup, false);
            // i3 starts as image, which stays correct when only the image lookup fails; before
            // each later lookup it is reassigned to that lookup's id.
            int i3 = R.id.image;
            RectangleButton rectangleButton = (RectangleButton) ViewFinder.findChild(inflate3, R.id.button_primary);
            if (rectangleButton != null) {
                ImageView imageView2 = (ImageView) ViewFinder.findChild(inflate3, R.id.image);
                if (imageView2 != null) {
                    View durationView2 = ViewFinder.findChild(inflate3, R.id.layout_duration_icon);
                    if (durationView2 != null) {
                        TextItemBinding bindDayLabels2 = TextItemBinding.bindDayLabels(durationView2);
                        i3 = R.id.layout_join;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(inflate3, R.id.layout_join);
                        if (linearLayout != null) {
                            i3 = R.id.layout_popularity;
                            View popularityView = ViewFinder.findChild(inflate3, R.id.layout_popularity);
                            if (popularityView != null) {
                                // i5 tracks failures inside the popularity sub-layout, whose
                                // resources are used to name the missing view.
                                int i5 = R.id.number;
                                TextView textView3 = (TextView) ViewFinder.findChild(popularityView, R.id.number);
                                if (textView3 == null) {
                                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(popularityView.getResources().getResourceName(i5)));
                                    return null;
                                }
                                i5 = R.id.photo_1;
                                ImageView imageView3 = (ImageView) ViewFinder.findChild(popularityView, R.id.photo_1);
                                if (imageView3 == null) {
                                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(popularityView.getResources().getResourceName(i5)));
                                    return null;
                                }
                                i5 = R.id.photo_2;
                                ImageView imageView4 = (ImageView) ViewFinder.findChild(popularityView, R.id.photo_2);
                                if (imageView4 == null) {
                                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(popularityView.getResources().getResourceName(i5)));
                                    return null;
                                }
                                // Groups the participant count and the two avatar images that
                                // ListItemBinder fills at bind time.
                                WeekDayHolder weekDayHolder = new WeekDayHolder((LinearLayout) popularityView, textView3, imageView3, imageView4);
                                TextView textView4 = (TextView) ViewFinder.findChild(inflate3, R.id.text_description);
                                if (textView4 != null) {
                                    TextView textView5 = (TextView) ViewFinder.findChild(inflate3, R.id.text_title);
                                    if (textView5 != null) {
                                        MaterialCardView materialCardView2 = (MaterialCardView) inflate3;
                                        MultiComponent multiComponent = new MultiComponent(materialCardView2, rectangleButton, imageView2, bindDayLabels2, linearLayout, weekDayHolder, textView4, textView5);
                                        View view2 = materialCardView2;
                                        SuggestionActionHandler actionHandler2 = new SuggestionActionHandler(this);
                                        CardViewHolder cardViewHolder = new CardViewHolder(view2);
                                        cardViewHolder.helper = multiComponent;
                                        cardViewHolder.presenter = actionHandler2;
                                        cardViewHolder.context = view2.getContext();
                                        // The binder gets the popularity views here, and
                                        // onBindViewHolder feeds it an IntTriple for each
                                        // suggestion.
                                        ListItemBinder listItemBinder = new ListItemBinder(2, false);
                                        cardViewHolder.colors = listItemBinder;
                                        listItemBinder.binding = weekDayHolder;
                                        int strokeWidth = DimensionUtils.getPixelSize(R.dimen.stroke_width, listItemBinder.getContext());
                                        // Shape 1 is OVAL. The count sits on a circle filled with
                                        // the theme colour and stroked with foreground_element.
                                        // The theme colour is read only at creation, so a recycled
                                        // card keeps the colour that was current when it was
                                        // created.
                                        GradientDrawable gradientDrawable = new GradientDrawable();
                                        gradientDrawable.setShape(1);
                                        gradientDrawable.setStroke(strokeWidth, listItemBinder.getContext().getColor(R.color.foreground_element));
                                        Color color = Color.getCurrent();
                                        gradientDrawable.setColor(listItemBinder.getContext().getColor(color.colorRes));
                                        textView3.setBackground(gradientDrawable);
                                        // Both avatars share one oval drawable with the same
                                        // stroke width but a transparent stroke.
                                        GradientDrawable gradientDrawable2 = new GradientDrawable();
                                        gradientDrawable2.setShape(1);
                                        gradientDrawable2.setStroke(strokeWidth, listItemBinder.getContext().getColor(R.color.transparent));
                                        imageView3.setBackground(gradientDrawable2);
                                        imageView4.setBackground(gradientDrawable2);
                                        bindDayLabels2.text.setText(String.valueOf(28));
                                        // Sets the colour used when the button is disabled; bind
                                        // itself only changes colour and text.
                                        rectangleButton.setDisabledColorInt(cardViewHolder.context.getColor(R.color.dark_gray));
                                        return cardViewHolder;
                                    }
                                    i3 = R.id.text_title;
                                } else {
                                    i3 = R.id.text_description;
                                }
                            }
                        }
                    } else {
                        i3 = R.id.layout_duration_icon;
                    }
                }
            } else {
                i3 = R.id.button_primary;
            }
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
            return null;
        } else if (4 == i) {
            View inflate4 = layoutInflater.inflate(R.layout.list_item_headline, viewGroup, false);
            TextView textView6 = (TextView) ViewFinder.findChild(inflate4, R.id.header);
            if (textView6 != null) {
                LinearLayout linearLayout2 = (LinearLayout) inflate4;
                // Wraps the root and the header text that type-4 binds write the headline string
                // into.
                NoPaymentDueBinding noPaymentDueBinding = new NoPaymentDueBinding(linearLayout2, textView6, 1);
                HeadlineViewHolder headlineHolder = new HeadlineViewHolder(linearLayout2);
                headlineHolder.binding = noPaymentDueBinding;
                return headlineHolder;
            }
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(R.id.header)));
            return null;
        } else if (5 == i) {
            // Nested rows share the adapter's viewCache and report through a handler that wraps
            // this adapter.
            EntryResult2 listBinding = EntryResult2.bind(layoutInflater.inflate(R.layout.list_item_challenges_list, viewGroup, false));
            return new ChallengeRowViewHolder(listBinding, false, this.viewCache, new MultiRoleHandler(17, this));
        } else if (6 == i) {
            View inflate5 = layoutInflater.inflate(R.layout.list_item_challenges_completed, viewGroup, false);
            // Two trackers: i9 holds the failing id for the first two lookups and is copied into
            // i12 by the else branches, while i12 holds it for the rest. For example, a missing
            // hexagon sets i9 to hexagon, and the else branch copies it into i12.
            int i9 = R.id.context_menu_handle;
            int i12 = R.id.image;
            View menuHandle = ViewFinder.findChild(inflate5, R.id.context_menu_handle);
            if (menuHandle != null) {
                i9 = R.id.hexagon;
                HexagonNumberView hexagonNumberView = (HexagonNumberView) ViewFinder.findChild(inflate5, R.id.hexagon);
                if (hexagonNumberView != null) {
                    ImageView imageView5 = (ImageView) ViewFinder.findChild(inflate5, R.id.image);
                    if (imageView5 != null) {
                        i12 = R.id.text_completions;
                        TextView textView7 = (TextView) ViewFinder.findChild(inflate5, R.id.text_completions);
                        if (textView7 != null) {
                            i12 = R.id.text_dates;
                            TextView textView8 = (TextView) ViewFinder.findChild(inflate5, R.id.text_dates);
                            if (textView8 != null) {
                                i12 = R.id.text_emoji_calendar;
                                TextView textView9 = (TextView) ViewFinder.findChild(inflate5, R.id.text_emoji_calendar);
                                if (textView9 != null) {
                                    i12 = R.id.text_emoji_tick;
                                    TextView textView10 = (TextView) ViewFinder.findChild(inflate5, R.id.text_emoji_tick);
                                    if (textView10 != null) {
                                        i12 = R.id.text_frequency;
                                        TextView textView11 = (TextView) ViewFinder.findChild(inflate5, R.id.text_frequency);
                                        if (textView11 != null) {
                                            TextView textView12 = (TextView) ViewFinder.findChild(inflate5, R.id.text_title);
                                            if (textView12 != null) {
                                                MaterialCardView materialCardView3 = (MaterialCardView) inflate5;
                                                MultiViewBinding binding = new MultiViewBinding(materialCardView3, menuHandle, hexagonNumberView, imageView5, textView7, textView8, textView9, textView10, textView11, textView12, 3);
                                                View view3 = materialCardView3;
                                                // Read at creation time, so a holder created before
                                                // attachment would get null.
                                                RecyclerView recyclerView2 = this.recyclerView;
                                                CompletedChallengeViewHolder completedHolder = new CompletedChallengeViewHolder(view3);
                                                completedHolder.binding = binding;
                                                completedHolder.context = view3.getContext();
                                                completedHolder.recyclerView = recyclerView2;
                                                completedHolder.clickListener = photoItem2;
                                                return completedHolder;
                                            }
                                            i12 = R.id.text_title;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    i12 = i9;
                }
            } else {
                i12 = i9;
            }
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i12)));
            return null;
        } else if (7 == i) {
            View inflate6 = layoutInflater.inflate(R.layout.list_item_challenges_create_own, viewGroup, false);
            int i8 = R.id.layout_image;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChild(inflate6, R.id.layout_image);
            if (relativeLayout != null) {
                if (((TextView) ViewFinder.findChild(inflate6, R.id.text_title)) != null) {
                    MaterialCardView materialCardView = (MaterialCardView) inflate6;
                    SimpleViewHolder simpleHolder = new SimpleViewHolder(materialCardView);
                    // Create-own clicks go through the shared listener via a dispatcher, with no
                    // per-item data, because the card is static.
                    materialCardView.setOnClickListener(new ClickDispatcher2(7, photoItem2));
                    Context context = materialCardView.getContext();
                    // Shape 0 is RECTANGLE. The image area gets a top-to-bottom gradient between
                    // the theme's start and end colours, with corners at corner_radius_normal.
                    // Like the other theme reads, it is fixed at creation.
                    int[] iArr = {Color.getCurrent().getGradientStartColor(0, context), Color.getCurrent().getGradientEndColor(0, context)};
                    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    GradientDrawable gradientDrawable3 = new GradientDrawable(orientation, iArr);
                    gradientDrawable3.setShape(0);
                    gradientDrawable3.setCornerRadius((float) context.getResources().getDimensionPixelSize(R.dimen.corner_radius_normal));
                    relativeLayout.setBackground(gradientDrawable3);
                    return simpleHolder;
                }
                i8 = R.id.text_title;
            }
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i8)));
            return null;
        } else {
            // viewTypeOf yields only 1 to 7, so this branch is a guard; it reports the error and
            // still returns a usable toggle holder instead of failing.
            TextItemBinding inflate7 = TextItemBinding.inflate(layoutInflater, viewGroup);
            ToggleItemViewHolder fallbackHolder = new ToggleItemViewHolder(inflate7, photoItem2);
            Logger3.reportError("Unknown type detected. Should not happen!");
            return fallbackHolder;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerItemHolder recyclerItemHolder) {
        // Only nested-row holders have a detach hook; other holders are left alone.
        if (recyclerItemHolder instanceof ChallengeRowViewHolder) {
            ((ChallengeRowViewHolder) recyclerItemHolder).onDetached();
        }
    }

    // Replaces the items and dispatches the computed difference to the list.
    public final void setItems(List list) {
        // The old list is copied before replacement because the diff must compare the previous
        // contents against the new ones, and items is then overwritten.
        List list2 = new ArrayList(this.items);
        this.items = list;
        ListDiffCallback diffCallback = new ListDiffCallback(2);
        diffCallback.newItems = list;
        diffCallback.oldItems = list2;
        // The diff is computed on the calling thread and dispatched as item-level insert, remove,
        // move and change notifications on this adapter.
        AchievementClientBase.computeDiff(diffCallback).dispatchUpdatesTo(this);
    }
}
