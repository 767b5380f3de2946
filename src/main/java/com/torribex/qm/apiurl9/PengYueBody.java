/*
 * Holds PengYue form values as plain strings with getters and setters and no checks. work_province
 * and work_city each have a _name twin, and nothing here keeps a field and its twin in step.
 * PengYueHttpPost.info takes its values as separate strings rather than this class. Its form has
 * no fields for the _name twins or credit, so these values reach the server only if a caller
 * copies them into info's arguments.
 */
package com.torribex.qm.apiurl9;

public class PengYueBody {

    private String real_name;//	姓名
    private String id_card;//	身份证
    private String work_province;//	省
    /**
     * Shares the province comment with work_province, but the two are separate fields, and info
     * sends only work_province.
     */
    private String work_province_name;//	省
    private String work_city;//市

    /**
     * Like work_province_name, this has no matching form field in info.
     */
    private String work_city_name;//市
    private String occupation;//	职业
    private String social_security;//	社保
    private String sesame_score;//	芝麻分
    private String accumulation_fund;//	公积金
    private String car_property;//	车产
    private String house_property;//	房产
    private String personal_insurance;//	保险
    /**
     * Kept as a String, so any check on number format is left to callers or the server.
     */
    private String loan_amount;//借款多少
    private String education;//	教育
    private String marital_status;//	婚姻
    private String huabei;//	花呗额度
    /**
     * baitiao and business have no inline comment; in info each maps to the form field of the same
     * name.
     */
    private String baitiao;
    private String business;
    /**
     * credit has no counterpart among info's parameters.
     */
    private String credit;//	信用卡额度

    public String getWork_province_name() {
        return work_province_name;
    }

    public void setWork_province_name(String work_province_name) {
        this.work_province_name = work_province_name;
    }

    public String getWork_city_name() {
        return work_city_name;
    }

    public void setWork_city_name(String work_city_name) {
        this.work_city_name = work_city_name;
    }

    public String getCredit() {
        return credit;
    }

    /**
     * Stores the value as given; nothing in PengYueHttpPost reads it back.
     */
    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getHuabei() {
        return huabei;
    }

    public void setHuabei(String huabei) {
        this.huabei = huabei;
    }

    public String getBaitiao() {
        return baitiao;
    }

    public void setBaitiao(String baitiao) {
        this.baitiao = baitiao;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getWork_province() {
        return work_province;
    }

    public void setWork_province(String work_province) {
        this.work_province = work_province;
    }

    public String getWork_city() {
        return work_city;
    }

    public void setWork_city(String work_city) {
        this.work_city = work_city;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getSocial_security() {
        return social_security;
    }

    public void setSocial_security(String social_security) {
        this.social_security = social_security;
    }

    public String getSesame_score() {
        return sesame_score;
    }

    public void setSesame_score(String sesame_score) {
        this.sesame_score = sesame_score;
    }

    public String getAccumulation_fund() {
        return accumulation_fund;
    }

    public void setAccumulation_fund(String accumulation_fund) {
        this.accumulation_fund = accumulation_fund;
    }

    public String getCar_property() {
        return car_property;
    }

    public void setCar_property(String car_property) {
        this.car_property = car_property;
    }

    public String getHouse_property() {
        return house_property;
    }

    public void setHouse_property(String house_property) {
        this.house_property = house_property;
    }

    public String getPersonal_insurance() {
        return personal_insurance;
    }

    public void setPersonal_insurance(String personal_insurance) {
        this.personal_insurance = personal_insurance;
    }

    /**
     * The returned string is passed to info as loan_amount only if the caller does so explicitly.
     */
    public String getLoan_amount() {
        return loan_amount;
    }

    public void setLoan_amount(String loan_amount) {
        this.loan_amount = loan_amount;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }
}
