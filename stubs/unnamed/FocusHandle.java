// Stand-in for a focus node's state handle (FocusHandle).
package unnamed;

public interface FocusHandle {
}
