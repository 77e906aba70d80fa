package unnamed;

import android.os.IInterface;

/** Listens to the ad inspector; handed to the settings manager as a binder. */
public interface InspectorListener extends IInterface {}
