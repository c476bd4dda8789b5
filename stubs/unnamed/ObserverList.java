// Stand-in for androidx.collection.ObjectList, the read side of MutableObjectList (scrambled name ObserverList; ValueList extends it).
package unnamed;

/** A list of objects: the first size slots of content hold the elements. */
public abstract class ObserverList {
    public Object[] content;
    public int size;
}
