/*
 * Task that looks up a static method taking a Context on a named class. Only when that method
 * exists does it hand the work to the subclass's collectAdIdReflective, which can read
 * reflectedMethod.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class AdIdTask implements Callable<Object> {

  public final AdConfig config;
  public final String className;
  public final String methodName;
  public final AdIdProto.Builder protoBuilder;
  public final int rtbFlag;
  public final int signalId;
  public Method reflectedMethod;

  public AdIdTask(
      AdConfig config,
      String className,
      String methodName,
      AdIdProto.Builder protoBuilder,
      int rtbFlag,
      int signalId) {
    this.config = config;
    this.className = className;
    this.methodName = methodName;
    this.protoBuilder = protoBuilder;
    this.rtbFlag = rtbFlag;
    this.signalId = signalId;
  }

  /**
   * Returns null either way. A missing class or method is silent, because findMethod returns null
   * for both.
   */
  public Void executeTask() throws Exception {
    reflectedMethod = config.findMethod(className, methodName);
    if (reflectedMethod != null) {
      collectAdIdReflective();
    }
    return null;
  }

  public abstract void collectAdIdReflective()
      throws IllegalAccessException, InvocationTargetException;
}
