/*
 * Turns a Guava Network into a Function: apply passes the network and its argument to one of two
 * static ImmutableNetwork methods and returns the result.
 */
package app.core;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkNodeFunction implements Function {
    public final int mode;
    public final Network network;

    public NetworkNodeFunction(Network network, int mode) {
        this.mode = mode;
        this.network = network;
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 0 calls OooO0O0; any other value calls OooO00o.
        switch (this.mode) {
            case 0:
                return ImmutableNetwork.OooO0O0(this.network, obj);
            default:
                return ImmutableNetwork.OooO00o(this.network, obj);
        }
    }
}
