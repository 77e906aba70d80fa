/*
 * Writes an advertising identifier into a protobuf builder, either through a reflected method or
 * through an AdIdClient taken from the config. The config's useReflection and preferAdIdClient
 * flags decide which path runs. Every write locks the builder and, if it was already built, copies
 * it before changing its instance.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdvertisingIdCollector extends AdIdTask {
  public AdvertisingIdCollector(
      AdConfig config,
      String className,
      String methodName,
      AdIdProto.Builder protoBuilder,
      int rtbFlag) {
    super(
        config,
        className,
        methodName,
        protoBuilder,
        rtbFlag,
        24);
  }

  @Override
  public final void collectAdIdReflective()
      throws IllegalAccessException, InvocationTargetException {
    if (config.preferAdIdClient) {
      collectFromAdInfo();
    } else {
      synchronized (this.protoBuilder) {
        AdIdProto.Builder builder = this.protoBuilder;
        // The method is invoked with a null receiver, so it must be static. It receives the app
        // context, and its result must be a String or the cast throws.
        String adId = (String) reflectedMethod.invoke(null, config.appContext);
        // Copy-on-write: a builder that has already produced a message is copied first, so the
        // built message is not mutated.
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        AdIdProto.setAdId(builder.instance, adId);
      }
    }
  }

  @Override
  public final Void executeTask() throws Exception {
    // Without reflection, the client path runs only when it is preferred; otherwise nothing is
    // collected.
    if (config.useReflection) {
      super.executeTask();
    } else {
      if (config.preferAdIdClient) {
        collectFromAdInfo();
      }
    }
    return null;
  }

  public final void collectFromAdInfo() {
    AdIdClient adClient = null;
    // Use the ad id client if it is enabled, waiting briefly for a pending connection.
    if (config.adIdClientEnabled) {
      if (config.adIdClient != null) {
        adClient = config.adIdClient;
      } else {
        Future connection = config.adIdClientFuture;
        if (connection != null) {
          try {
            // Wait slightly to see if connection will be established.
            connection.get(2000, TimeUnit.MILLISECONDS);
            config.adIdClientFuture = null;
          } catch (InterruptedException
              | ExecutionException e) {
          } catch (TimeoutException e) {
            // On timeout the pending connection is cancelled. Interruption and execution failures
            // are ignored, and the builder is left unchanged by them.
            config.adIdClientFuture.cancel(true);
          }
        }
        // The client is read only after the wait, so one set while waiting is picked up; if it is
        // still null the method returns without writing.
        adClient = config.adIdClient;
      }
    }
    if (adClient == null) {
      return;
    }
    // An IOException from getInfo is swallowed, and nothing is written.
    try {
      AdIdClient.Info info = adClient.getInfo();
      String encodedId = IdEncoder.encode(info.id);
      // A null encoding leaves the builder untouched. Otherwise the id, the limit-tracking value
      // with presence bit 0x100, and the identifier type are all written under one lock.
      if (encodedId != null) {
        synchronized (this.protoBuilder) {
          AdIdProto.Builder builder = this.protoBuilder;
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          AdIdProto.setAdId(builder.instance, encodedId);
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          AdIdProto proto = builder.instance;
          proto.bitField |= 0x100;
          proto.limitTrackingEnabled = info.limitTrackingEnabled;
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          builder.instance.setIdentifierType(
              AdIdProto.IdentifierType.DEVICE_IDENTIFIER_ANDROID_AD_ID);
        }
      }
    } catch (IOException e) {
    }
  }

  @Override
  public final Object call() throws Exception {
    executeTask();
    return null;
  }
}
