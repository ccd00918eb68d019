package unnamed;

/** Module key of the source the "pace by weeks" screen observes. */
public interface PacePresenter extends Product2 {
}
