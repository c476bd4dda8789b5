// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (scrambled name NodeOptions; the same
// class as KeyedValues / CreationExtras).
package unnamed;

public class NodeOptions extends CreationExtras {
}
