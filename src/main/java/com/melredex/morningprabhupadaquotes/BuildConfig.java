package com.melredex.morningprabhupadaquotes;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
