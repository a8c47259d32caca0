/*
 * An immutable value holding four padding sizes, with equals, hashCode and toString built over all
 * four fields.
 */
package app.core;

public final class InitialPadding {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Arguments come in left, top, right, bottom order, which differs from the order the fields
     * are declared in.
     */
    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InitialPadding)) {
            return false;
        }
        InitialPadding initialPadding = (InitialPadding) object;
        if (this.left != initialPadding.left) {
            return false;
        }
        if (this.top != initialPadding.top) {
            return false;
        }
        if (this.right != initialPadding.right) {
            return false;
        }
        return this.bottom == initialPadding.bottom;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so (1, 2, 3, 4) gives ((1 * 31 + 2) * 31 + 3)
        // * 31 + 4 = 31810; equal paddings always share a hash.
        return ((Integer.hashCode(this.left) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31 + Integer.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        StringBuilder object = new StringBuilder();
        object.append("InitialPadding(left=");
        object.append(this.left);
        object.append(", top=");
        object.append(this.top);
        object.append(", right=");
        object.append(this.right);
        object.append(", bottom=");
        object.append(this.bottom);
        object.append(')');
        return object.toString();
    }
}
