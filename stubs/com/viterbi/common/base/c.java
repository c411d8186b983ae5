// Stand-in for the maker's base library (not served): view type of a presenter.
package com.viterbi.common.base;

public interface c {
    void showLoadingDialog();
    void hideLoading();
}
