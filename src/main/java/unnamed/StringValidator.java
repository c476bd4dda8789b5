package unnamed;

/**
 * AuthMessageCodec's name for the FormatChecks methods (isUuid, isValidKey, isLongToken): the
 * same static methods, inherited.
 */
public final class StringValidator extends FormatChecks {
    private StringValidator() {
    }
}
