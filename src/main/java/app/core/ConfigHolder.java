/*
 * Combines both encoder interfaces with a getConfig that returns JsonFormat and a setConfig that
 * takes SerializerHolder2.
 */
package app.core;

public interface ConfigHolder extends Encoder2, Encoder {
    JsonFormat getConfig();

    void setConfig(SerializerHolder2 holder);
}
