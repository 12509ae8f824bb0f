package com.client.ytkorean.library_base.base.view;

/**
 * Marker for every view a presenter talks to.
 */
public interface IMvpBaseView {
}
