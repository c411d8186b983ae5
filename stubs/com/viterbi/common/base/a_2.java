// Stand-in for the maker's base library (not served): presenter base with a Retrofit service.
package com.viterbi.common.base;

import com.viterbi.common.b.e;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * d subscribes on the io scheduler, delivers on the main thread and hides loading when the stream
 * ends.
 */
public class a_2<V extends c> implements b_2 {
    protected V d;
    protected s a;
    public a_2(V view) {
        d = view;
        a = new Retrofit.Builder().baseUrl("http://localhost/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(s.class);
    }
    protected <T> void d(Observable<T> o, e<T> observer) {
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(d::hideLoading).subscribe(observer);
    }
    public interface s {
        @GET
        Observable<ResponseBody> f(@Url String url);
    }
}
