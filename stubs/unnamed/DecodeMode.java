// Stand-in for kotlinx.serialization.json.internal.WriteMode (scrambled name DecodeMode).
package unnamed;

/** The structure a decoder reads: OBJ is a JSON object. */
public enum DecodeMode {
    OBJ
}
