// Stand-in for androidx.activity.result.ActivityResultRegistry (scrambled name StateRegistry; the
// same class as ResultRegistry).
package unnamed;

public class StateRegistry extends ResultRegistry {
}
