/*
 * Gson target for the response of info(): rspCode and rspMsg wrap a DataDTO, which holds two flags
 * and a MatchResultDTO whose orderItemList lists individual entries. Gson fills the private fields
 * reflectively by name, so each field name must equal its JSON key unless @SerializedName says
 * otherwise. Missing keys leave objects and Strings null, booleans false and ints 0. The accessors
 * do no checking, so callers must null-check data, matchResult and orderItemList before going
 * deeper.
 */
package com.torribex.qm.apiurl15;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZhenXiangProductBean {


    /**
     * Null whenever the response JSON has no data key.
     */
    private DataDTO data;
    /**
     * Stays 0 when the key is absent, which cannot be told apart from a real 0.
     */
    private int rspCode;
    private String rspMsg;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public int getRspCode() {
        return rspCode;
    }

    public void setRspCode(int rspCode) {
        this.rspCode = rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    public static class DataDTO {

        @SerializedName("new")
        private boolean newX;
        private boolean success;
        /**
         * Null when the key is absent; read it only after checking that data itself is non-null.
         */
        private MatchResultDTO matchResult;

        public boolean isNewX() {
            return newX;
        }

        public void setNewX(boolean newX) {
            this.newX = newX;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public MatchResultDTO getMatchResult() {
            return matchResult;
        }

        public void setMatchResult(MatchResultDTO matchResult) {
            this.matchResult = matchResult;
        }

        public static class MatchResultDTO {

            private String orderId;
            private String orderProtocolUrl;
            /**
             * False both when the server says false and when the key is missing.
             */
            private boolean matchSuccess;
            /**
             * Gson creates an ArrayList for this List type; the field is null if the key is absent
             * and empty if the array is empty.
             */
            private List<OrderItemListDTO> orderItemList;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderProtocolUrl() {
                return orderProtocolUrl;
            }

            public void setOrderProtocolUrl(String orderProtocolUrl) {
                this.orderProtocolUrl = orderProtocolUrl;
            }

            public boolean isMatchSuccess() {
                return matchSuccess;
            }

            public void setMatchSuccess(boolean matchSuccess) {
                this.matchSuccess = matchSuccess;
            }

            public List<OrderItemListDTO> getOrderItemList() {
                return orderItemList;
            }

            public void setOrderItemList(List<OrderItemListDTO> orderItemList) {
                this.orderItemList = orderItemList;
            }

            public static class OrderItemListDTO {

                private String infoType;
                private String companyLogo;
                private String companyTitle;
                private String orderItemId;
                private String companyName;
                /**
                 * Defaults to 0 when the key is absent.
                 */
                private int approveFlag;
                private String companySubTitle;
                /**
                 * Amount and rates are kept as Strings, so comparing or sorting them needs parsing
                 * first; Gson also accepts a JSON number here and stores its text.
                 */
                private String maxLoanAmount;
                private String minRate;
                private String maxRate;

                public String getInfoType() {
                    return infoType;
                }

                public void setInfoType(String infoType) {
                    this.infoType = infoType;
                }

                public String getCompanyLogo() {
                    return companyLogo;
                }

                public void setCompanyLogo(String companyLogo) {
                    this.companyLogo = companyLogo;
                }

                public String getCompanyTitle() {
                    return companyTitle;
                }

                public void setCompanyTitle(String companyTitle) {
                    this.companyTitle = companyTitle;
                }

                public String getOrderItemId() {
                    return orderItemId;
                }

                public void setOrderItemId(String orderItemId) {
                    this.orderItemId = orderItemId;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public int getApproveFlag() {
                    return approveFlag;
                }

                public void setApproveFlag(int approveFlag) {
                    this.approveFlag = approveFlag;
                }

                public String getCompanySubTitle() {
                    return companySubTitle;
                }

                public void setCompanySubTitle(String companySubTitle) {
                    this.companySubTitle = companySubTitle;
                }

                public String getMaxLoanAmount() {
                    return maxLoanAmount;
                }

                public void setMaxLoanAmount(String maxLoanAmount) {
                    this.maxLoanAmount = maxLoanAmount;
                }

                public String getMinRate() {
                    return minRate;
                }

                public void setMinRate(String minRate) {
                    this.minRate = minRate;
                }

                public String getMaxRate() {
                    return maxRate;
                }

                public void setMaxRate(String maxRate) {
                    this.maxRate = maxRate;
                }
            }
        }
    }
}
