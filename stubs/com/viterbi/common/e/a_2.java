// Stand-in for the maker's base library (not served): request error.
package com.viterbi.common.e;

public class a_2 extends Exception {
    public a_2(String message) { super(message); }
}
