package unnamed;

/** The source of a MetadataMessage: the number written. */
public final class SourceInfo {

  public final int value;

  public SourceInfo(int value) {
    this.value = value;
  }
}
