// Stand-in for the maker's base library (not served): request observer.
package com.viterbi.common.b;

import com.viterbi.common.e.a_2;
import com.viterbi.common.f.j;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes each item to c and shows any error's message as a toast.
 */
public abstract class e<T> implements Observer<T> {
    public abstract void c(T t);
    public void b(a_2 error) { j.a(error.getMessage()); }
    @Override
    public void onSubscribe(Disposable d) { }
    @Override
    public void onNext(T t) { c(t); }
    @Override
    public void onError(Throwable t) { b(new a_2(t.getMessage() == null ? t.toString() : t.getMessage())); }
    @Override
    public void onComplete() { }
}
