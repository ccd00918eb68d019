package unnamed;

/** A repository that screens observe while resumed (addObserver / removeObserver of Observable). */
public interface ObservableRepository extends Observable {
}
