/*
 * Packages a position-change analytics event so a listener set can deliver it later: the
 * constructor stores the event time, two position snapshots and an index, and invoke forwards them
 * with each listener to DefaultAnalyticsCollector.ooOO.
 */
package app.core;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker5 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;

    public final Player.PositionInfo newPosition;
    public final Player.PositionInfo oldPosition;
    public final int windowIndex;

    /**
     * The second argument becomes oldPosition and the third becomes newPosition; invoke passes the
     * old one before the new one.
     */
    public AnalyticsEventInvoker5(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo newPositionInfo, int i) {
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.oldPosition = positionInfo;
        this.newPosition = newPositionInfo;
    }

    @Override
    public final void invoke(Object listener) {
        Player.PositionInfo positionInfo = this.newPosition;
        // The listener is cast to AnalyticsListener, so a listener of any other type throws
        // ClassCastException here.
        DefaultAnalyticsCollector.ooOO(this.eventTime, this.windowIndex, this.oldPosition, positionInfo, (AnalyticsListener) listener);
    }
}
