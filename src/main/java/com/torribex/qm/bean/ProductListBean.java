/*
 * Holds a product list answer: int skip types for the list and for the banner, and products with
 * id, name, image URL, maximum amount, day range, minimum rate and a count.
 */
package com.torribex.qm.bean;

import java.util.List;

public class ProductListBean {
    private int listSkipType;
    private int bannerSkipType;
    private List<ProductListDTO> productList;

    public int getListSkipType() {
        return listSkipType;
    }

    public int getBannerSkipType() {
        return bannerSkipType;
    }

    public List<ProductListDTO> getProductList() {
        return productList;
    }

    public static class ProductListDTO {
        private int productId;
        private String name;
        private String imgUrl;
        /**
         * Amount and rate are strings, so any arithmetic on them needs parsing first.
         */
        private String moneyMax;
        private int dayMin;
        private int dayMax;
        private String rateMin;
        private int loanNum;

        public int getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        /**
         * The only setter in the class, so name is the one value code can replace after parsing.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMoneyMax() {
            return moneyMax;
        }

        public int getDayMin() {
            return dayMin;
        }

        public int getDayMax() {
            return dayMax;
        }

        public String getRateMin() {
            return rateMin;
        }

        public int getLoanNum() {
            return loanNum;
        }
    }
}
