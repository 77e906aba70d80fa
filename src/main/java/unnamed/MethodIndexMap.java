package unnamed;

/** Maps the number of a message method to the case of dispatch that answers it. */
public final class MethodIndexMap {

  public static final int NEW_INSTANCE = 1;
  public static final int NEW_BUILDER = 2;
  public static final int SCHEMA_INFO = 3;
  public static final int DEFAULT_INSTANCE = 4;
  public static final int PARSER = 5;
  public static final int GET_MEMOIZED_IS_INITIALIZED = 6;
  public static final int SET_MEMOIZED_IS_INITIALIZED = 7;

  public static final int[] ORDINAL_MAP = {1, 2, 3, 4, 5, 6, 7};
}
