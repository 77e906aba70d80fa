package unnamed;

/** Describes an item. */
public interface ItemInfo {

  String description();
}
