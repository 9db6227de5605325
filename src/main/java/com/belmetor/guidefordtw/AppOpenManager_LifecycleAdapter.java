package com.belmetor.guidefordtw;

import androidx.lifecycle.s;

public class AppOpenManager_LifecycleAdapter implements androidx.lifecycle.g_2 {
    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void a(androidx.lifecycle.n source, androidx.lifecycle.j_2.b_2 event, boolean onAny, s logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == androidx.lifecycle.j_2.b_2.ON_START) {
            if (!hasLogger || logger.a("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
