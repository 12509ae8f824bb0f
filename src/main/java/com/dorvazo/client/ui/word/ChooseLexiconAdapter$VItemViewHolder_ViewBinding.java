package com.dorvazo.client.ui.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

/**
 * Binds the lexicon-row views by id. All six are required, including the error label, which the
 * adapter never sets, so the layout must still contain it.
 */
public class ChooseLexiconAdapter$VItemViewHolder_ViewBinding implements Unbinder {
  public ChooseLexiconAdapter.VItemViewHolder target;

  @UiThread
  public ChooseLexiconAdapter$VItemViewHolder_ViewBinding(ChooseLexiconAdapter.VItemViewHolder target, View source) {
    this.target = target;

    target.ivChooseLexicon = Utils.findRequiredViewAsType(source, R.id.iv_choose_lexicon, "field 'ivChooseLexicon'", ImageView.class);
    target.tvLexiconName = Utils.findRequiredViewAsType(source, R.id.tv_lexicon_name, "field 'tvLexiconName'", TextView.class);
    target.tvLexiconStudy = Utils.findRequiredViewAsType(source, R.id.tv_lexicon_study, "field 'tvLexiconStudy'", TextView.class);
    target.tvLexiconError = Utils.findRequiredViewAsType(source, R.id.tv_lexicon_error, "field 'tvLexiconError'", TextView.class);
    target.tvLexiconState = Utils.findRequiredViewAsType(source, R.id.tv_lexicon_state, "field 'tvLexiconState'", TextView.class);
    target.tvLexiconPractice = Utils.findRequiredViewAsType(source, R.id.tv_lexicon_practice, "field 'tvLexiconPractice'", TextView.class);
  }

  /**
   * Clears every bound view so the holder stops referencing the item layout; a second call throws
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseLexiconAdapter.VItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChooseLexicon = null;
    target.tvLexiconName = null;
    target.tvLexiconStudy = null;
    target.tvLexiconError = null;
    target.tvLexiconState = null;
    target.tvLexiconPractice = null;
  }
}
