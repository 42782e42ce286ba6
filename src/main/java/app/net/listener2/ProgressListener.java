package app.net.listener2;

import android.content.Intent;

/**
 * Callback set for progress, elapsed time, final result and follow-up intents.
 */
public interface ProgressListener {

    void onProgress(int progress);
    
    void onElapsed(long elapsed);

    void onResult(int errorCode, String msg);

    void onIntent(Intent intent);

}
