package unnamed;

/** MutationExecutor's name for the device-removal decoder (ContractDecoder.decodeDevice). */
public final class DeviceCodec {
    private DeviceCodec() {
    }

    public static DeviceRecord decode(byte[] body) {
        return ContractDecoder.decodeDevice(body);
    }
}
