/*
 * Callback contract with scheduling, cancelling and release hooks taking long and int values.
 */
package app.core;

public interface PlayerListener {

    void scheduleAt(long j, long j2);

    void scheduleDelayed(long j, int i);

    void cancelDelayed(long j, int i);

    void release();
}
