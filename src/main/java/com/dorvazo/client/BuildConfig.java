package com.dorvazo.client;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
