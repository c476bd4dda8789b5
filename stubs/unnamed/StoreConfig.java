// Stand-in for a Play Integrity component part (scrambled name StoreConfig) the standard manager
// is built with; made by SuspendBody kind 20, read by nothing here.
package unnamed;

public final class StoreConfig {
}
