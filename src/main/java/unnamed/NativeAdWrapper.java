/*
 * Adapts a native ad source for callers. The constructor wraps the source's image list and main
 * image once, while getMediaContent and getHeadline query the source on each call. Every remote
 * call is guarded: a RemoteException is logged and the affected value stays empty or null instead
 * of propagating.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdWrapper extends NativeAdBase {

    public final NativeAdSource source;
    /**
     * Filled once in the constructor; it stays empty if the source returns null or throws.
     */
    public final List<NativeAdAssets.Image> images = new ArrayList<>();

    public final ImageHelper helper = new ImageHelper();

    /**
     * Null when the source has no main image or the call fails.
     */
    public final NativeAdImageWrapper mainImage;

    public NativeAdWrapper(NativeAdSource source) {
        super();

        this.source = source;
        NativeAdImageWrapper mainImageWrapper = null;
        try {
            List imageSources = this.source.getImages();
            if (imageSources != null) {
                // Entries arrive as raw binders and non-binder entries are dropped. Each binder
                // becomes either its local NativeAdImage or a proxy around it.
                for (Object obj : imageSources) {
                    NativeAdImage image;
                    if (obj instanceof IBinder) {
                        IBinder binder = (IBinder) obj;
                        if (binder == null) {
                            image = null;
                        } else {
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (localInterface instanceof NativeAdImage) {
                                image = (NativeAdImage) localInterface;
                            } else {
                                image = new NativeAdImageProxy(binder);
                            }
                        }
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        this.images.add(new NativeAdImageWrapper(image));
                    }
                }
            }
        } catch (RemoteException e) {
            // A failure partway through the list keeps the images already added and skips the
            // rest.
            ParcelUtils.logWarning("", e);
        }
        // Separate try blocks keep a failure in one lookup from stopping the next.
        try {
            NativeAdImage mainImageSource = this.source.getMainImage();
            if (mainImageSource != null) {
                mainImageWrapper = new NativeAdImageWrapper(mainImageSource);
            }
        } catch (RemoteException e) {
            ParcelUtils.logWarning("", e);
        }
        mainImage = mainImageWrapper;
        try {
            if (this.source.getVideoSource() != null) {
                new MediaContentWrapper(this.source.getVideoSource());
            }
        } catch (RemoteException e) {
            ParcelUtils.logWarning("", e);
        }
    }

    @Override
    public final Object getMediaContent() {
        // Returns null if the remote call fails.
        ServiceInterface mediaContent = null;
        try {
            mediaContent = this.source.getMediaContent();
        } catch (RemoteException e) {
            ParcelUtils.logWarning("", e);
        }

        return mediaContent;
    }

    @Override
    public final CharSequence getHeadline() {
        // Uses the same pattern: after logging a RemoteException, the headline is returned as
        // null.
        CharSequence headline = null;
        try {
            headline = source.getHeadline();
        } catch (RemoteException e) {
            ParcelUtils.logWarning("", e);
        }

        return headline;
    }

}
