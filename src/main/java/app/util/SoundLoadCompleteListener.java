/*
 * On any load completion it plays sample 1 once, at full volume and normal rate.
 */
package app.util;

import android.media.SoundPool;

public final class SoundLoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        soundPool.play(1, 1.0F, 1.0F, 0, 0, 1.0F);
    }
}
