package com.client.ytkorean.library_base.module.lexicon;

/**
 * One row of the book list: a group header (id, title, icon) or a book (lexiconList).
 */
public class LineLexiconData {

    public int id;
    public String title;
    public String icon;
    /**
     * Set only on a book row, through setLexiconList; on a header row it stays null, which tells
     * the two kinds apart.
     */
    public LexiconInfoBean.DataBean.LexiconListBean lexiconList;

    public LineLexiconData() {
    }

    /**
     * Header row: lexiconList stays null.
     */
    public LineLexiconData(int id, String title, String icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public LexiconInfoBean.DataBean.LexiconListBean getLexiconList() {
        return lexiconList;
    }

    public void setLexiconList(LexiconInfoBean.DataBean.LexiconListBean lexiconList) {
        this.lexiconList = lexiconList;
    }
}
