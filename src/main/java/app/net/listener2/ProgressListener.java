package app.net.listener2;

import android.content.Intent;

/**
 * Callback set for the start with the content length, progress, final result and follow-up intents.
 */
public interface ProgressListener {

    void onProgress(int progress);
    
    void onStart(long contentLength);

    void onResult(int errorCode, String msg);

    void onIntent(Intent intent);

}
