package unnamed;

/** Module key of what the backup screen observes: the photo sync scheduler and its state. */
public interface BackupPresenter {
}
