/*
 * Robolectric tests of the binder layer: AdLoaderImpl's transaction codes, proxies built for
 * binders without a local interface, MobileAdsSettingManagerProxy calls reaching a
 * SettingManagerService, and NativeAdWrapper reading a NativeAdSource. remote() hides a local
 * object behind a plain Binder, so asInterface has to build a proxy. call() sends one transaction
 * with the loader's interface token and returns the reply after rethrowing any exception it
 * carries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import standin.AdServer;
import standin.SettingManagerService;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {

  /**
   * Interface token that every transaction to the loader starts with.
   */
  private static final String LOADER = "com.google.android.gms.ads.internal.client.IAdLoader";

  /** A binder that answers as a remote one would: it has no local interface. */
  private static IBinder remote(IBinder local) {
    // A bare Binder has no attached interface, so queryLocalInterface yields null and asInterface
    // must wrap it in a proxy, while transactions still run on the wrapped object.
    return new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
          throws RemoteException {
        return local.transact(code, data, reply, flags);
      }
    };
  }

  private static Parcel call(IBinder binder, int code, boolean withRequest) throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeInterfaceToken(LOADER);
    if (withRequest) {
      // A 1 before the request marks it as present, the way AIDL writes a non-null parcelable.
      data.writeInt(1);
      new AdRequestParcel().writeToParcel(data, 0);
      data.writeInt(2);
    }
    // transact returns false for a code the stub doesn't handle; rewinding the reply lets
    // readException rethrow an exception the stub wrote before the result is read.
    assertTrue(binder.transact(code, data, reply, 0));
    reply.setDataPosition(0);
    reply.readException();
    return reply;
  }

  @Test
  public void adLoaderAnswersItsTransactions() throws Exception {
    AdLoaderImpl loader = new AdLoaderFactory(RuntimeEnvironment.getApplication(), null,
        new AdRequestSettings(new SettingsData("unit"))).createAdLoader();
    // Before anything is served, transaction 1 leaves no adapter class name, as transaction 2
    // reads back null.
    call(loader, 1, true);
    assertNull(call(loader, 2, false).readString());
    AdServer.serve("a.MediationAdapter", "2.1");
    // Transaction 5 picks up what AdServer serves: transaction 2 then gives its class name, 3
    // gives 0 and 4 gives its version.
    call(loader, 5, true);
    assertEquals("a.MediationAdapter", call(loader, 2, false).readString());
    assertEquals(0, call(loader, 3, false).readInt());
    assertEquals("2.1", call(loader, 4, false).readString());
    // Another transaction 1 clears both strings even though the adapter is still served.
    call(loader, 1, true);
    assertNull(call(loader, 2, false).readString());
    assertNull(call(loader, 4, false).readString());
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(LOADER);
    // An unknown code is not handled, so transact returns false instead of writing a reply.
    assertFalse(loader.transact(99, data, Parcel.obtain(), 0));
  }

  @Test
  public void attributionInfoComesBackLocallyAndThroughTheProxy() throws Exception {
    NativeAdImageStub image = new NativeAdImageStub();
    AttributionInfoImpl info = new AttributionInfoImpl("Ad by us", Arrays.asList(image));
    // A local object is returned as is; only a binder without a local interface gets an
    // AttributionInfoProxy.
    assertSame(info, AttributionInfoStub.asInterface(info));
    AttributionInfo proxy = AttributionInfoStub.asInterface(remote(info));
    assertTrue(proxy instanceof AttributionInfoProxy);
    assertEquals("Ad by us", proxy.getText());
    List<NativeAdImage> images = proxy.getImages();
    assertEquals(1, images.size());
    // The image binder lives in this process, so reading it back yields the original object.
    assertSame(image, images.get(0));
    // A null image list written by the remote side reads back as null, not as an empty list.
    assertNull(AttributionInfoStub.asInterface(remote(new AttributionInfoImpl("Ad", null)))
        .getImages());
  }

  @Test
  public void settingManagerCallsReachTheRemoteManager() throws Exception {
    SettingManagerService service = new SettingManagerService("21.0.0");
    MobileAdsSettingManagerProxy proxy = new MobileAdsSettingManagerProxy(service);
    proxy.initialize();
    Binder callback = new Binder();
    proxy.setAppIdAndCallback("app-1", () -> callback);
    EventForwarder listener = new EventForwarder(new ActionHandler<>());
    proxy.setEventListener(listener);
    Binder inspector = new Binder();
    proxy.setInspectorListener(() -> inspector);
    Binder variant = new Binder();
    proxy.setVariantSettings(() -> variant);
    assertTrue(service.initialized);
    assertEquals("app-1", service.appId);
    assertSame(callback, service.callback);
    // The listener crosses as a binder, and querying that binder by EventListener's name finds the
    // original listener.
    assertSame(listener, service.eventListener.queryLocalInterface(EventListener.class.getName()));
    assertSame(inspector, service.inspectorListener);
    assertSame(variant, service.variantSettings);
    assertEquals("21.0.0", proxy.getVersionString());
  }

  @Test
  public void nativeAdWrapperReadsItsSource() {
    NativeAdImageStub local = new NativeAdImageStub();
    NativeAdImageStub main = new NativeAdImageStub();
    IBinder remoteImage = remote(new NativeAdImageStub());
    ServiceInterface media = () -> new Binder();
    NativeAdWrapper ad = new NativeAdWrapper(new NativeAdSource() {
      public List<?> getImages() {
        return Arrays.asList(local, remoteImage, "not an image");
      }
      public NativeAdImage getMainImage() {
        return main;
      }
      public ServiceInterface getVideoSource() {
        return media;
      }
      public ServiceInterface getMediaContent() {
        return media;
      }
      public CharSequence getHeadline() {
        return "Headline";
      }
    });
    // Of the three entries the string is dropped, leaving the local stub and the remote binder,
    // the latter wrapped in a NativeAdImageProxy.
    assertEquals(2, ad.images.size());
    assertSame(local, ((NativeAdImageWrapper) ad.images.get(0)).image);
    assertSame(remoteImage,
        ((NativeAdImageProxy) ((NativeAdImageWrapper) ad.images.get(1)).image).asBinder());
    assertSame(main, ad.mainImage.image);
    assertSame(media, ad.getMediaContent());
    assertEquals("Headline", ad.getHeadline());
  }

  @Test
  public void nativeAdWrapperLogsRemoteExceptions() {
    NativeAdWrapper ad = new NativeAdWrapper(new NativeAdSource() {
      public List<?> getImages() throws RemoteException {
        throw new RemoteException();
      }
      public NativeAdImage getMainImage() throws RemoteException {
        throw new RemoteException();
      }
      public ServiceInterface getVideoSource() throws RemoteException {
        throw new RemoteException();
      }
      public ServiceInterface getMediaContent() throws RemoteException {
        throw new RemoteException();
      }
      public CharSequence getHeadline() throws RemoteException {
        throw new RemoteException();
      }
    });
    assertTrue(ad.images.isEmpty());
    assertNull(ad.mainImage);
    assertNull(ad.getMediaContent());
    assertNull(ad.getHeadline());
    // Every failure is logged as a warning under ParcelUtils.TAG with the RemoteException
    // attached, five in all here, while the wrapper returns empty or null values.
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ParcelUtils.TAG);
    assertEquals(5, logs.size());
    for (ShadowLog.LogItem item : logs) {
      assertEquals(Log.WARN, item.type);
      assertTrue(item.throwable instanceof RemoteException);
    }
  }
}
