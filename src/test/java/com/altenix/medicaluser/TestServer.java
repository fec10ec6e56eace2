/*
 * Gives every test one shared server, a clean store, a quiet main looper and small HTTP helpers to
 * drive that server directly. start must run first in each test: it starts the server on first
 * use, waits out the previous test's network calls and posted tasks, then resets the store. admin,
 * app and b all go through call, which builds a GET URL from key, value pairs and parses the JSON
 * reply. login and code are built on admin.
 */
package com.altenix.medicaluser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.util.UserManger;
import com.android.frame.http.HttpUtils;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import server.StandInServer;

/**
 * The stand-in server for the tests: one per JVM (the app's clients keep the address they were built with),
 * reached through its admin paths, so it works from any Robolectric sandbox.
 */
public final class TestServer {

    private TestServer() {
    }

    /** Starts the stand-in once per JVM, points the app at it, and resets its store to the seed data. */
    public static synchronized void start() {
        // System properties are JVM-wide, so this flag survives Robolectric sandboxes whose class
        // loaders give this class fresh static fields.
        if (System.getProperty("medicaluser.server.started") == null) {
            System.setProperty("medicaluser.server", StandInServer.start(0).url());
            System.setProperty("medicaluser.server.started", "true");
        }
        // Settling before the reset lets calls left by the earlier test finish before the store is
        // reset, not after.
        settle();
        admin("reset");
        // ButterKnife re-enables clicks through a posted task; a test that ended right after a click leaves them off
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, hence the null target.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the replies to calls an earlier test left running reach that test's screens (and toasts) before this test begins. */
    private static void settle() {
        try {
            Field b = HttpUtils.class.getDeclaredField("CLIENT");
            b.setAccessible(true);
            // The app's two HTTP clients: the Retrofit one and HttpUtils's private CLIENT, reached
            // by reflection.
            OkHttpClient[] clients = {(OkHttpClient) Api.getInstance().retrofit.callFactory(), (OkHttpClient) b.get(null)};
            // Waits up to 200 times 50 ms, 10 s in all, while either client has a call running;
            // the extra 50 ms gives the final callbacks time to post to the main looper.
            for (int i = 0; i < 200 && Arrays.stream(clients).anyMatch(c -> c.dispatcher().runningCallsCount() > 0); i++) Thread.sleep(50);
            Thread.sleep(50);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Up to 50 drains, because running tasks can post more.
        for (int i = 0; i < 50 && !ShadowLooper.shadowMainLooper().isIdle(); i++) {
            try {
                ShadowLooper.idleMainLooper();
            } catch (RuntimeException e) {
                // the earlier test's screen is gone
            }
        }
        // Clears toasts so this test's toast checks see only its own.
        ShadowToast.reset();
    }

    /** Runs /admin/{action} with key, value pairs; returns the envelope. */
    public static JSONObject admin(String action, String... keyValues) {
        return call("/admin/" + action + "?", keyValues);
    }

    /** Makes a member on the stand-in and stores it as the app's logged-in user, as a login would; returns it. */
    public static JSONObject login(String phone) {
        // show_data holds the created member; every member gets the same password.
        JSONObject member = admin("member", "phone", phone, "password", "123456").getJSONObject("show_data");
        // Converted through JSON text into the app's UserInfo type.
        UserManger.setUserInfo(JSON.parseObject(member.toJSONString(), UserInfo.class));
        UserManger.setIsLogin(true);
        return member;
    }

    /** Runs the main looper until the condition holds (a reply has arrived), for at most 10 s. */
    public static void await(BooleanSupplier condition) {
        // Up to 200 rounds of a real 50 ms sleep plus a looper drain, about 10 s. It returns
        // quietly if the condition never holds, leaving the caller's assertion to fail.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
        // One last drain runs what was posted by the time the condition held.
        ShadowLooper.idleMainLooper();
    }

    /** Calls a server A path as the app would (e.g. "UserAccount/cards") with key, value pairs; returns the envelope. */
    public static JSONObject app(String path, String... keyValues) {
        return call("/Api.php/App/" + path + "?", keyValues);
    }

    /** Calls server B's act/op as the app would, with key, value pairs; returns the envelope. */
    public static JSONObject b(String act, String op, String... keyValues) {
        return call("/api/index.php?act=" + act + "&op=" + op + "&", keyValues);
    }

    private static JSONObject call(String path, String... keyValues) {
        StringBuilder url = new StringBuilder(System.getProperty("medicaluser.server")).append(path);
        try {
            // Reads the arguments in pairs; a trailing key without a value is ignored. Values are
            // URL-encoded and keys are not. For example, admin("code", "phone", "1") requests
            // /admin/code?phone=1& with the trailing & left on.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                url.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8")).append('&');
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            // Replies of 400 and above are read from the error stream, so an error envelope is
            // parsed and returned rather than thrown.
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end, and never 0 with a non-empty buffer.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return JSON.parseObject(out.toString("UTF-8"));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page the stand-in serves at this address. */
    public static String fetch(String url) {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // page; an empty page throws, and that is wrapped below.
            return in.useDelimiter("\\A").next();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last SMS code the stand-in sent to this phone. */
    public static String code(String phone) {
        return admin("code", "phone", phone).getJSONObject("show_data").getString("code");
    }
}
