/*
 * Describes an o60 node. f creates a node and g updates an existing one in place with the same
 * key, alignment and a Vertical direction, so both paths leave identical state. equals and
 * hashCode cover key and alignment, plus the fixed Vertical in the hash.
 */
package unnamed;

final class NodeElement<T> extends wa1 {
    public final d5 key;
    public final yg0 alignment;

    public NodeElement(d5 key, yg0 alignment) {
        this.key = key;
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NodeElement) {
            NodeElement nodeElement = (NodeElement) obj;
            // Alignment is compared by reference, not with equals.
            return mq0.h(this.key, nodeElement.key) && this.alignment == nodeElement.alignment;
        }
        return false;
    }

    @Override
    public final ra1 f() {
        o60 node;
        node = new o60();
        node.t = this.key;
        node.u = this.alignment;
        node.v = xi1.Vertical;
        return node;
    }

    @Override
    public final void g(ra1 existing) {
        o60 node = (o60) existing;
        node.t = this.key;
        node.u = this.alignment;
        node.v = xi1.Vertical;
    }

    @Override
    public final int hashCode() {
        // Includes Vertical's hash although it is constant, so it only shifts every hash by the
        // same amount.
        return xi1.Vertical.hashCode() + ((this.alignment.hashCode() + (this.key.hashCode() * 31)) * 31);
    }
}
