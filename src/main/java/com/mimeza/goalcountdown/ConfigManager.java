package com.mimeza.goalcountdown;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The app's settings: server URLs, open-platform app ids and app types, read once from the asset
 * server.properties. The Application calls init before any screen asks for a value.
 */
public class ConfigManager {
    private static final ConfigManager ourInstance = new ConfigManager();

    public static ConfigManager getInstance() {
        return ourInstance;
    }

    private ConfigManager() {
    }

    private final Properties _settings = new Properties();

    public void init(Context context) {
        try (InputStream in = context.getAssets().open("server.properties")) {
            _settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("assets/server.properties can't be read", e);
        }
    }

    public String getBaseUrl() {
        return _settings.getProperty("base_url");
    }

    public String getBaseTestUrl() {
        return _settings.getProperty("test_url");
    }

    /**
     * Drops at most one leading slash so the path joins the base without doubling it, as
     * GoalManager.getFullUrl does: "/Share/MyPlan/3" and "Share/MyPlan/3" give the same URL.
     */
    public String getFullUrl(String url) {
        url = url == null ? "" : url;
        if (url.indexOf("/") == 0) {
            url = url.substring(1);
        }
        return getBaseUrl() + url;
    }

    public String getGoalShowUrl(int aid) {
        return getFullUrl(_settings.getProperty("goal_show_path") + aid);
    }

    public String getBaiduUrl() {
        return _settings.getProperty("baidu_url");
    }

    public String getSmsUrl() {
        return _settings.getProperty("sms_url");
    }

    public String getWxId() {
        return _settings.getProperty("wx_app_id");
    }

    public String getQQid() {
        return _settings.getProperty("qq_app_id");
    }

    public int getAppType() {
        return Integer.parseInt(_settings.getProperty("app_type"));
    }

    public int getTestAppType() {
        return Integer.parseInt(_settings.getProperty("test_app_type"));
    }

    public boolean showTestVip() {
        return Boolean.parseBoolean(_settings.getProperty("show_test_vip"));
    }
}
