/*
 * Handles SoundPool load-completion events for a SoundPlayer. On success it takes the pending
 * (Sound, callback) pair stored under the sample id, records that id for the sound, and passes the
 * id to the callback.
 */
package unnamed;

import android.media.SoundPool;

import com.bradevan.view.common.Sound;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPlayer soundPlayer;

    public SoundLoadListener(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int id, int status) {
        // Status 0 means the load succeeded, and any other status is only logged.
        if (status == 0) {
            SoundPlayer soundPlayer = this.soundPlayer;
            // Removing the entry instead of reading it means each pending pair is served once. A
            // repeat event for the same id finds null and only logs.
            Pair2 pendingLoad = (Pair2) soundPlayer.pendingLoads.remove(Integer.valueOf(id));
            if (pendingLoad == null) {
                Logger3.log("There is not any sound-listener pair waiting for loading. Suspicious!");
                return;
            }
            soundPlayer.loadedIds.put((Sound) pendingLoad.first, id);
            ((ResultCallback2) pendingLoad.second).onResult(Integer.valueOf(id));
            return;
        }
        Logger3.log("Sound cannot be loaded. Should not happen!");
    }
}
