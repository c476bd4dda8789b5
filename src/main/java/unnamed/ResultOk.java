package unnamed;

/** POST orders answered with an order. */
public final class ResultOk implements ResultBase {
    public final Order value;
    public final Order order;

    public ResultOk(Order order) {
        this.value = order;
        this.order = order;
    }
}
