/*
 * Carries the string values of a JiXiang request body, which JiXiangHttpPost fills and passes to
 * the JiXiangHttpUrl calls. One class serves the three body-based calls, so each call sets only
 * the fields it needs and the rest stay null. phoneCode sets phoneSign and sign. registerPhoneCode
 * also sets channelSign, location and verifyCode. info takes a body its caller has already built
 * and only overwrites channelSign. Each field is a String with a plain getter and setter, with no
 * checks and no defaults.
 */
package com.torribex.qm.apiurl8;

public class JiXiangBody {

    /**
     * huabei, creditCard and whiteStripe are text like every other field, so an amount or a yes/no
     * flag travels as whatever string the caller sets.
     */
    private String huabei;//	花呗额度信息
    private String creditCard;//	信用卡额度信息
    private String whiteStripe;//	是否有白条额度
    private String userName;//	用户姓名
    private String idCard;//	身份证号码
    /**
     * provinceName and cityName together hold the current address, but they have separate setters,
     * so setting one leaves the other null.
     */
    private String provinceName;//	现居住地址（省份 、 城市名）
    private String cityName;

    private String house;//	房产情况
    private String car;//	车辆信息
    private String insurance;//	个人保险
    private String occupation;//	职业信息
    private String socialSecurity;//	社保基数信息
    private String accumulation;//	公积金基数信息
    private String newSesameSeed;//	新芝麻分
    private String overdueSituation;//	逾期情况
    private String salaryPayment;//	是否代发工资
    private String newLoanLimit;//	授权借款额度
    /**
     * phoneSign holds the output of JiXiangHttpPost.encrypt, which is either Base64 text or null
     * if encryption threw, so it can be null even after setPhoneSign was called.
     */
    private String phoneSign;//  	手机号码，DES加密
    private String sign;//	签名
    /**
     * Unlike phoneSign, verifyCode is set from the SMS code exactly as the user typed it, without
     * encryption.
     */
    private String verifyCode;//	验证码
    private String channelSign;//	渠道标识
    /**
     * Among the JiXiangHttpPost methods only registerPhoneCode sets location, and it writes a
     * literal string.
     */
    private String location;

    public String getHuabei() {
        return huabei;
    }

    public void setHuabei(String huabei) {
        this.huabei = huabei;
    }

    public String getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }

    public String getWhiteStripe() {
        return whiteStripe;
    }

    public void setWhiteStripe(String whiteStripe) {
        this.whiteStripe = whiteStripe;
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

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getSocialSecurity() {
        return socialSecurity;
    }

    public void setSocialSecurity(String socialSecurity) {
        this.socialSecurity = socialSecurity;
    }

    public String getAccumulation() {
        return accumulation;
    }

    public void setAccumulation(String accumulation) {
        this.accumulation = accumulation;
    }

    public String getNewSesameSeed() {
        return newSesameSeed;
    }

    public void setNewSesameSeed(String newSesameSeed) {
        this.newSesameSeed = newSesameSeed;
    }

    public String getOverdueSituation() {
        return overdueSituation;
    }

    public void setOverdueSituation(String overdueSituation) {
        this.overdueSituation = overdueSituation;
    }

    /**
     * The getter and setter for cityName sit here, away from provinceName, but the two fields
     * still belong together as one address.
     */
    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSalaryPayment() {
        return salaryPayment;
    }

    public void setSalaryPayment(String salaryPayment) {
        this.salaryPayment = salaryPayment;
    }

    public String getNewLoanLimit() {
        return newLoanLimit;
    }

    public void setNewLoanLimit(String newLoanLimit) {
        this.newLoanLimit = newLoanLimit;
    }

    public String getPhoneSign() {
        return phoneSign;
    }

    /**
     * Expects text that is already encrypted, because JiXiangHttpPost passes encrypt's result
     * straight in; a raw number set here would go out as it is.
     */
    public void setPhoneSign(String phoneSign) {
        this.phoneSign = phoneSign;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * Whatever is set here is sent unchanged in the registerPhoneCode body.
     */
    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getChannelSign() {
        return channelSign;
    }

    /**
     * info overwrites this value on the caller's body before sending, so a value set here
     * beforehand does not survive that call.
     */
    public void setChannelSign(String channelSign) {
        this.channelSign = channelSign;
    }

    public String getLocation() {
        return location;
    }

    /**
     * registerPhoneCode is the only JiXiangHttpPost caller, so this field stays null in the other
     * request bodies.
     */
    public void setLocation(String location) {
        this.location = location;
    }
}
