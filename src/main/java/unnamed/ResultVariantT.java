package unnamed;

/** DELETE devices/{uuid} answered: the device was disconnected. */
public final class ResultVariantT implements ResultBase {
    /** The disconnected device as the server echoed it. */
    public final Object value;

    public ResultVariantT(Object value) {
        this.value = value;
    }
}
