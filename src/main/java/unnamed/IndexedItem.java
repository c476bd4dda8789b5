/*
 * Base node that carries a fixed index.
 */
package unnamed;

public abstract class IndexedItem extends BaseNode implements Indexed {
  public final int index;

  public IndexedItem(int i, Channel channel) {
    super(channel);
    this.index = i;
  }

  @Override
  public final int getIndex() {
    return index;
  }

  public final String toString() {
    // With a parent, the text comes from BaseNode. Without one, ObjectFormatter formats the node
    // itself.
    if (parent != null) {
      return super.toString();
    }
    Debug debug = Debug.INSTANCE;
    return ObjectFormatter.format(this);
  }
}
