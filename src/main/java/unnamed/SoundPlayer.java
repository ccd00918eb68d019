/*
 * Plays feedback for a Sound. When sounds are enabled it builds a SoundPool on first use, then
 * either reuses a cached id from loadedIds or starts a load and keys it by its load id in
 * pendingLoads. Separately, it vibrates when the isSoundLoaded preference is true, and the
 * SoundLoadListener on the pool receives load completions.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.bradevan.view.common.Sound;

import java.util.HashMap;

public class SoundPlayer implements SoundLifecycle, SoundKey, SoundService {

    public final Context context;
    public final HashMap loadedIds;
    public final HashMap pendingLoads;
    public SoundPool soundPool;

    public SoundPlayer(Context context) {
        this.context = context;
        this.loadedIds = new HashMap();
        this.pendingLoads = new HashMap();
    }

    public final void playSound(Sound sound) {
        NoOpConfigurator configurator = (NoOpConfigurator) Modules.getInstance(Configurator.class);
        configurator.getClass();
        Object value = AppPreferences.get2(AppPreferences.areSounds2);
        Context context = this.context;
        if (((Boolean) value).booleanValue()) {
            SoundLoadCallback callback = new SoundLoadCallback(this);
            // The pool is built once, on the first play with sounds on, and is capped at three
            // streams.
            if (this.soundPool == null) {
                SoundPool pool = new SoundPool.Builder().setMaxStreams(3)
                        .setAudioAttributes(new AudioAttributes.Builder().setUsage(13).setContentType(4).build())
                        .build();
                this.soundPool = pool;
                pool.setOnLoadCompleteListener(new SoundLoadListener(this));
            }
            Integer num = (Integer) this.loadedIds.get(sound);
            // A cached id goes straight to the callback; otherwise the Sound and callback wait in
            // pendingLoads under the id that load returns.
            if (num != null) {
                callback.onResult(num);
            } else {
                int loadId = this.soundPool.load(context, sound.resId, 1);
                Pair2 pair = new Pair2(sound, callback);
                this.pendingLoads.put(Integer.valueOf(loadId), pair);
            }
        }
        // Vibration is checked independently of the sound setting: a 500 ms one-shot at default
        // amplitude (-1).
        if (((Boolean) AppPreferences.get2(AppPreferences.isSoundLoaded)).booleanValue()) {
            Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(500L, -1));
            }
        }
    }
}
