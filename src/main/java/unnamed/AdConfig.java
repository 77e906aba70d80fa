package unnamed;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.Future;

public final class AdConfig {

  public final Context appContext;
  public boolean useReflection;
  public boolean preferAdIdClient;
  public boolean adIdClientEnabled;
  public volatile AdIdClient adIdClient;
  public volatile Future<?> adIdClientFuture;

  public AdConfig(Context appContext) {
    this.appContext = appContext;
  }

  /** The named class's static method that takes a Context, or null where there is none. */
  public Method findMethod(String className, String methodName) {
    try {
      return Class.forName(className).getMethod(methodName, Context.class);
    } catch (ClassNotFoundException | NoSuchMethodException e) {
      return null;
    }
  }
}
