// Stand-in for a Compose value class (scrambled name jl1) that the pager's snap code reads from SpringSpecs.a
// and does not use further.
package unnamed;

/** Carries no data: VpnSetupTask kind 3 only stores the value in a local. */
public final class jl1 {
}
