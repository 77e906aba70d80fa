/*
 * Declares one method returning a text description of an item.
 */
package unnamed;

public interface ItemInfo {

  String description();
}
