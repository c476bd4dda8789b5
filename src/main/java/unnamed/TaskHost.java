package unnamed;

/**
 * The host a type-15 CompatBuilder hands to its ScheduledTask (kind 24). No caller reads a member
 * of it yet; members go here as their callers come in.
 */
public interface TaskHost {
}
