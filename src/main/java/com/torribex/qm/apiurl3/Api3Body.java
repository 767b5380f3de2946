/*
 * Holds the request body shared by every Api3HttpUrl endpoint that takes one. A single instance
 * can carry sign-in fields, profile answers and identifiers for a plan push, and each call sends
 * whichever fields the caller filled in. Every field is a String with a plain getter and setter.
 * Nothing is validated, and any field never set stays null. Three fields start with fixed defaults
 * and all the others start empty.
 */
package com.torribex.qm.apiurl3;

public class Api3Body {

    private String content;
    private String phone;
    private String code;
    /**
     * These three defaults are set when the object is created, so a body built only for sending a
     * code already carries them. A setter can still overwrite any of them, including with null.
     */
    private String channel_id = "163";
    private String mobile = "Android";
    private String source = "h5";

    /**
     * The plans lookup takes its info id as a separate path argument, not from this field. The
     * body only carries info_id and plan_id when a caller copies them in before sending.
     */
    private String info_id;
    private String plan_id;

    /**
     * The backing field is declared below this accessor pair. Java resolves members regardless of
     * declaration order, so the placement has no effect.
     */
    public String getIs_renzheng() {
        return is_renzheng;
    }

    public void setIs_renzheng(String is_renzheng) {
        this.is_renzheng = is_renzheng;
    }

    /**
     * Like every other field, it is null until a caller sets it.
     */
    private String is_renzheng;
    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


    /**
     * The profile answers start here. Age, loan amount, loan term and monthly income are all
     * Strings too, so they go out exactly as the caller formatted them, with no numeric parsing or
     * range check on this side.
     */
    private String identification;

    private String apply_name;

    private String age;

    private String sex;

    /**
     * Presumably filled from the province list that getprovince returns, but this class accepts
     * any text.
     */
    private String province;

    private String loan;

    private String loan_term;

    private String loan_use;

    private String has_social;

    private String has_fund;

    private String life_insurance;

    private String monthly_income;

    private String house_property;

    private String car_property;

    private String zhima_credit;

    private String credit_card_limit;

    private String micro_loan;

    private String huabei;

    private String baitiao;

    private String education;

    private String professional;

    private String enterprise_license;

    private String salary_type;

    private String enterprise_type;

    private String credit_history;

    private String answer_time;

    private String contact_in_advance;

    /**
     * The accessors from here on only read or replace the field. A second set call discards the
     * first value, and passing null clears it.
     */
    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

    public String getAge() {
        return age;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Because loan is a String, "5000" and "5,000" are both accepted unchanged. Any interpretation
     * happens wherever the value is read.
     */
    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getLoan_term() {
        return loan_term;
    }

    public void setLoan_term(String loan_term) {
        this.loan_term = loan_term;
    }

    public String getLoan_use() {
        return loan_use;
    }

    public void setLoan_use(String loan_use) {
        this.loan_use = loan_use;
    }

    public String getHas_social() {
        return has_social;
    }

    public void setHas_social(String has_social) {
        this.has_social = has_social;
    }

    public String getHas_fund() {
        return has_fund;
    }

    public void setHas_fund(String has_fund) {
        this.has_fund = has_fund;
    }

    public String getLife_insurance() {
        return life_insurance;
    }

    public void setLife_insurance(String life_insurance) {
        this.life_insurance = life_insurance;
    }

    /**
     * As with loan, no unit or format is enforced for income.
     */
    public String getMonthly_income() {
        return monthly_income;
    }

    public void setMonthly_income(String monthly_income) {
        this.monthly_income = monthly_income;
    }

    public String getHouse_property() {
        return house_property;
    }

    public void setHouse_property(String house_property) {
        this.house_property = house_property;
    }

    public String getCar_property() {
        return car_property;
    }

    public void setCar_property(String car_property) {
        this.car_property = car_property;
    }

    public String getZhima_credit() {
        return zhima_credit;
    }

    public void setZhima_credit(String zhima_credit) {
        this.zhima_credit = zhima_credit;
    }

    public String getCredit_card_limit() {
        return credit_card_limit;
    }

    public void setCredit_card_limit(String credit_card_limit) {
        this.credit_card_limit = credit_card_limit;
    }

    public String getMicro_loan() {
        return micro_loan;
    }

    public void setMicro_loan(String micro_loan) {
        this.micro_loan = micro_loan;
    }

    /**
     * This field and the two around it use the names as they stand. Their accessors follow the
     * same plain read/replace pattern.
     */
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

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getEnterprise_license() {
        return enterprise_license;
    }

    public void setEnterprise_license(String enterprise_license) {
        this.enterprise_license = enterprise_license;
    }

    /**
     * The salary and enterprise fields are independent of each other. Setting one never fills or
     * clears another.
     */
    public String getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(String salary_type) {
        this.salary_type = salary_type;
    }

    public String getEnterprise_type() {
        return enterprise_type;
    }

    public void setEnterprise_type(String enterprise_type) {
        this.enterprise_type = enterprise_type;
    }

    public String getCredit_history() {
        return credit_history;
    }

    public void setCredit_history(String credit_history) {
        this.credit_history = credit_history;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }

    /**
     * This is the last field of the profile block. Its getter and setter behave like all the
     * others, with no defaults and no checks.
     */
    public String getContact_in_advance() {
        return contact_in_advance;
    }

    public void setContact_in_advance(String contact_in_advance) {
        this.contact_in_advance = contact_in_advance;
    }

}
