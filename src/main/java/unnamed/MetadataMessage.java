/*
 * Holds a message's fields and serializes them. writeTo emits each set field in ascending
 * field-number order, then the base class's data. computeSize adds up the same fields, so the two
 * methods must change together. Null scalars, null or empty arrays and null array elements are all
 * skipped, so an untouched instance writes only what the base class holds.
 */
package unnamed;

import java.io.IOException;

public final class MetadataMessage extends ProtoMessageBase<MetadataMessage> {

  /**
   * Written only as its int value under field 10, not as a nested message.
   */
  public SourceInfo sourceInfo = null;

  public String firstValue = null;
  public String secondValue = null;
  /**
   * Array fields start empty rather than null, though both methods also tolerate null.
   */
  public ItemEntry[] items = ItemEntry.emptyArray();
  public String[] tags = ProtoDefaults.EMPTY_STRINGS;
  public String thirdValue = null;
  public ExtraBlock extraBlock = null;
  public InfoBlock infoBlock = null;
  public ConfigBlock config = null;
  public String[] labels = ProtoDefaults.EMPTY_STRINGS;
  public String[] aliases = ProtoDefaults.EMPTY_STRINGS;

  /**
   * cachedSize starts at -1, a value no real size can take, and unknownFields starts as null.
   */
  public MetadataMessage() {
    unknownFields = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(ProtoWriter output) throws IOException {
    if (firstValue != null) {
      output.writeString(1, firstValue);
    }
    if (secondValue != null) {
      output.writeString(2, secondValue);
    }
    // Each non-null item becomes its own field-4 entry. Null slots are skipped, so a reader can
    // see fewer entries than the array length.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ItemEntry element = items[i];
        if (element != null) {
          output.writeMessage(4, element);
        }
      }
    }
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        if (element != null) {
          output.writeString(6, element);
        }
      }
    }
    if (sourceInfo != null) {
      output.writeInt32(10, sourceInfo.value);
    }
    if (infoBlock != null) {
      // infoBlock and config go through writeLiteMessage, unlike items and extraBlock. computeSize
      // pairs them with SizeUtils.computeMessageSize to match.
      output.writeLiteMessage(12, infoBlock);
    }
    if (thirdValue != null) {
      output.writeString(13, thirdValue);
    }
    if (extraBlock != null) {
      output.writeMessage(14, extraBlock);
    }
    if (config != null) {
      output.writeLiteMessage(17, config);
    }
    if (labels != null && labels.length > 0) {
      for (int i = 0; i < labels.length; i++) {
        String element = labels[i];
        if (element != null) {
          output.writeString(20, element);
        }
      }
    }
    if (aliases != null && aliases.length > 0) {
      for (int i = 0; i < aliases.length; i++) {
        String element = aliases[i];
        if (element != null) {
          output.writeString(21, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSize() {
    // Starts from the base class's share so the total covers what super.writeTo adds.
    int size = super.computeSize();
    if (firstValue != null) {
      size += ProtoWriter.computeStringSize(1, firstValue);
    }
    if (secondValue != null) {
      size += ProtoWriter.computeStringSize(2, secondValue);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ItemEntry element = items[i];
        if (element != null) {
          size += ProtoWriter.computeMessageSize(4, element);
        }
      }
    }
    // Strings are summed without tags, then one key byte is added per non-null element, since the
    // field-6 key 6 << 3 | 2 = 50 fits one varint byte. Example: tags {"ab", null, "c"} gives data
    // 3 + 2 = 5, plus 2 key bytes, for 7.
    if (tags != null && tags.length > 0) {
      {
        int dataSize = 0;
        int count = 0;

        for (int i = 0; i < tags.length; i++) {
          String element = tags[i];

          if (element != null) {
            count++;
            dataSize += ProtoWriter.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * count;
      }
    }
    if (sourceInfo != null) {
      size += ProtoWriter.computeInt32Size(10, sourceInfo.value);
    }
    if (infoBlock != null) {
      size += SizeUtils.computeMessageSize(12, infoBlock);
    }
    if (thirdValue != null) {
      size += ProtoWriter.computeStringSize(13, thirdValue);
    }
    if (extraBlock != null) {
      size += ProtoWriter.computeMessageSize(14, extraBlock);
    }
    if (config != null) {
      size += SizeUtils.computeMessageSize(17, config);
    }
    // Fields 20 and 21 cost two key bytes per element, because 20 << 3 | 2 = 162 and 21 << 3 | 2 =
    // 170 exceed 127, the one-byte varint limit. These multipliers must stay in step with writeTo.
    if (labels != null && labels.length > 0) {
      {
        int dataSize = 0;
        int count = 0;

        for (int i = 0; i < labels.length; i++) {
          String element = labels[i];

          if (element != null) {
            count++;
            dataSize += ProtoWriter.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 2 * count;
      }
    }
    if (aliases != null && aliases.length > 0) {
      {
        int dataSize = 0;
        int count = 0;

        for (int i = 0; i < aliases.length; i++) {
          String element = aliases[i];

          if (element != null) {
            count++;
            dataSize += ProtoWriter.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 2 * count;
      }
    }
    return size;
  }
}
