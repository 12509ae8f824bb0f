package com.dorvazo.client;

import androidx.databinding.BindingBuildInfo;

/**
 * This class is a general marker class that is given to the annotation processor to trigger
 * the start of annotation processing.
 * This class should be used by a single module.
 */
@BindingBuildInfo
public class DataBindingInfo {
  /**
   * Marker only; has no behaviour.
   */
  public DataBindingInfo() {
  }
}
