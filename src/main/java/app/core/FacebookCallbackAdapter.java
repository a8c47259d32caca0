/*
 * Routes a finished Graph API response to one of two handlers, using a type code and a payload
 * fixed at construction.
 */
package app.core;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

/**
 * Forwards a graph response to the error-report or exception-analysis handler, selected by {@link #callbackType}.
 */
public final class FacebookCallbackAdapter implements GraphRequest.Callback {
    public final int callbackType;
    public final Object payload;

    public FacebookCallbackAdapter(Object obj, int i) {
        this.callbackType = i;
        this.payload = obj;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        int i = this.callbackType;
        Object obj = this.payload;
        // Type 0 needs an ArrayList payload. Every other value goes to the second handler and
        // needs InstrumentData, so a mismatched payload throws ClassCastException on completion.
        switch (i) {
            case 0:
                ErrorReportHandler.OooO00o((ArrayList) obj, graphResponse);
                return;
            default:
                ExceptionAnalyzer.OooO00o((InstrumentData) obj, graphResponse);
                return;
        }
    }
}
