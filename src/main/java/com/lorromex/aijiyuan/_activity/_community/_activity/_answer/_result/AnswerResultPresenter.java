/*
 * Fetches one quiz result on a new background thread and delivers it to the attached view on the
 * main thread. The request goes to baseUrl plus "answer/result/" plus the id, and a 200 body is
 * parsed as AnswerResult. The main-looper Handler then posts either showResult or onLoadFailed.
 */
package com.lorromex.aijiyuan._activity._community._activity._answer._result;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.wrq.library.base.BasePresenter;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Loads a quiz's result from the app's server at baseUrl. */
public class AnswerResultPresenter extends BasePresenter<AnswerResultView> {
    /**
     * Request paths are appended to it directly, so it must end with a slash.
     */
    public static String baseUrl = "http://localhost:8321/";

    private final Handler main = new Handler(Looper.getMainLooper());

    public void loadAnswerResult(String activityId) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "answer/result/" + activityId).openConnection();
                int code = connection.getResponseCode();
                String message = connection.getResponseMessage();
                // Any status other than 200 gives null without reading the body, so the callback
                // reports that status and message instead.
                AnswerResult result = code != 200 ? null : new Gson().fromJson(
                        new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), AnswerResult.class);
                main.post(() -> {
                    if (result == null) view.onLoadFailed(code, message);
                    else view.showResult(result);
                });
            } catch (Exception e) {
                // Connection and parse errors, such as an unreachable host, are reported with code
                // -1 and the exception's message.
                main.post(() -> view.onLoadFailed(-1, e.getMessage()));
            }
        }).start();
    }
}
