/*
 * Wraps one load event's time, load info and media data with a mode so that a ListenerSet can
 * deliver them to each registered AnalyticsListener. The mode picks which of three static
 * DefaultAnalyticsCollector helpers receives the stored values together with the listener.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent2 implements ListenerSet.Event {
	public final int mode;
	public final AnalyticsListener.EventTime eventTime;
	public final LoadEventInfo loadInfo;
	public final MediaLoadData mediaData;

	public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData mediaData, int mode) {
		this.mode = mode;
		this.eventTime = eventTime;
		this.loadInfo = loadInfo;
		this.mediaData = mediaData;
	}

	@Override
	public void invoke(Object listener) {
		// Modes 0 and 1 each select their own helper; every other value, negatives included, falls
		// through to the third.
		switch (mode) {
			case 0: {
				DefaultAnalyticsCollector.OooOOo(eventTime, loadInfo, mediaData, (AnalyticsListener) listener);
				break;
			}
			case 1: {
				DefaultAnalyticsCollector.OooOo(eventTime, loadInfo, mediaData, (AnalyticsListener) listener);
				break;
			}
			default: {
				DefaultAnalyticsCollector.OooO0oO(eventTime, loadInfo, mediaData, (AnalyticsListener) listener);
				break;
			}
		}

	}
}
