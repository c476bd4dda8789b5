package unnamed;

/** An offer, shown on the main screen, to reconnect with a better profile; none while the holder is empty. */
public final class ReconnectOffer {
}
