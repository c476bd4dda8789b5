package unnamed;

/**
 * The host a type-15 CompatBuilder hands to its action (DispatchingAction kind 24), which runs it
 * while the builder's counter is zero. No caller reads another member of it yet; members go here
 * as their callers come in.
 */
public interface TaskHost extends Runnable0<Object> {
}
