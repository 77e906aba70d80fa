package unnamed;

import android.os.IInterface;

/** The settings of an SDK variant; handed to the settings manager as a binder. */
public interface VariantSettings extends IInterface {}
