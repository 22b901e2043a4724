package com.lorromex.aijiyuan._activity._community._activity._answer._result;

/** What AnswerResultPresenter tells the result screen. */
public interface AnswerResultView {
    void showResult(AnswerResult answerResult);

    /**
     * code is the HTTP status, or -1 when the request threw.
     */
    void onLoadFailed(int code, String message);
}
