package unnamed;

/**
 * AuthMessageCodec's name for the TokenValidator2 checks (isUuid, isValidKey, isLongToken): the
 * same static methods, inherited.
 */
public final class StringValidator extends TokenValidator2 {
    private StringValidator() {
    }
}
