/*
 * Batch callback that stores one OooO0OO as a Runnable and, when the batch completes, hands it and
 * the batch to AccessTokenManager.OooO0oo.
 */
package com.facebook;

public final class OooO implements GraphRequestBatch.Callback {
    public final Runnable OooO00o;

    public OooO(OooO0OO refreshTask) {
        this.OooO00o = refreshTask;
    }

    @Override // com.facebook.GraphRequestBatch.Callback
    public final void onBatchCompleted(GraphRequestBatch graphRequestBatch) {
        AccessTokenManager.OooO0oo(this.OooO00o, graphRequestBatch);
    }
}
