/*
 * Binder interface for a native ad image; it adds no methods.
 */
package unnamed;

import android.os.IInterface;

public interface NativeAdImage extends IInterface {}
