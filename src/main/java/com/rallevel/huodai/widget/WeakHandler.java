/*
 * A Handler that forwards each non-null message to an IHandler reachable only through a
 * WeakReference, so queued messages do not keep the receiver alive; once the receiver has been
 * collected, messages are dropped silently.
 */
package com.rallevel.huodai.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public final WeakReference<IHandler> mRef;

    public WeakHandler(IHandler ref) {
        mRef = new WeakReference<IHandler>(ref);
    }

    public WeakHandler(Looper looper, IHandler ref) {
        super(looper);
        mRef = new WeakReference<IHandler>(ref);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler ref = mRef.get();
        if (ref != null && msg != null) {
            ref.handleMsg(msg);
        }
    }

    public static interface IHandler {
        public void handleMsg(Message msg);
    }
}
