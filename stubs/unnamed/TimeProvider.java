// Stand-in for the value a signal composable takes beside its channel holder (scrambled name TimeProvider,
// DispatchingLambda kind 6); no member of it is called.
package unnamed;

public interface TimeProvider {
}
