package unnamed;

import java.io.Closeable;

/** An open device-limit choice: the devices to pick from, valid until its snapshot expires. */
public interface DeviceLimitHandle extends Closeable {
    ActivationCode snapshot();
}
