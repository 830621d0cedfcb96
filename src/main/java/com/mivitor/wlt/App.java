package com.mivitor.wlt;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivitor.wlt.entity.ApiConfig;
import com.mivitor.wlt.entity.LyModel;
import com.mivitor.wlt.entity.WeatherinfoBean;
import com.mivitor.wlt.view.PrivacyDialog;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        load(LyModel.class, "guides.json", new TypeToken<List<LyModel>>() {}.getType());
        load(WeatherinfoBean.class, "weatherinfo.json", new TypeToken<List<WeatherinfoBean>>() {}.getType());
        // The policy server's address; the system property "policy.url" points it elsewhere.
        RxHttp.setDomain(System.getProperty("policy.url", ApiConfig.baseUrl));
        // On the first agreement StartActivity sets up the map SDK; on later starts it is done here.
        if (PrivacyDialog.isAgreed(this)) {
            SDKInitializer.setAgreePrivacy(this, true);
            SDKInitializer.initialize(this);
        }
    }

    /** Fills a table from its bundled asset on first start. */
    private void load(Class<? extends LitePalSupport> table, String asset, Type type) {
        if (LitePal.count(table) > 0) return;
        try (Reader in = new InputStreamReader(getAssets().open(asset), StandardCharsets.UTF_8)) {
            List<LitePalSupport> rows = new Gson().fromJson(in, type);
            for (LitePalSupport row : rows) row.save();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
