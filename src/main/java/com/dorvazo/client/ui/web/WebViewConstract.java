/*
 * Pairs empty view and presenter interfaces for the web screen.
 */
package com.dorvazo.client.ui.web;

import com.client.ytkorean.library_base.base.view.IBaseView;

public class WebViewConstract {
  public interface View extends IBaseView {

  }

  public interface Presenter {

  }
}
