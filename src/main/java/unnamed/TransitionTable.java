/*
 * Builds at class load a table of color transitions between the primary and secondary known
 * colors, including primary-to-primary. Each key packs a target id above a source id as to << 6 |
 * from, so ids must stay below 64 for keys not to collide.
 */
package unnamed;

public abstract class TransitionTable {
   public static final IntObjectTable transitions;

   static {
      ColorInfo primary = KnownColors.PRIMARY;
      int primaryId = primary.id;
      IdentityMapping identity = new IdentityMapping(primary, primary, 1);
      int fromId = primary.id;
      ColorInfo secondary = KnownColors.SECONDARY;
      // Keys combine two ids as (first << 6 | second).
      int toSecondaryKey = secondary.id << 6 | fromId;
      ColorMapping toSecondary = new ColorMapping(primary, secondary, 0);
      int toPrimaryKey = fromId << 6 | secondary.id;
      ColorMapping toPrimary = new ColorMapping(secondary, primary, 0);
      IntObjectTable empty = EmptyTables.EMPTY;
      IntObjectTable table = new IntObjectTable();
      // The identity entry uses primary as both source and target, so both halves of its key are
      // the same id.
      table.put(primaryId | primaryId << 6, identity);
      table.put(toSecondaryKey, toSecondary);
      table.put(toPrimaryKey, toPrimary);
      transitions = table;
   }
}
