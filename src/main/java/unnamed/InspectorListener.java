/*
 * Binder interface that declares no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface InspectorListener extends IInterface {}
