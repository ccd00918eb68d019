package unnamed;

/**
 * Gets the checksum of the one file FileCreationHandler imported: the photo (the file named by its
 * checksum, with the handler's flag and photo type) goes to the handler's callback; a failure goes
 * there as well.
 */
public class FileTaskListener implements ResultCallback {
    public final FileCreationHandler owner;

    public FileTaskListener(FileCreationHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object checksum) {
        owner.callback.onSuccess(new Photo(owner.file, (String) checksum, owner.replaceExisting, owner.photoType));
    }

    @Override
    public final void onFailure(Object error) {
        owner.callback.onFailure(error);
    }
}
