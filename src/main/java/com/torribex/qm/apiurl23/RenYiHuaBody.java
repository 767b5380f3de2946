/*
 * Holds one mutable request body that RenYiHuaHttpUrl sends as @Body for the SMS code, login,
 * submit and apply calls. Every field is a String, including numeric ones such as age, loanAmount
 * and vehicleValue, so the client does no parsing or range checks. channelCode starts with a
 * preset value, so every new instance carries it without a setter call. The remaining fields stay
 * null until set, and RenYiHuaHttpPost fills only the one or two that each call needs.
 */
package com.torribex.qm.apiurl23;

/**
 * A plain bean with private fields and public getters and setters. Any converter that serializes
 * it sees exactly the values last set.
 */
public class RenYiHuaBody {
    /**
     * 渠道码
     */
    private String channelCode="YOUR_CHANNEL_CODE";
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 验证码
     */
    private String verifyCode;
    /**
     * 贷款金额
     */
    private String loanAmount;
    /**
     * 城市
     */
    private String city;
    /**
     * 真名
     */
    private String userName;
    /**
     * 身份证号
     */
    private String idCard;
    /**
     *年纪
     */
    private String age;

    /**
     * Undocumented, and stored as free text like every other field. No set of allowed values is
     * enforced here.
     */
    private String sex;
    /**
     * 芝麻分
     */
    private String zhimaCredit;
    /**
     *公积金
     */
    private String fund;
    /**
     * has and bdStatus are passed through unchanged, and no shown caller sets them.
     */
    private String has;
    private String bdStatus;
    /**
     *房产
     */
    private String houseProperty;
    /**
     * 工作类型
     */
    private String professional;

    /**
     * Undocumented and passed through unchanged.
     */
    private String platform;
    /**
     *抵押情况
     */
    private String mortgageStatus;
    /**
     *车龄
     */
    private String vehicleAge;
    /**
     *车评估价格
     */
    private String vehicleValue;
    /**
     * 车类型
     */
    private String carProperty;
    /**
     *车牌归属地
     */
    private String licensePlateArea;
    /**
     *产品标签
     */
    private String productTag;

    /**
     * Set alone by RenYiHuaHttpPost.apply, which sends a body holding only productTag and the
     * default channelCode.
     */
    public String getProductTag() {
        return productTag;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Replaces the preset channel value for this instance only. Other instances keep the default.
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Filled by the phoneCode and registerPhoneCode helpers in RenYiHuaHttpPost.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * Set only together with mobile, by registerPhoneCode in RenYiHuaHttpPost.
     */
    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAge() {
        return age;
    }

    public String getCarProperty() {
        return carProperty;
    }

    public void setCarProperty(String carProperty) {
        this.carProperty = carProperty;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getZhimaCredit() {
        return zhimaCredit;
    }

    public void setZhimaCredit(String zhimaCredit) {
        this.zhimaCredit = zhimaCredit;
    }

    public String getFund() {
        return fund;
    }

    public void setFund(String fund) {
        this.fund = fund;
    }

    public String getHas() {
        return has;
    }

    public void setHas(String has) {
        this.has = has;
    }

    public String getBdStatus() {
        return bdStatus;
    }

    public void setBdStatus(String bdStatus) {
        this.bdStatus = bdStatus;
    }

    public String getHouseProperty() {
        return houseProperty;
    }

    public void setHouseProperty(String houseProperty) {
        this.houseProperty = houseProperty;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getMortgageStatus() {
        return mortgageStatus;
    }

    public void setMortgageStatus(String mortgageStatus) {
        this.mortgageStatus = mortgageStatus;
    }

    public String getVehicleAge() {
        return vehicleAge;
    }

    public void setVehicleAge(String vehicleAge) {
        this.vehicleAge = vehicleAge;
    }

    public String getVehicleValue() {
        return vehicleValue;
    }

    public void setVehicleValue(String vehicleValue) {
        this.vehicleValue = vehicleValue;
    }

    public String getLicensePlateArea() {
        return licensePlateArea;
    }

    public void setLicensePlateArea(String licensePlateArea) {
        this.licensePlateArea = licensePlateArea;
    }
}
