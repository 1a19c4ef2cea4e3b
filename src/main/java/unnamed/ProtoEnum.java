package unnamed;

/**
 * An enum of a protobuf schema (protobuf's EnumLite): each constant carries its wire value.
 */
public interface ProtoEnum {
}
