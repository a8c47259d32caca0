/*
 * Bundles a source object with a case index into a Guava Function. apply forwards the source and
 * the input to one of four static methods on the directed or undirected connections classes.
 */
package com.google.common.graph;

import com.google.common.base.Function;

/* Applies one of the graph connections functions, chosen by the case index. */
public final class OooO0O0 implements Function {
    public final int OooO0O0;
    public final Object OooO0OO;

    public OooO0O0(Object source, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = source;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        int kind = this.OooO0O0;
        Object source = this.OooO0OO;
        switch (kind) {
            case 0:
                return DirectedGraphConnections.OooO00o(source, input);
            case 1:
                return DirectedGraphConnections.OooO0OO(source, input);
            // Case 2 casts the input to NodeConnection, so any other input type here throws
            // ClassCastException.
            case 2:
                return DirectedGraphConnections.OooO0O0(source, (DirectedGraphConnections.NodeConnection) input);
            // Every index other than 0, 1 or 2 goes to the undirected connections method.
            default:
                return UndirectedGraphConnections.OooO00o(source, input);
        }
    }
}
