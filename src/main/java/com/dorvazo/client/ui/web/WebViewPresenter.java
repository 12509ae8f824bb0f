/*
 * Presenter for the web screen; it adds nothing beyond BasePresenter, which receives the view.
 */
package com.dorvazo.client.ui.web;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class WebViewPresenter extends BasePresenter<WebViewConstract.View> implements WebViewConstract.Presenter {

  public WebViewPresenter(WebViewConstract.View rootView) {
    super(rootView);
  }
}
