package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** A binder interface of the SDK's services. */
public interface ServiceInterface extends IInterface {

  abstract class Stub {

    /** The binder's local interface, or the remote binder seen through this interface. */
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
