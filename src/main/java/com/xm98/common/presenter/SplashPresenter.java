/*
 * Runs the splash startup sequence. initAndWait asks OaidHelper for the device identifier, waits
 * at most one second, stores the result and then tells the view to continue. fetchLaunchAd runs
 * its steps strictly in order: an optional launch report, then the server config, then the
 * categories, then the launch ad. Each intermediate result is cached through CommonHelper or
 * SettingsStore. The view's countdown end is signalled both when the ad arrives and when
 * BaseObserver reports an error.
 */
package com.xm98.common.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.app.OaidHelper;
import com.xm98.common.bean.LaunchAd;
import com.xm98.common.contract.SplashContract;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.SettingsStore;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.core.pager.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    public void fetchLaunchAd() {
        Observable<Response> observable;
        // Reporting is skipped when it is disabled in settings or no OAID is known. In that case a
        // locally built response with code -8888 is emitted, and the flatMap below reads that code
        // to leave the report unmarked.
        if (!SettingsStore.getInstance().isLaunchReportEnabled() || StringUtils.isEmpty(CommonHelper
                .getOaid())) {
            observable = Observable.just(new Response() {
                @Override
                public int getCode() {
                    return -8888;
                }
            });
        } else {
            observable = mModel.reportLaunch(CommonHelper.getOaid());
        }

        Observable<? extends List<?>> observableCategories = observable
                .compose(new ResponseTransformer<>())
                .flatMap(response -> {
                    // Only a response from a real report marks the launch as reported; the -8888
                    // path leaves the flag untouched.
                    if (response.getCode() != -8888) {
                        SettingsStore.getInstance().markLaunchReported();
                    }
                    // doOnNext stores the config before the categories request is chained, so the
                    // steps always run config first, then categories.
                    return mModel.getServerConfig()
                            .doOnNext(CommonHelper::setServerConfig);
                })
                .flatMap(o ->
                        mModel.getCategories()
                                .doOnNext(categories ->
                                        SettingsStore.getInstance().setCategories(categories)));

        // The categories value is ignored here; it only makes getLaunchAd run after the categories
        // have been saved.
        observableCategories
                .flatMap(categories -> mModel.getLaunchAd())
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<LaunchAd>(this) {
                    @Override
                    public void onNext(LaunchAd launchAd) {
                        mRootView.onCountdownEnd();
                    }

                    @Override
                    public void onError(int code, String message) {
                        mRootView.onCountdownEnd();
                    }
                });
    }

    public void initAndWait(Context context) {
        // Wraps OaidHelper's callback in an Observable so the one-second timeout can bound it. A
        // callback that fires after the timeout is dropped, because the emitter has already been
        // disposed.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            OaidHelper oaidHelper = new OaidHelper(oaid -> {
                emitter.onNext(oaid);
                emitter.onComplete();
            });
            oaidHelper.fetchIdentifier(context);
        }).timeout(1, TimeUnit.SECONDS)
                .doFinally(() -> mRootView.startNext())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String o) {
                        CommonHelper.setOaid(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a timeout or error, the identifier CommonHelper already holds is
                        // written back.
                        CommonHelper.setOaid(CommonHelper.getOaid());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
