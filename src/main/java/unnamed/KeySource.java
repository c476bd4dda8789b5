package unnamed;

/** Something that holds a set of keys (KeySetHolder); no members are called through this type. */
public interface KeySource {
}
