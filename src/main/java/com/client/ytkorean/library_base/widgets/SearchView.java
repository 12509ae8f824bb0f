/*
 * Wraps a search box layout: a text field, a clear icon, an action label that switches between
 * search and cancel, and an overlay that can sit in front of the field. Constructors read the
 * canSearch attribute before initView, because initView uses it to choose between hiding the
 * overlay and making the field unfocusable. Typing, focus changes and clicks become calls on the
 * single onSearchClick listener, which stays null until setOnSearchClick is called. The label's
 * current text is the state that tells its click handler whether to search or cancel.
 */
package com.client.ytkorean.library_base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.client.ytkorean.library_base.R;

public class SearchView extends RelativeLayout {
    public EditText searchInput;
    public TextView focusOverlay;
    public ImageView clearButton;
    public TextView searchActionText;
    /**
     * May be null; every callback site checks it before use.
     */
    public onSearchClick searchListener;
    /**
     * Read once by initView to set up the field and overlay; later changes go through
     * setCanSearch.
     */
    public boolean canSearch;

    /**
     * Callbacks for a search request with trimmed text, a tap on the overlay, and the text field
     * gaining or losing focus.
     */
    public interface onSearchClick {
        void onSearch(String content);
        void onFocusClick();
        void onFocusChanged(boolean hasFocus);
    }

    public SearchView(Context context) {
        super(context);
        initView();
    }

    public SearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
        initView();
    }

    /**
     * This and the two-argument constructor read attributes, so canSearch from XML takes effect
     * here; the one-argument constructor always starts with canSearch false.
     */
    public SearchView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttributes(context, attributeSet);
        initView();
    }

    /**
     * Defaults to false when the attribute is absent; the typed array is recycled right after the
     * single read.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomSearchView);
        canSearch = typedArray.getBoolean(R.styleable.CustomSearchView_canSearch, false);
        typedArray.recycle();
    }

    public final void initView() {
        View view = View.inflate(getContext(), R.layout.view_search, this);
        searchInput = view.findViewById(R.id.mSearch);
        searchInput.setImeActionLabel("搜索", EditorInfo.IME_ACTION_SEARCH);
        // Returns true for every action id, so each editor action is reported as handled. Search
        // fires only when the raw text is non-empty; whitespace-only text passes that check and
        // reaches onSearch as an empty string after trim.
        searchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(searchInput.getText().toString()) && searchListener != null) {
                    searchListener.onSearch(searchInput.getText().toString().trim());
                }
            }
            return true;
        });

        focusOverlay = view.findViewById(R.id.mFocus);
        // With canSearch true the overlay is removed so taps reach the field; otherwise the field
        // cannot take focus, and taps on the overlay are reported through onFocusClick.
        if (canSearch) {
            focusOverlay.setVisibility(View.GONE);
        } else {
            searchInput.setFocusable(false);
        }

        focusOverlay.setOnClickListener(view1 -> {
            if (searchListener != null) {
                searchListener.onFocusClick();
            }
        });

        clearButton = view.findViewById(R.id.iv_search_clear);
        searchActionText = view.findViewById(R.id.tv_search);
        // The listener is told first; on focus loss the text is then cleared, which also fires
        // onTextChanged and resets the label to the cancel text.
        searchInput.setOnFocusChangeListener((view1, hasFocus) -> {
            if (searchListener != null) {
                searchListener.onFocusChanged(hasFocus);
            }
            if (hasFocus) {
                searchActionText.setVisibility(View.VISIBLE);
                searchActionText.setText("取消");
            } else {
                searchActionText.setVisibility(View.INVISIBLE);
                clearButton.setVisibility(View.INVISIBLE);
                searchInput.setText("");
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field itself rather than the callback arguments; a non-empty field
                // shows the clear icon and the search label, an empty one the cancel label.
                if (!TextUtils.isEmpty(searchInput.getText().toString())) {
                    clearButton.setVisibility(View.VISIBLE);
                    searchActionText.setText("搜索");
                    clearButton.setVisibility(VISIBLE);
                } else {
                    searchActionText.setText("取消");
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        clearButton.setOnClickListener(view12 -> searchInput.setText(""));

        // Relies on the label set in onTextChanged: the search label only appears with non-empty
        // text, so no emptiness check is repeated here. Otherwise clearing focus runs the focus
        // listener, which empties the field.
        searchActionText.setOnClickListener(v -> {
            if ("搜索".equals(searchActionText.getText().toString())) {
                if (searchListener != null) {
                    searchListener.onSearch(searchInput.getText().toString().trim());
                }
            } else {
                searchInput.clearFocus();
            }
        });
    }

    public onSearchClick getOnSearchClick() {
        return searchListener;
    }

    public String getSearchContent() {
        // Returns an empty string for empty text, otherwise the trimmed text.
        return TextUtils.isEmpty(searchInput.getText().toString()) ? "" : searchInput.getText().toString().trim();
    }

    /**
     * Only toggles the overlay; the field's focusability stays as initView set it, and
     * requestSearchFocus is what makes it focusable again.
     */
    public void setCanSearch(boolean canSearch) {
        this.canSearch = canSearch;
        focusOverlay.setVisibility(this.canSearch ? GONE : VISIBLE);
    }

    public void setOnSearchClick(onSearchClick listener) {
        searchListener = listener;
    }

    /**
     * Enables both focus modes before asking for focus, since without canSearch initView left the
     * field unfocusable.
     */
    public void requestSearchFocus() {
        if (searchInput != null) {
            searchInput.setFocusable(true);
            searchInput.setFocusableInTouchMode(true);
            searchInput.requestFocus();
        }
    }
}
