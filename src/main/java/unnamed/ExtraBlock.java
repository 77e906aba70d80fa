/*
 * Message type with no fields beyond its base class.
 */
package unnamed;

public final class ExtraBlock extends ProtoMessageBase<ExtraBlock> {}
