package com.melnedex.qisasalanbiya;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
