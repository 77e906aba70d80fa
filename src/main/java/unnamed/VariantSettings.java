/*
 * Marker binder interface that adds nothing to IInterface's asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface VariantSettings extends IInterface {}
