// Stand-in for an R8-named interface that CompatBuilder implements (scrambled name ComponentLifecycle).
package unnamed;

/** One of the roles of the merged CompatBuilder; no caller uses a member of it. */
public interface ComponentLifecycle {
}
