/*
 * GraphRequest.Callback that carries four arguments and, when a response arrives, forwards them
 * with the response to one of three static handlers chosen by the int given first to the
 * constructor. The four fields are typed Object, so each branch casts them to its own types. If a
 * caller's type code and arguments disagree, the ClassCastException comes only when onCompleted
 * runs, not at construction.
 */
package com.facebook;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushStatistics;
import com.facebook.appevents.SessionEventsState;
import com.facebook.login.DeviceAuthDialog;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OooO00o implements GraphRequest.Callback {
    public final int OooO00o;
    public final Object OooO0O0;
    public final Object OooO0OO;
    public final Object OooO0Oo;
    public final Object OooO0o0;

    public OooO00o(int type, Object first, Object second, Object third, Object fourth) {
        this.OooO00o = type;
        this.OooO0O0 = first;
        this.OooO0OO = second;
        this.OooO0Oo = third;
        this.OooO0o0 = fourth;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Code 0 selects the AccessTokenManager handler and code 1 the AppEventQueue handler;
        // every other code, negative or above 1, falls to the DeviceAuthDialog branch.
        switch (this.OooO00o) {
            case 0: {
                Set thirdSet = (Set) this.OooO0Oo;
                Set fourthSet = (Set) this.OooO0o0;
                AccessTokenManager.OooO0o((AtomicBoolean) this.OooO0O0, (Set) this.OooO0OO, thirdSet, fourthSet, graphResponse);
                return;
            }
            case 1: {
                SessionEventsState sessionEventsState = (SessionEventsState) this.OooO0Oo;
                FlushStatistics flushStatistics = (FlushStatistics) this.OooO0o0;
                AppEventQueue.OooO0o0((AccessTokenAppIdPair) this.OooO0O0, (GraphRequest) this.OooO0OO, sessionEventsState, flushStatistics, graphResponse);
                return;
            }
            default: {
                Date firstDate = (Date) this.OooO0Oo;
                Date secondDate = (Date) this.OooO0o0;
                // Here the first slot must hold the dialog, the second a String and the last two
                // Dates, and the response is passed last.
                DeviceAuthDialog.OooO((DeviceAuthDialog) this.OooO0O0, (String) this.OooO0OO, firstDate, secondDate, graphResponse);
                return;
            }
        }
    }
}
