/*
 * A Runnable that makes one deferred static call, chosen by kind, passing the stored target and
 * two arguments after casting them to the types that call needs. The four-argument constructor
 * serves kinds 0 to 3; the three-argument one fixes kind 4 and fills the fields so the default
 * branch can cast them.
 */
package app.core;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * What target, first and second hold depends on kind; objects of the wrong types for a kind
     * fail with ClassCastException only when run executes, not at construction.
     */
    public final Object target;
    public final Object second;
    public final Object first;
    public final int kind;

    public DispatchTask(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public DispatchTask(com.applovin.impl.y1 y1, com.applovin.impl.b b, com.applovin.impl.u4 u4) {
        // Kind 4 has no case of its own and runs the default branch, as does any kind outside 0 to
        // 3.
        this.kind = 4;
        this.first = y1;
        this.second = b;
        this.target = u4;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Executor executor = (Executor) this.first;
                com.applovin.impl.u4.b task = (com.applovin.impl.u4.b) this.second;
                com.applovin.impl.u4.OooO00o((com.applovin.impl.u4) this.target, executor, task);
            }
            return;
            case 1: {
                JSONObject json = (JSONObject) this.first;
                Error error = (Error) this.second;
                com.inmobi.media.uc.b((InMobiUnifiedIdInterface) this.target, json, error);
            }
            return;
            case 2: {
                String str = (String) this.first;
                MaxAd maxAd = (MaxAd) this.second;
                com.applovin.impl.v2.OooO0o((MaxAdReviewListener) this.target, str, maxAd);
            }
            return;
            case 3: {
                com.inmobi.media.ya data = (com.inmobi.media.ya) this.first;
                Context context = (Context) this.second;
                com.inmobi.media.w5.a((com.inmobi.media.w5) this.target, data, context);
            }
            return;

            default: {
                com.applovin.impl.b b = (com.applovin.impl.b) this.second;
                com.applovin.impl.u4 u4 = (com.applovin.impl.u4) this.target;
                com.applovin.impl.y1.OooO((com.applovin.impl.y1) this.first, b, u4);
            }
            return;
        }
    }
}
