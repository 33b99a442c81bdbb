package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.AdManager_English_Nepali_Translate.manage;

import f.t.h_2;
import f.t.l;
import f.t.p;
import f.t.u;

public class AppOpenManager_LifecycleAdapter implements h_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void a(p owner, l.a event, boolean onAny, u
            logger) {
        boolean hasLogger = logger != null;
        // onAny dispatches are ignored, and ON_START is the only event forwarded.
        if (onAny) {
            return;
        }
        if (event == l.a.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if it was already delivered
                Integer calls = logger.a.get("onStart");
                // Bit 1 of the per-method mask marks onStart as delivered, so a repeat call with
                // the same logger returns early. With no logger, every ON_START calls onStart.
                int mask = calls != null ? calls : 0;
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
