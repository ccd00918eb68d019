/*
 * Starts a sync run by taking the controller's purchase module and saved user data. Once the
 * backup repository is ready, it hands them, with a completion callback tied to this starter, to a
 * ListenAuthState.
 */
package unnamed;

import java.text.SimpleDateFormat;

public class SyncStarter implements ActionRunnable {

    public final SyncJob owner;

    public SyncStarter(SyncJob owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SyncController parent = this.owner.controller;
        PurchaseModule2 provider = parent.purchaseModule;
        UserData savedUser = parent.userData;

        SyncCompletionCallback callback = new SyncCompletionCallback(this);

        SimpleDateFormat dateFormat = PurchaseModule2.DATE_FORMAT;
        // Fails here with NullPointerException if the controller has no purchase module.
        provider.getClass();

        BackupRepository backupRepository = (BackupRepository) Modules.getInstance(BackupRepository.class);
        // The repository must be a BackupRepositoryImpl, or the cast that follows throws
        // ClassCastException.
        ListenAuthState readyCallback = new ListenAuthState(provider, savedUser, callback);

        ((BackupRepositoryImpl) backupRepository).runWhenReady(readyCallback);
    }
}
