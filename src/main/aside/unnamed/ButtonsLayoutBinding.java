    /**
     * Keeps final references to two sets of views, first and second, each a button, FrameLayout,
     * ImageView and TextView, with a RectangleButton first and a CircleButton second; the
     * constructor sets each field once.
     */
    public final RectangleButton firstButton;
    public final CircleButton secondButton;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;

            RectangleButton firstButton,
            CircleButton secondButton,
            FrameLayout firstFrame,
            FrameLayout secondFrame,
            ImageView firstImage,

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.firstImage = firstImage;

