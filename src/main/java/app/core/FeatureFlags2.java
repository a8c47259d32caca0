/*
 * Contract of six boolean and two int queries, none taking parameters.
 */
package app.core;

public interface FeatureFlags2 {

    boolean bob();

    boolean kq();

    boolean rjo();

    boolean rhi();

    boolean oq();

    int fou();

    boolean syt();

    int csi();

}
