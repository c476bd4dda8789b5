// Stand-in for kotlinx.serialization.KSerializer (scrambled name ValueSerializer), as the
// primitive array serializers take their element serializer; zs0 carries the members.
package unnamed;

public interface ValueSerializer extends zs0 {
}
