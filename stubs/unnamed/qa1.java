// Stand-in for an item type kept in a MutableVector (R8 name qa1); LambdaDispatcher only adds it.
package unnamed;

public interface qa1 {
}
