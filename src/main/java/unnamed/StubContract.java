package unnamed;

/** The interface AbstractNode implements. Not in the source: any member; nothing calls one. */
public interface StubContract {
}
