// Stand-in for androidx.collection.MutableIntObjectMap as the composer's Pending (SizedItemIndex) uses it (scrambled name OffsetIndex).
package unnamed;

/**
 * An int-to-object open-addressing map laid out as androidx.collection's: keys[i] / values[i] is
 * the entry of slot i, byte i of metadata its control byte (below 0x80 = occupied, 0x80 = empty,
 * 0xFF = the sentinel after the last slot), so callers can walk metadata group by group. The same
 * class as IntObjectTable, under the name SizedItemIndex uses.
 */
public final class OffsetIndex extends IntObjectTable {
}
