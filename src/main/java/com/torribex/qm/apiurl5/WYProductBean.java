/*
 * Holds a parsed response: an int code, a message and a list of DataDTO entries, each carrying
 * organisation, product and loan fields plus a list of XieYiBean name/value pairs. Every field is
 * private, with a plain getter and setter and no validation, so the object holds exactly what the
 * deserialiser or caller put in. Unset int fields read 0 and unset references read null, so a
 * missing data list or protocol list arrives as null rather than empty. Getters return the stored
 * list itself, so changes made through it alter this object.
 */
package com.torribex.qm.apiurl5;

import java.util.List;

public class WYProductBean {


    /**
     * With no value set, the code stays 0, which callers cannot tell apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * May be null when the response has no data, so check before iterating.
     */
    private List<DataDTO> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying, so the caller still shares that list with this
     * object.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One entry of the data list; because it is static, it can be built without an outer
     * WYProductBean instance.
     */
    public static class DataDTO {

        /**
         * orgId is numeric while planId is text, so the two identifiers cannot be compared
         * directly.
         */
        private int orgId;
        private String planId;
        private String corpName;
        private String productName;
        private String name;
        /**
         * name and idcard are plain Strings, returned exactly as stored with no masking in this
         * class.
         */
        private String idcard;
        private String logo;
        private String orgSuperiority;
        /**
         * Counts, rates, amounts and terms here are Strings, so arithmetic needs parsing first and
         * may fail on non-numeric text.
         */
        private String orgUserCnt;
        private String orgLoanRate;
        /**
         * Fields typed Object carry no declared shape, so callers must check the runtime type
         * before casting or using them.
         */
        private Object productUrl;
        private String loanAmount;
        private Object loanTime;
        private Object city;
        private Object loanPurpose;
        private Object market;
        private Object redirectUrl;
        /**
         * planTag and ifApp are ints that read 0 when absent from the input.
         */
        private int planTag;
        private String loanRate;
        private String loanTerm;
        private int ifApp;
        private String productOrgName;
        /**
         * settleAmount and orgSettleAmount are Object as well, unlike loanAmount, which is a
         * String, so they need a runtime type check before any numeric use.
         */
        private Object settleAmount;
        private Object orgSettleAmount;
        /**
         * Holds nested XieYiBean entries and is null when not provided, so guard before looping.
         */
        private List<XieYiBean> userProtocolVos;

        public List<XieYiBean> getUserProtocolVos() {
            return userProtocolVos;
        }

        public void setUserProtocolVos(List<XieYiBean> userProtocolVos) {
            this.userProtocolVos = userProtocolVos;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getOrgSuperiority() {
            return orgSuperiority;
        }

        public void setOrgSuperiority(String orgSuperiority) {
            this.orgSuperiority = orgSuperiority;
        }

        public String getOrgUserCnt() {
            return orgUserCnt;
        }

        public void setOrgUserCnt(String orgUserCnt) {
            this.orgUserCnt = orgUserCnt;
        }

        public String getOrgLoanRate() {
            return orgLoanRate;
        }

        public void setOrgLoanRate(String orgLoanRate) {
            this.orgLoanRate = orgLoanRate;
        }

        public Object getProductUrl() {
            return productUrl;
        }

        public void setProductUrl(Object productUrl) {
            this.productUrl = productUrl;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public Object getLoanTime() {
            return loanTime;
        }

        public void setLoanTime(Object loanTime) {
            this.loanTime = loanTime;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getLoanPurpose() {
            return loanPurpose;
        }

        public void setLoanPurpose(Object loanPurpose) {
            this.loanPurpose = loanPurpose;
        }

        public Object getMarket() {
            return market;
        }

        public void setMarket(Object market) {
            this.market = market;
        }

        public Object getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(Object redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public int getPlanTag() {
            return planTag;
        }

        public void setPlanTag(int planTag) {
            this.planTag = planTag;
        }

        public String getLoanRate() {
            return loanRate;
        }

        public void setLoanRate(String loanRate) {
            this.loanRate = loanRate;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public int getIfApp() {
            return ifApp;
        }

        public void setIfApp(int ifApp) {
            this.ifApp = ifApp;
        }

        public String getProductOrgName() {
            return productOrgName;
        }

        public void setProductOrgName(String productOrgName) {
            this.productOrgName = productOrgName;
        }

        public Object getSettleAmount() {
            return settleAmount;
        }

        public void setSettleAmount(Object settleAmount) {
            this.settleAmount = settleAmount;
        }

        public Object getOrgSettleAmount() {
            return orgSettleAmount;
        }

        public void setOrgSettleAmount(Object orgSettleAmount) {
            this.orgSettleAmount = orgSettleAmount;
        }

        /**
         * Pairs a protocolName with a protocolValue string; both stay null until set.
         */
        public static class XieYiBean{
           private String protocolName;
           private String protocolValue;

            public String getProtocolName() {
                return protocolName;
            }

            public void setProtocolName(String protocolName) {
                this.protocolName = protocolName;
            }

            public String getProtocolValue() {
                return protocolValue;
            }

            public void setProtocolValue(String protocolValue) {
                this.protocolValue = protocolValue;
            }
        }
    }
}
