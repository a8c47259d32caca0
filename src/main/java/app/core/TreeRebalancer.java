/*
 * Builds a tree bottom-up from nodes given one at a time. Nodes wait on a stack chained through
 * owner. After each push, the low bits of count decide how many times the top entries fold into
 * one subtree. pendingSkips lets slots be counted without a node.
 */
package app.core;

public final class TreeRebalancer {
    public LinkedNode stack;
    public int pendingSkips;
    public int skipped;
    public int count;

    // Pushes the node and, whenever the count fills a power-of-two block, links the top nodes into a subtree.
    public final void add(LinkedNode linkedNode) {
        // Reset so a reused node carries no old links; a lone node has size 1.
        linkedNode.child = null;
        linkedNode.owner = null;
        linkedNode.parent = null;
        linkedNode.size = 1;
        int i = this.pendingSkips;
        if (i > 0) {
            int i2 = this.count;
            if ((i2 & 1) == 0) {
                this.count = i2 + 1;
                this.pendingSkips = i - 1;
                this.skipped++;
            }
        }
        linkedNode.owner = this.stack;
        this.stack = linkedNode;
        int i3 = this.count;
        this.count = i3 + 1;
        int i4 = this.pendingSkips;
        if (i4 > 0 && (i3 + 1 & 1) == 0) {
            this.count = i3 + 2;
            this.pendingSkips = i4 - 1;
            this.skipped++;
        }
        int i5 = 4;
        while (true) {
            int i6 = this.count;
            int i7 = i5 - 1;
            // True when all of count's low bits up to this block are ones. With no skips, the
            // third add makes count 3 and folds A, B, C into B, with parent A and child C. The
            // seventh add (count 7) folds E, F, G into F, then B, D, F into D, whose size becomes
            // 3.
            if ((i6 & i7) == i7) {
                if (this.skipped == 0) {
                    LinkedNode linkedNode2 = this.stack;
                    LinkedNode linkedNode3 = linkedNode2.owner;
                    LinkedNode linkedNode4 = linkedNode3.owner;
                    linkedNode3.owner = linkedNode4.owner;
                    this.stack = linkedNode3;
                    linkedNode3.parent = linkedNode4;
                    linkedNode3.child = linkedNode2;
                    linkedNode3.size = linkedNode2.size + 1;
                    linkedNode4.owner = linkedNode3;
                    linkedNode2.owner = linkedNode3;
                } else if (this.skipped == 1) {
                    // With one pending skip from empty, A is pushed at count 2 and B brings count
                    // to 3. A then gains child B and size 2, with no parent set.
                    LinkedNode linkedNode5 = this.stack;
                    LinkedNode linkedNode6 = linkedNode5.owner;
                    this.stack = linkedNode6;
                    linkedNode6.child = linkedNode5;
                    linkedNode6.size = linkedNode5.size + 1;
                    linkedNode5.owner = linkedNode6;
                    this.skipped = 0;
                } else {
                    if (this.skipped == 2) {
                        this.skipped = 0;
                    }
                }
                i5 *= 2;
            } else {
                return;
            }
        }
    }
}
