// Stand-in for kotlinx.serialization.KSerializer (scrambled name ElementCoder), as the unsigned
// array serializers take their element serializer; zs0 carries the members.
package unnamed;

public interface ElementCoder extends zs0 {
}
