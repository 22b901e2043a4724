/*
 * Holds a suggested user's avatar address and nickname, filled by Gson and bound by
 * RecommendUserAdapter.
 */
package com.lorromex.aijiyuan._activity._focus;

/** A user recommended to follow. */
public class RecommendUser {
    private String headPath;
    private String nickName;

    public String getHeadPath() {
        return headPath;
    }

    public String getNickName() {
        return nickName;
    }
}
