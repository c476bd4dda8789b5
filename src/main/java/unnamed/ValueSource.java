package unnamed;

/** Where a shown value comes from; the main screen starts from the default source. */
public enum ValueSource {
    DEFAULT
}
