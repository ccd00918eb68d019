package unnamed;

/** Plays a sound once it is loaded (its sound pool id arrives here). */
public final class SoundLoadCallback implements ResultCallback {
    public final SoundPlayer player;

    public SoundLoadCallback(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(Object soundId) {
        if (player.soundPool != null) {
            player.soundPool.play((Integer) soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }
}
