package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.net.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** Stand-in for the maker's library; get(url) gives the untyped JSON. */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter {

    public interface ApiService {
        @GET
        Observable<Object> get(@Url String url);
    }

    protected V view;
    protected Gson gson = new Gson();
    protected static ApiService apiService = new Retrofit.Builder().baseUrl("http://resource.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class);

    public BasePresenterImpl(V view) {
        this.view = view;
    }

    protected void request(Observable<Object> observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading).subscribe(observer);
    }
}
