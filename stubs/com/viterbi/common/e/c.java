// Stand-in for the maker's base library (not served): a choice (key, text).
package com.viterbi.common.e;

public class c {
    private final String key, text;
    public c(String key, String text) {
        this.key = key;
        this.text = text;
    }
    public String a() { return key; }
    public String b() { return text; }
}
