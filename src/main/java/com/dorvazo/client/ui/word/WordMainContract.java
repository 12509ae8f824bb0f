/*
 * Declares empty view and presenter contracts for the word main screen.
 */
package com.dorvazo.client.ui.word;

import com.client.ytkorean.library_base.base.view.IBaseView;

public class WordMainContract {

	public interface View extends IBaseView {

	}

	public interface Presenter {

	}

}
