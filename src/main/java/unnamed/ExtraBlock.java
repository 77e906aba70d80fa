package unnamed;

/** The extra block of a MetadataMessage. */
public final class ExtraBlock extends ProtoMessageBase<ExtraBlock> {}
