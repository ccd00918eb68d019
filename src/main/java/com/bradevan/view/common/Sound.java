/*
 * Maps each app sound to its raw audio resource.
 */
package com.bradevan.view.common;

import com.bradevan.R;

public enum Sound {
    TOAST(R.raw.sound_aac_challenge_accomplished), ACHIEVEMENT(R.raw.sound_aad_achievement);

    public final int resId;

    Sound(int resId) {
        this.resId = resId;
    }
}
