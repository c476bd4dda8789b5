package unnamed;

/** The connection coordinator as some screens name it (see EventBus). */
public interface ConnectionController {
    ConnectionSnapshot dispatch(Object event);

    ConnectionSnapshot current();

    ConnectionSnapshot currentSnapshot();
}
