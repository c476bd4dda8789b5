package unnamed;

/** A device as a device endpoint echoes it: its id. */
public class DeviceRecord {
    public final String id;

    public DeviceRecord(String id) {
        this.id = id;
    }
}
