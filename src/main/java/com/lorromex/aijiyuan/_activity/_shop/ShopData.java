/*
 * Groups the shop's data types; GoodsItem holds one product's image address, integer price and
 * title, filled by Gson and read through getters.
 */
package com.lorromex.aijiyuan._activity._shop;

/** The shop's data. */
public class ShopData {

    public static class GoodsItem {
        private String imgUrl;
        private int goodsPrice;
        private String goodsTitle;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }
    }
}
