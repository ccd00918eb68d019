package unnamed;

/** Whoever asks which photo types have photos (and gets them through a PhotoTypeCallback). */
public interface PhotoTypeHost {
}
