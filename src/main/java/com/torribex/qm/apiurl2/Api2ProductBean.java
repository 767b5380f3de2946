/*
 * Holds one product lookup response as plain mutable nested objects: an envelope with a status
 * code, message, timestamp and a data block; the data block with a show flag and one product; the
 * product with its settings and a list of agreement entries. Nothing here parses, validates or
 * computes. Every getter returns its field as stored and every setter overwrites it, so all rules
 * about valid values sit with the callers. Reaching the product means calling getData() then
 * getProduct(), and either call can return null when that part was never set.
 */
package com.torribex.qm.apiurl2;

import java.util.List;

/**
 * Response envelope for a single product lookup. Field names match the JSON keys one to one, so
 * renaming a field silently leaves it unset after deserialization instead of failing.
 */
public class Api2ProductBean {
    /**
     * Null when the response carried no message, so callers that display it should not assume text
     * is present.
     */
    private String msg;
    /**
     * A primitive int, so an object that never had this set keeps 0, and a real 0 status cannot be
     * told apart from a missing one.
     */
    private int code;
    /**
     * Null until set. Code that goes on to getData().getProduct() needs a null check here first,
     * or it throws NullPointerException.
     */
    private DataDTO data;
    /**
     * Held as a long, so values above Integer.MAX_VALUE (2147483647) fit. Like code, it stays 0
     * when never set, and this class fixes no unit for it.
     */
    private long timestamp;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns 0 both for a real 0 status and for an envelope whose code was never set.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataDTO itself, not a copy, so changes made through the returned object
     * show up in this envelope.
     */
    public DataDTO getData() {
        return data;
    }

    /**
     * Accepts null without complaint, which leaves getData() returning null for later readers.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Any long is stored, including 0 or negatives; nothing checks it against the current time.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * A static nested class, so it can be instantiated without an enclosing Api2ProductBean and
     * built by reflection on its own.
     */
    public static class DataDTO {
        private ProductDTO product;
        /**
         * Stays false when never set, so an omitted value and an explicit false read the same
         * through isShow().
         */
        private boolean show;

        /**
         * Uses the is prefix for a boolean, which under JavaBeans naming gives the property name
         * show.
         */
        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * Null until set, so callers reading any product field must check this result first.
         */
        public ProductDTO getProduct() {
            return product;
        }

        public void setProduct(ProductDTO product) {
            this.product = product;
        }

        /**
         * A flat record of product settings with one plain getter and one plain setter per field
         * and no other logic, so no field depends on another. Setting quotaMin does not look at
         * quotaMax, and setting staticAgreement leaves staticAgreements untouched. Like DataDTO it
         * is static, so it can be created on its own.
         */
        public static class ProductDTO {
            /**
             * Every primitive boolean field here starts false, so a flag the response left out
             * reads exactly like one it set to false.
             */
            private boolean addressBookRequired;
            /**
             * Min/max pairs such as ageMin/ageMax, quotaMin/quotaMax and deadlineMin/deadlineMax
             * are kept as text, so ordering them needs parsing first. As Strings,
             * "9".compareTo("10") is positive, which ranks 9 above 10.
             */
            private String ageMax;
            private String ageMin;
            /**
             * A single title/URL pair held apart from the entries in staticAgreements; this class
             * never copies values between the two.
             */
            private String agreementTitle;
            private String agreementUrl;
            /**
             * Separate from isBatchApply and from detailBatch. Each has its own setter, and none
             * of them updates the others.
             */
            private boolean allowBatchApply;
            private String androidApplicationsNumber;
            private String androidMember;
            private String apiOrderStatus;
            private String applyCheck;
            private String applyTime;
            private String applyTimeLimit;
            private String authorizationType;
            private String autoOffMin;
            private String averageQuota;
            private String balanceWarning;
            private String balanceWarningEmail;
            private boolean bankAuth;
            private boolean bankCardRequired;
            private String channelSignature;
            /**
             * The only int in this record, so a missing value reads as 0 and looks the same as a 0
             * sent on purpose.
             */
            private int cityRestrictedType;
            private String collisionLibraryIp;
            private String costField;
            private String costPrice;
            private String creditApiCheckUrl;
            private String creditHitingRegistUrl;
            private String creditHitingUrl;
            /**
             * The rates and prices here (dailyInterestRate, paymentRate, costPrice, unitPrice) are
             * Strings, so arithmetic needs parsing first. new BigDecimal("0.1") keeps the decimal
             * exactly, while Double.parseDouble("0.1") gives the nearest binary value.
             */
            private String dailyInterestRate;
            private String deadlineMax;
            private String deadlineMin;
            private boolean detailBatch;
            private String detailedIntroduction;
            private String displayEquipment;
            private String dynamicAgreement;
            private String embodiments;
            private String finalPaymentTime;
            private String hitLibraryUrl;
            /**
             * Kept as text, so an id like "007" keeps its leading zeros. loanProductId and
             * productCode are separate fields and are not derived from it.
             */
            private String id;
            private boolean idCardRequired;
            private String institutionCode;
            private String institutionsSubject;
            private String iosApplicationsNumber;
            private String iosMember;
            /**
             * A boolean, like isVip and isOnlineOffline. Its accessors are isIsBatchApply and
             * setIsBatchApply, which under JavaBeans naming keep the property name isBatchApply
             * rather than batchApply.
             */
            private boolean isBatchApply;
            /**
             * Apart from the booleans isOnlineOffline and isVip, these "is" flags are Strings. Their
             * values must be compared as text, and null is possible.
             */
            private String isBind;
            private String isJumpDetails;
            private String isJumpPromote;
            private boolean isOnlineOffline;
            private String isPutOnTheShelf;
            private String isRecommendedToday;
            private String isSmallAmount;
            private boolean isVip;
            private String label;
            private String loanName;
            private String loanProductId;
            private String loanProductName;
            private String logFile;
            private String marketId;
            private boolean nonRegisteredUserCheck;
            private String offlineTime;
            private String onlinePeriod;
            private String onlineTime;
            private String openBalanceMonitor;
            private String orderNo;
            private String paymentRate;
            private boolean phoneRequired;
            private String prodType;
            private String productApiType;
            private String productCode;
            private String productDescription;
            private String productForm;
            private String productName;
            private String productUrl;
            private String quotaMax;
            private String quotaMin;
            private String rechargeAccount;
            private String registeredUrl;
            private String remainingAmount;
            private String reqApplication;
            private String riskControlRouting;
            private boolean showOnH5;
            /**
             * Held as text, so sorting products by it needs a numeric parse; compared as Strings,
             * "10" comes before "9".
             */
            private String sort;
            private boolean startRiskControl;
            private String staticAgreement;
            /**
             * Null, not an empty list, until something sets it, so loops over it need a null check
             * first.
             */
            private List<XieYiBean> staticAgreements;
            private String telephone;
            private String thirdAgreementType;
            /**
             * Typed Object, so it holds whatever value it was given. Callers must test with
             * instanceof before casting, because a wrong cast throws ClassCastException at run
             * time.
             */
            private Object thirdPartyAgreement;
            private String twoFactorAuthentication;
            private String unitPrice;
            /**
             * Another count-like value held as text. Parse it before comparing, for the same "9"
             * versus "10" reason as the min/max pairs.
             */
            private String uvMax;
            private boolean whetherToApply;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProductForm() {
                return productForm;
            }

            public void setProductForm(String productForm) {
                this.productForm = productForm;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductUrl() {
                return productUrl;
            }

            public void setProductUrl(String productUrl) {
                this.productUrl = productUrl;
            }

            public String getLogFile() {
                return logFile;
            }

            public void setLogFile(String logFile) {
                this.logFile = logFile;
            }

            /**
             * Returns the raw text. Integer.parseInt on it throws NumberFormatException for null,
             * for "" and for a decimal such as "5000.00", so any caller that parses it must handle
             * that case.
             */
            public String getQuotaMin() {
                return quotaMin;
            }

            public void setQuotaMin(String quotaMin) {
                this.quotaMin = quotaMin;
            }

            public String getQuotaMax() {
                return quotaMax;
            }

            public void setQuotaMax(String quotaMax) {
                this.quotaMax = quotaMax;
            }

            public String getDeadlineMin() {
                return deadlineMin;
            }

            public void setDeadlineMin(String deadlineMin) {
                this.deadlineMin = deadlineMin;
            }

            public String getDeadlineMax() {
                return deadlineMax;
            }

            public void setDeadlineMax(String deadlineMax) {
                this.deadlineMax = deadlineMax;
            }

            public String getProductDescription() {
                return productDescription;
            }

            public void setProductDescription(String productDescription) {
                this.productDescription = productDescription;
            }

            public String getDailyInterestRate() {
                return dailyInterestRate;
            }

            /**
             * Stores the text as given, with no format or range check. A value that does not parse
             * as a number is accepted here and fails only where it is later parsed.
             */
            public void setDailyInterestRate(String dailyInterestRate) {
                this.dailyInterestRate = dailyInterestRate;
            }

            public String getPaymentRate() {
                return paymentRate;
            }

            public void setPaymentRate(String paymentRate) {
                this.paymentRate = paymentRate;
            }

            public String getUvMax() {
                return uvMax;
            }

            public void setUvMax(String uvMax) {
                this.uvMax = uvMax;
            }

            public boolean isIdCardRequired() {
                return idCardRequired;
            }

            public void setIdCardRequired(boolean idCardRequired) {
                this.idCardRequired = idCardRequired;
            }

            public boolean isPhoneRequired() {
                return phoneRequired;
            }

            public void setPhoneRequired(boolean phoneRequired) {
                this.phoneRequired = phoneRequired;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public boolean isBankCardRequired() {
                return bankCardRequired;
            }

            public void setBankCardRequired(boolean bankCardRequired) {
                this.bankCardRequired = bankCardRequired;
            }

            public boolean isAddressBookRequired() {
                return addressBookRequired;
            }

            public void setAddressBookRequired(boolean addressBookRequired) {
                this.addressBookRequired = addressBookRequired;
            }

            public String getAgeMin() {
                return ageMin;
            }

            public void setAgeMin(String ageMin) {
                this.ageMin = ageMin;
            }

            public String getAgeMax() {
                return ageMax;
            }

            public void setAgeMax(String ageMax) {
                this.ageMax = ageMax;
            }

            public String getDetailedIntroduction() {
                return detailedIntroduction;
            }

            public void setDetailedIntroduction(String detailedIntroduction) {
                this.detailedIntroduction = detailedIntroduction;
            }

            public String getHitLibraryUrl() {
                return hitLibraryUrl;
            }

            public void setHitLibraryUrl(String hitLibraryUrl) {
                this.hitLibraryUrl = hitLibraryUrl;
            }

            public String getChannelSignature() {
                return channelSignature;
            }

            public void setChannelSignature(String channelSignature) {
                this.channelSignature = channelSignature;
            }

            public String getRegisteredUrl() {
                return registeredUrl;
            }

            public void setRegisteredUrl(String registeredUrl) {
                this.registeredUrl = registeredUrl;
            }

            public String getFinalPaymentTime() {
                return finalPaymentTime;
            }

            public void setFinalPaymentTime(String finalPaymentTime) {
                this.finalPaymentTime = finalPaymentTime;
            }

            /**
             * Named isIsVip because the field itself starts with is. Renaming it to isVip() would
             * change the JavaBeans property name from isVip to vip.
             */
            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }

            public boolean isWhetherToApply() {
                return whetherToApply;
            }

            public void setWhetherToApply(boolean whetherToApply) {
                this.whetherToApply = whetherToApply;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getIsBind() {
                return isBind;
            }

            public void setIsBind(String isBind) {
                this.isBind = isBind;
            }

            public String getIsRecommendedToday() {
                return isRecommendedToday;
            }

            public void setIsRecommendedToday(String isRecommendedToday) {
                this.isRecommendedToday = isRecommendedToday;
            }

            public String getIsSmallAmount() {
                return isSmallAmount;
            }

            public void setIsSmallAmount(String isSmallAmount) {
                this.isSmallAmount = isSmallAmount;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getRemainingAmount() {
                return remainingAmount;
            }

            public void setRemainingAmount(String remainingAmount) {
                this.remainingAmount = remainingAmount;
            }

            public String getIsPutOnTheShelf() {
                return isPutOnTheShelf;
            }

            public void setIsPutOnTheShelf(String isPutOnTheShelf) {
                this.isPutOnTheShelf = isPutOnTheShelf;
            }

            public String getApiOrderStatus() {
                return apiOrderStatus;
            }

            public void setApiOrderStatus(String apiOrderStatus) {
                this.apiOrderStatus = apiOrderStatus;
            }

            public int getCityRestrictedType() {
                return cityRestrictedType;
            }

            /**
             * Any int is stored, negatives included; no range of valid types is enforced here.
             */
            public void setCityRestrictedType(int cityRestrictedType) {
                this.cityRestrictedType = cityRestrictedType;
            }

            /**
             * onlineTime and offlineTime are both plain Strings, so comparing them as times needs
             * parsing in a format this class does not define.
             */
            public String getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(String onlineTime) {
                this.onlineTime = onlineTime;
            }

            public String getOfflineTime() {
                return offlineTime;
            }

            public void setOfflineTime(String offlineTime) {
                this.offlineTime = offlineTime;
            }

            /**
             * Returns false when never set, unlike the String flags, whose getters can return
             * null.
             */
            public boolean isIsOnlineOffline() {
                return isOnlineOffline;
            }

            public void setIsOnlineOffline(boolean isOnlineOffline) {
                this.isOnlineOffline = isOnlineOffline;
            }

            public String getDisplayEquipment() {
                return displayEquipment;
            }

            public void setDisplayEquipment(String displayEquipment) {
                this.displayEquipment = displayEquipment;
            }

            public String getProductApiType() {
                return productApiType;
            }

            public void setProductApiType(String productApiType) {
                this.productApiType = productApiType;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getMarketId() {
                return marketId;
            }

            public void setMarketId(String marketId) {
                this.marketId = marketId;
            }

            public String getInstitutionCode() {
                return institutionCode;
            }

            public void setInstitutionCode(String institutionCode) {
                this.institutionCode = institutionCode;
            }

            public String getIsJumpDetails() {
                return isJumpDetails;
            }

            public void setIsJumpDetails(String isJumpDetails) {
                this.isJumpDetails = isJumpDetails;
            }

            public String getAverageQuota() {
                return averageQuota;
            }

            public void setAverageQuota(String averageQuota) {
                this.averageQuota = averageQuota;
            }

            public String getIsJumpPromote() {
                return isJumpPromote;
            }

            public void setIsJumpPromote(String isJumpPromote) {
                this.isJumpPromote = isJumpPromote;
            }

            public String getOnlinePeriod() {
                return onlinePeriod;
            }

            public void setOnlinePeriod(String onlinePeriod) {
                this.onlinePeriod = onlinePeriod;
            }

            public String getAndroidApplicationsNumber() {
                return androidApplicationsNumber;
            }

            public void setAndroidApplicationsNumber(String androidApplicationsNumber) {
                this.androidApplicationsNumber = androidApplicationsNumber;
            }

            public String getIosApplicationsNumber() {
                return iosApplicationsNumber;
            }

            public void setIosApplicationsNumber(String iosApplicationsNumber) {
                this.iosApplicationsNumber = iosApplicationsNumber;
            }

            public String getAndroidMember() {
                return androidMember;
            }

            public void setAndroidMember(String androidMember) {
                this.androidMember = androidMember;
            }

            public String getIosMember() {
                return iosMember;
            }

            public void setIosMember(String iosMember) {
                this.iosMember = iosMember;
            }

            public String getInstitutionsSubject() {
                return institutionsSubject;
            }

            public void setInstitutionsSubject(String institutionsSubject) {
                this.institutionsSubject = institutionsSubject;
            }

            public String getProdType() {
                return prodType;
            }

            public void setProdType(String prodType) {
                this.prodType = prodType;
            }

            public String getReqApplication() {
                return reqApplication;
            }

            public void setReqApplication(String reqApplication) {
                this.reqApplication = reqApplication;
            }

            public String getThirdAgreementType() {
                return thirdAgreementType;
            }

            public void setThirdAgreementType(String thirdAgreementType) {
                this.thirdAgreementType = thirdAgreementType;
            }

            public String getAgreementUrl() {
                return agreementUrl;
            }

            public void setAgreementUrl(String agreementUrl) {
                this.agreementUrl = agreementUrl;
            }

            public String getAgreementTitle() {
                return agreementTitle;
            }

            public void setAgreementTitle(String agreementTitle) {
                this.agreementTitle = agreementTitle;
            }

            public String getStaticAgreement() {
                return staticAgreement;
            }

            public void setStaticAgreement(String staticAgreement) {
                this.staticAgreement = staticAgreement;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through the result
             * changes this product. It may be null.
             */
            public List<XieYiBean> getStaticAgreements() {
                return staticAgreements;
            }

            /**
             * Keeps the caller's list by reference rather than copying it, so later changes the
             * caller makes to that list show up here too.
             */
            public void setStaticAgreements(List<XieYiBean> staticAgreements) {
                this.staticAgreements = staticAgreements;
            }

            public String getDynamicAgreement() {
                return dynamicAgreement;
            }

            public void setDynamicAgreement(String dynamicAgreement) {
                this.dynamicAgreement = dynamicAgreement;
            }

            public String getCreditHitingUrl() {
                return creditHitingUrl;
            }

            public void setCreditHitingUrl(String creditHitingUrl) {
                this.creditHitingUrl = creditHitingUrl;
            }

            public String getCreditHitingRegistUrl() {
                return creditHitingRegistUrl;
            }

            public void setCreditHitingRegistUrl(String creditHitingRegistUrl) {
                this.creditHitingRegistUrl = creditHitingRegistUrl;
            }

            public String getCreditApiCheckUrl() {
                return creditApiCheckUrl;
            }

            public void setCreditApiCheckUrl(String creditApiCheckUrl) {
                this.creditApiCheckUrl = creditApiCheckUrl;
            }

            public String getEmbodiments() {
                return embodiments;
            }

            public void setEmbodiments(String embodiments) {
                this.embodiments = embodiments;
            }

            /**
             * The boolean getter for isBatchApply. allowBatchApply and detailBatch have their own
             * getters and are read separately.
             */
            public boolean isIsBatchApply() {
                return isBatchApply;
            }

            public void setIsBatchApply(boolean isBatchApply) {
                this.isBatchApply = isBatchApply;
            }

            public String getApplyTimeLimit() {
                return applyTimeLimit;
            }

            public void setApplyTimeLimit(String applyTimeLimit) {
                this.applyTimeLimit = applyTimeLimit;
            }

            public String getRiskControlRouting() {
                return riskControlRouting;
            }

            public void setRiskControlRouting(String riskControlRouting) {
                this.riskControlRouting = riskControlRouting;
            }

            public boolean isStartRiskControl() {
                return startRiskControl;
            }

            public void setStartRiskControl(boolean startRiskControl) {
                this.startRiskControl = startRiskControl;
            }

            public boolean isBankAuth() {
                return bankAuth;
            }

            public void setBankAuth(boolean bankAuth) {
                this.bankAuth = bankAuth;
            }

            public boolean isDetailBatch() {
                return detailBatch;
            }

            public void setDetailBatch(boolean detailBatch) {
                this.detailBatch = detailBatch;
            }

            public String getOpenBalanceMonitor() {
                return openBalanceMonitor;
            }

            public void setOpenBalanceMonitor(String openBalanceMonitor) {
                this.openBalanceMonitor = openBalanceMonitor;
            }

            public String getBalanceWarning() {
                return balanceWarning;
            }

            public void setBalanceWarning(String balanceWarning) {
                this.balanceWarning = balanceWarning;
            }

            public String getAutoOffMin() {
                return autoOffMin;
            }

            public void setAutoOffMin(String autoOffMin) {
                this.autoOffMin = autoOffMin;
            }

            public String getBalanceWarningEmail() {
                return balanceWarningEmail;
            }

            public void setBalanceWarningEmail(String balanceWarningEmail) {
                this.balanceWarningEmail = balanceWarningEmail;
            }

            public String getCostField() {
                return costField;
            }

            public void setCostField(String costField) {
                this.costField = costField;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getRechargeAccount() {
                return rechargeAccount;
            }

            public void setRechargeAccount(String rechargeAccount) {
                this.rechargeAccount = rechargeAccount;
            }

            public boolean isAllowBatchApply() {
                return allowBatchApply;
            }

            public void setAllowBatchApply(boolean allowBatchApply) {
                this.allowBatchApply = allowBatchApply;
            }

            public boolean isShowOnH5() {
                return showOnH5;
            }

            public void setShowOnH5(boolean showOnH5) {
                this.showOnH5 = showOnH5;
            }

            public String getAuthorizationType() {
                return authorizationType;
            }

            public void setAuthorizationType(String authorizationType) {
                this.authorizationType = authorizationType;
            }

            public String getLoanName() {
                return loanName;
            }

            public void setLoanName(String loanName) {
                this.loanName = loanName;
            }

            public String getLoanProductName() {
                return loanProductName;
            }

            public void setLoanProductName(String loanProductName) {
                this.loanProductName = loanProductName;
            }

            public String getLoanProductId() {
                return loanProductId;
            }

            public void setLoanProductId(String loanProductId) {
                this.loanProductId = loanProductId;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getApplyCheck() {
                return applyCheck;
            }

            public void setApplyCheck(String applyCheck) {
                this.applyCheck = applyCheck;
            }

            /**
             * Returns the stored object unchanged, or null; its runtime type depends on whatever
             * set it.
             */
            public Object getThirdPartyAgreement() {
                return thirdPartyAgreement;
            }

            /**
             * Accepts any object, including null, with no type check. The type stored here decides
             * which casts later readers can make.
             */
            public void setThirdPartyAgreement(Object thirdPartyAgreement) {
                this.thirdPartyAgreement = thirdPartyAgreement;
            }

            /**
             * Returns the stored text. As with costPrice, parse it before any pricing arithmetic,
             * since no numeric form is kept alongside it.
             */
            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public boolean isNonRegisteredUserCheck() {
                return nonRegisteredUserCheck;
            }

            public void setNonRegisteredUserCheck(boolean nonRegisteredUserCheck) {
                this.nonRegisteredUserCheck = nonRegisteredUserCheck;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getTwoFactorAuthentication() {
                return twoFactorAuthentication;
            }

            public void setTwoFactorAuthentication(String twoFactorAuthentication) {
                this.twoFactorAuthentication = twoFactorAuthentication;
            }

            public String getCollisionLibraryIp() {
                return collisionLibraryIp;
            }

            public void setCollisionLibraryIp(String collisionLibraryIp) {
                this.collisionLibraryIp = collisionLibraryIp;
            }

            /**
             * A name/url pair shaped differently from XieYiBean, which has agreementTitle,
             * agreementUrl and needToken, so the two are not interchangeable. staticAgreements
             * holds XieYiBean, not this type.
             */
            public static class XieYiBean1 {

                    private String name;

                    private String url;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
            }

            /**
             * One agreement entry in staticAgreements. It is static, so entries can be created
             * without a ProductDTO instance.
             */
            public static class XieYiBean {

                /**
                 * Shares key names with the product's own agreementTitle and agreementUrl but is
                 * stored per entry, so each list item carries its own pair.
                 */
                private String agreementTitle;

                private String agreementUrl;

                /**
                 * Starts false, so an entry that never had this set reads as not needing a token.
                 */
                private boolean needToken;

                public String getAgreementTitle() {
                    return agreementTitle;
                }

                public void setAgreementTitle(String agreementTitle) {
                    this.agreementTitle = agreementTitle;
                }

                public String getAgreementUrl() {
                    return agreementUrl;
                }

                public void setAgreementUrl(String agreementUrl) {
                    this.agreementUrl = agreementUrl;
                }

                /**
                 * A plain read of the flag; nothing in this class acts on it.
                 */
                public boolean isNeedToken() {
                    return needToken;
                }

                /**
                 * Overwrites the flag for this entry only; other entries in the same list keep
                 * their own values.
                 */
                public void setNeedToken(boolean needToken) {
                    this.needToken = needToken;
                }
            }
        }
    }
}
