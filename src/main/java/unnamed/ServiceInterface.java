/*
 * asInterface turns a binder into a ServiceInterface: null gives null, a local ServiceInterface is
 * returned itself, and any other binder is wrapped in a lambda whose asBinder returns that binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ServiceInterface extends IInterface {

  abstract class Stub {

    public static ServiceInterface asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(ServiceInterface.class.getName());
      if (local instanceof ServiceInterface) {
        return (ServiceInterface) local;
      }
      return () -> binder;
    }
  }
}
