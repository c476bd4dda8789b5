/*
 * Entry-set view over an ArrayBackedMap. Membership is checked by looking up the map, while
 * iteration and the read-only iterator go through the list built by EntrySetList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends AbstractImmutableSet {
   public final ArrayBackedMap map;

   public MapEntrySetView(ArrayBackedMap map) {
      super(2);
      this.map = map;
   }

   @Override
   public final boolean contains(Object candidate) {
      if (candidate instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)candidate;
         // An entry whose value is null never matches, because a null lookup result returns false
         // before the equality check.
         Object value = this.map.get(entry.getKey());
         if (value != null && value.equals(entry.getValue())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return CacheFactory.hashOfSet(this.map.entrySet());
   }

   @Override
   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final fz2 readOnlyIterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final p33 buildAsList() {
      return new EntrySetList(this);
   }

   @Override
   public final int size() {
      // The size comes from the map's items collection, not from counting entries.
      return this.map.items.size();
   }
}
