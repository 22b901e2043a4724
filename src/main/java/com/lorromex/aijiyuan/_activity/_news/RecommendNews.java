/*
 * Describes one row of the recommended news list. Gson fills the private fields from JSON, and
 * getItemType passes itemType to the multi-type adapter, which uses it to choose the row's layout.
 */
package com.lorromex.aijiyuan._activity._news;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorromex.aijiyuan._activity._focus.RecommendUser;

import java.util.List;

/** A recommended news row; itemType picks its layout. */
public class RecommendNews implements MultiItemEntity {
    private int itemType;
    private String articleTitle;
    private String publishName;
    private String createTime;
    /**
     * An int flag rather than a boolean; the test data sets it to 1 on one row and 0 on the rest.
     */
    private int isTop;
    private List<String> covers;
    /**
     * Nested user entries; in the test each row gets one entry whose fields are all null.
     */
    private List<RecommendUser> recommendList;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getPublishName() {
        return publishName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsTop() {
        return isTop;
    }

    public List<String> getCovers() {
        return covers;
    }

    public List<RecommendUser> getRecommendList() {
        return recommendList;
    }
}
