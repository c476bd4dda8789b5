package unnamed;

/**
 * MobileAccountMutationIdentity's name for the TokenValidator2 checks (isUuid): the same static
 * methods, inherited.
 */
public final class IdFormat extends TokenValidator2 {
    private IdFormat() {
    }
}
