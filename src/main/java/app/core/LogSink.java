/*
 * Receives text lines through write and is shut down through stop.
 */
package app.core;

public interface LogSink {
    void stop();

    void write(final String line);
}
