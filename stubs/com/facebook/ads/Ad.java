package com.facebook.ads;

/** Stand-in for the ad network SDK's ad (an ad service, not rebuilt). */
public interface Ad {}
