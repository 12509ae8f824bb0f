/*
 * Event carrying one lexicon list entry; the reference passed in is stored as is and returned
 * unchanged by getLexicon, so every reader shares that object.
 */
package com.dorvazo.client.event;

import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

public class EditUserLexiconEvent {
    public LexiconInfoBean.DataBean.LexiconListBean lexicon;

    public EditUserLexiconEvent(LexiconInfoBean.DataBean.LexiconListBean lexicon) {
        this.lexicon = lexicon;
    }

    public LexiconInfoBean.DataBean.LexiconListBean getLexicon() {
        return lexicon;
    }
}
