/*
 * Pairs a Key4 with a JsonValidator in two final fields, with no other behaviour.
 */
package unnamed;

public final class ResultPair {
    public final Key4 key;
    public final JsonValidator validator;

    public ResultPair(Key4 key4, JsonValidator jsonValidator) {
        this.key = key4;
        this.validator = jsonValidator;
    }
}
