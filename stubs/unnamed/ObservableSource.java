// Stand-in for kotlinx.coroutines.flow.Flow as DispatchingAction 14 passes it to
// ContainerNode.observe (scrambled name ObservableSource).
package unnamed;

/** A flow (see ValueStream). */
public interface ObservableSource extends ValueStream {
}
