package com.facebook.ads;

/** Stand-in for the ad network SDK's load error (an ad service, not rebuilt). */
public final class AdError {

  private final String errorMessage;

  public AdError(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
