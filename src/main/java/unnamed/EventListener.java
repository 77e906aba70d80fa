package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface EventListener extends IInterface {

  void onEvent(Event event);

  /** A binder that holds this listener as its local interface. */
  @Override
  default IBinder asBinder() {
    Binder binder = new Binder();
    binder.attachInterface(this, EventListener.class.getName());
    return binder;
  }
}
