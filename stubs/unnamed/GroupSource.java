// Stand-in for androidx.compose.runtime.GroupSourceInformation (scrambled name GroupSource).
package unnamed;

/** Source information recorded for a slot-table group; nothing here reads its content. */
public final class GroupSource {
}
