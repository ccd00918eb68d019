     * The parameter order differs from the field order. Callers must pass the root, three buttons,
     * the card, the unit selector, the container, both sections, the footer, then title, subtitle,
     * value, unit and hint texts. Several arguments share a type: three LinearLayouts, three
     * RectangleButtons and five TextViews. Swapping any of them still compiles but wires the wrong
     * view, so keep call sites in this exact order.

    public OnboardingBinding(@NonNull LinearLayout linearLayout,
                             @NonNull RectangleButton firstButton,
                             @NonNull RectangleButton secondButton,
                             @NonNull RectangleButton thirdButton,
                             @NonNull MaterialCardView cardView,
                             @NonNull CheckableBinding unitSelector,
                             @NonNull LinearLayout container,

                             @NonNull LinearLayout footer,
                             @NonNull TextView titleView,
                             @NonNull TextView subtitleView,
                             @NonNull TextView valueView,
                             @NonNull TextView unitView,
                             @NonNull TextView hintView

        this.root = linearLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.cardView = cardView;
        this.unitSelector = unitSelector;
        this.container = container;

        this.footer = footer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.hintView = hintView;

