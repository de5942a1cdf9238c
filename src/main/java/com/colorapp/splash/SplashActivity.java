/*
 * Runs one request chain on start, and again for each retry tap. loadConfig hides the retry
 * button, sends an encoded request and maps the reply through HomePageParser. On success it hands
 * the data to ViewActionHandler and posts the step that opens the next screen. On failure it only
 * logs and shows the retry button again.
 */
package com.colorapp.splash;

import android.os.Bundle;
import android.view.View;

import app.coloring.PopupActionClickListener;
import app.gallery.DeferredTaskRunnable;
import app.gallery.NavigationTask;
import app.listener.ViewActionHandler;
import app.net.ApiClient;

import coloring.core.base.BaseActivity;
import JalraFen.GC9Gc9G9.entity.TagDataJava;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.flowerscapes.color.by.number.android.R;

import http.HttpClient;
import http.HttpRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import jalrafen.gc9gc9gg.databinding.ActivitySplashBinding;

import java.util.HashMap;
import java.util.List;

import scope.LifecycleScope;

import tracking.HomePageParser;

/**
 * The launcher. It asks the server for the home config (Gallery tags, keys S1 to S5, start date,
 * user id); ViewActionHandler(this, 1) stores it, then MainTabActivity opens once and this screen
 * finishes. When the request fails, the retry button shows and asks again.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_MODE = 0;
    /**
     * The same id names the endpoint and is also passed to encodeRequest, together with an empty
     * parameter map.
     */
    public static final String CONFIG_API = "d8541cda-825d-45e1-b8ae-633c116504ad";

    /** Set by NavigationTask when it opens MainTabActivity, so that happens once. */
    public boolean hasNavigated = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBarDarkFont();
        binding.retryButton.setOnClickListener(new PopupActionClickListener(this, 1));
        loadConfig();
    }

    /** Requests the home config; the answer is decrypted with the config key by HomePageParser. */
    public final void loadConfig() {
        // The button is hidden at each attempt, so it reappears only if this attempt fails.
        binding.retryButton.setVisibility(View.GONE);
        HttpRequest request = HttpClient.newRequest(CONFIG_API);
        request.setBody(ApiClient.encodeRequest(CONFIG_API, new HashMap<String, String>()));
        // subscribeOn puts the request and the HomePageParser mapping on RxJava's io scheduler.
        Observable observable = request.getResponse().map(new HomePageParser()).subscribeOn(Schedulers.io());
        LifecycleScope.lifecycle(this).from(observable).subscribe(data -> {
            new ViewActionHandler(this, 1).accept(data);
            // Posting to the root view runs DeferredTaskRunnable later on the main thread's queue,
            // not inside this callback.
            binding.getRoot().post(new DeferredTaskRunnable(this, 3));
        }, error -> {
            // No navigation happens on failure. The user stays here until a retry succeeds.
            LogUtils.e("home config failed: " + error);
            binding.retryButton.setVisibility(View.VISIBLE);
        });
    }

    /** The retry button (PopupActionClickListener). */
    public final void handleClick() {
        loadConfig();
    }

    /** Stores the Gallery tags that MainTabActivity and FirstFragment read. */
    public final void updateTagData(List<TagDataJava> tagDataList) {
        // The list is stored as a fastjson string under TagData and replaces any earlier value.
        SPStaticUtils.put("TagData", JSON.toJSONString(tagDataList));
    }

    /** Opens the tab screen (DeferredTaskRunnable's default action). */
    public final void startMain() {
        new NavigationTask(this, 1).run();
    }
}
