package unnamed;

import java.util.List;

/**
 * Joins the List contract with MutableSettings and declares nothing of its own.
 */
public interface ItemList extends List, MutableSettings {

}
