package unnamed;

/**
 * Maps the number of a message method to the case of dispatch that answers it: 1 new instance,
 * 2 new builder, 3 schema info, 4 default instance, 5 parser, 6 and 7 the memoized initialized
 * state.
 */
public final class MethodIndexMap {

  public static final int NEW_INSTANCE = 1;
  public static final int NEW_BUILDER = 2;

  public static final int[] ORDINAL_MAP = {1, 2, 3, 4, 5, 6, 7};
}
