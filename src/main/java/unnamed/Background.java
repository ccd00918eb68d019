package unnamed;

/** The background of a paywall component: a colour, an image or a video. */
public interface Background {
}
