/*
 * Wraps a byte array payload, storing the passed array reference itself.
 */
package unnamed;

public final class SignalData {

  public final byte[] payload;

  public SignalData(byte[] payload) {
    this.payload = payload;
  }
}
