package com.dorlavio.chantingbook;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
