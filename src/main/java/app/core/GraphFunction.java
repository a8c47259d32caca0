/*
 * Guava Function bound to a graph and a node. apply passes both, plus its own argument, to a
 * static helper. taskType 0 treats graph as a Network and uses ImmutableNetwork.OooO0OO. Any other
 * value treats it as a ValueGraph and uses ImmutableValueGraph.OooO00o. A graph of the wrong type
 * throws ClassCastException.
 */
package app.core;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphFunction implements Function {
    public final int taskType;
    public final Object graph;
    public final Object node;

    public GraphFunction(int i, Object graph, Object node) {
        taskType = i;
        this.graph = graph;
        this.node = node;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (taskType) {
            case 0:
                return ImmutableNetwork.OooO0OO((Network) this.graph, this.node, obj);
            default:
                return ImmutableValueGraph.OooO00o((ValueGraph) this.graph, this.node, obj);
        }
    }
}
