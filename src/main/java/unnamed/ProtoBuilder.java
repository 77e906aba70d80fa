/*
 * Base for messages that answer numbered requests through dispatch, with a Builder that edits an
 * instance obtained that way. build() freezes list fields, sets isBuilt and returns that same
 * instance; setters such as NetworkInfoProto's then call copyOnWrite before changing anything.
 * Copying and freezing walk the instance's declared fields by reflection.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoBuilder<M extends ProtoBuilder<M, B>, B extends ProtoBuilder.Builder<M, B>> {

  public static final Map<Class<?>, ProtoBuilder<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

  public abstract Object dispatch(int methodToInvoke, Object arg0, Object arg1);

  @SuppressWarnings("unchecked")
  public final B newBuilder() {
    return (B) dispatch(MethodIndexMap.NEW_BUILDER, null, null);
  }

  /**
   * Copies every value into a new list, which is mutable whatever the source's state.
   */
  public static ProtoIntList mutableCopy(ProtoIntList list) {
    ProtoIntArrayList copy = new ProtoIntArrayList();
    for (int i = 0; i < list.size(); i++) {
      copy.addInt(list.getInt(i));
    }
    return copy;
  }

  public abstract static class Builder<M extends ProtoBuilder<M, B>, B extends Builder<M, B>> {

    public M instance;
    public boolean isBuilt;

    @SuppressWarnings("unchecked")
    protected Builder(M defaultInstance) {
      this.instance = (M) defaultInstance.dispatch(MethodIndexMap.NEW_INSTANCE, null, null);
    }

    @SuppressWarnings("unchecked")
    public final void copyOnWrite() {
      // The copy is shallow: each field value, lists included, is shared with the old instance.
      M copy = (M) instance.dispatch(MethodIndexMap.NEW_INSTANCE, null, null);
      try {
        for (Field field : instance.getClass().getDeclaredFields()) {
          // Static fields belong to the class, not the message, so they are not copied.
          if (!Modifier.isStatic(field.getModifiers())) {
            field.set(copy, field.get(instance));
          }
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
      instance = copy;
    }

    public final M build() {
      try {
        for (Field field : instance.getClass().getDeclaredFields()) {
          Object value = Modifier.isStatic(field.getModifiers()) ? null : field.get(instance);
          // Only instance fields holding a ProtoListBase are frozen; other values are left as they
          // are.
          if (value instanceof ProtoListBase) {
            ((ProtoListBase) value).mutable = false;
          }
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
      isBuilt = true;
      return instance;
    }
  }

  public static final class DefaultParser<T> implements MessageParser<T> {

    public final T defaultInstance;

    public DefaultParser(T defaultInstance) {
      this.defaultInstance = defaultInstance;
    }
  }
}
