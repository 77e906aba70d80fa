package unnamed;

import android.os.IInterface;

/** An image of a native ad; it crosses the binder as a binder. */
public interface NativeAdImage extends IInterface {}
