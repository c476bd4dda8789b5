package unnamed;

/**
 * MobileAccountMutationIdentity's name for the FormatChecks methods (isUuid): the same static
 * methods, inherited.
 */
public final class IdFormat extends FormatChecks {
    private IdFormat() {
    }
}
