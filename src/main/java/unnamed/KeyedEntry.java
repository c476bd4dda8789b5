/*
 * Element that describes a DelegateHolder node by owner, handler and key. It creates the node once
 * and refreshes it on update.
 */
package unnamed;

final class KeyedEntry extends SubscriptionHolder {
  public final Owner owner;
  public final BinaryOperator handler;
  public final Object key;

  public KeyedEntry(Owner owner, BinaryOperator binaryOperator, Object obj) {
    this.owner = owner;
    this.handler = binaryOperator;
    this.key = obj;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality uses owner identity and key equality. The handler is left out, so entries that
    // differ only by handler compare equal. The key must not be null.
    return this == obj || (obj != null && KeyedEntry.class == obj.getClass() && this.owner == ((KeyedEntry) obj).owner && this.key.equals(((KeyedEntry) obj).key));
  }

  @Override
  public final LayoutModifierNode create() {
    DelegateHolder delegateHolder = new DelegateHolder();
    delegateHolder.owner = this.owner;
    delegateHolder.handler = this.handler;
    return delegateHolder;
  }

  @Override
  public final void update(LayoutModifierNode delegateHolder) {
    DelegateHolder delegateHolder2 = (DelegateHolder) delegateHolder;
    delegateHolder2.owner = this.owner;
    // Copies the same two fields as create, so a reused node ends up matching a newly created one.
    delegateHolder2.handler = this.handler;
  }

  @Override
  public final int hashCode() {
    // The hash mixes the key and owner hashes and also leaves out the handler, which keeps it
    // consistent with equals.
    return this.key.hashCode() + HashUtil2.mix(this.owner.hashCode() * 31, 31, false);
  }
}
