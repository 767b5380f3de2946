/*
 * Models one member record as a small mutable object graph: the outer bean has its own scalar
 * fields plus references to one InfoDTO and one ChannelDTO, and neither nested type links back to
 * it. Values enter through setters or field-level mapping and leave through getters, so no call
 * order is required and nothing is shared except the references a caller passes in. Neither nested
 * record is created here, so code that reads them must check for null first. Equality, hashing and
 * printing come from Object, so two beans with identical field values still differ under equals.
 */
package com.torribex.qm.apiurl3;

import java.util.List;

/**
 * Plain holder of one member record with nested info and channel records. It has no logic, checks
 * or defaults of its own: every field starts as 0, or null for reference types, until a setter or
 * a field-based mapper fills it. The snake_case field and accessor names follow the key style of
 * the record they hold. If a reflection-based JSON mapper fills this class by field name, renaming
 * a field will leave it unset without any error.
 */
public class Api3MeBean {
    /**
     * Because an int starts at 0, a bean whose id was never set reads the same as one set to 0,
     * and callers cannot tell the two apart from this field alone.
     */
    private int id;
    private String phone;
    private String salt;
    /**
     * Stored apart from channel.getId(), info_channel_id and info.getChannel_id(). No setter
     * copies one into another, so after setChannel(c) this value still holds whatever was last set
     * here, and readers must choose one source deliberately.
     */
    private int channel_id;
    private int channel_account_id;
    private int is_renzheng;
    /**
     * The int time fields and the String created_at and updated_at fields are separate, and
     * updating one never touches the other. As ints they hold at most 2147483647, so a larger
     * number cannot be stored here.
     */
    private int update_time;
    private int create_time;
    /**
     * A String, while InfoDTO keeps both an int ip and a String client_ip; nothing here converts
     * or compares these address fields.
     */
    private String last_login_ip;
    private int last_login_time;
    private int login_count;
    private int status;
    /**
     * Fields typed Object accept any runtime type, so a reader must test with instanceof before
     * casting. A blind cast such as (String) getToken() throws ClassCastException when the stored
     * value is a number or a map.
     */
    private Object positionh5;
    /**
     * Typed Object here but String in InfoDTO, so copying bean.getPhone_md5() into
     * info.setPhone_md5 needs a type check and a cast first.
     */
    private Object phone_md5;
    private Object token;
    /**
     * Any int is stored, so code that reads this as a yes/no value must decide for itself how to
     * treat numbers other than 0 and 1.
     */
    private int is_vip;
    /**
     * pid is an independent int with a default of 0, and nothing here checks it against id, so a
     * bean may even hold a pid equal to its own id.
     */
    private int pid;
    private Object endtime;
    private Object order;
    /**
     * The outer source and InfoDTO's source are separate Strings, and setting one never copies to
     * the other.
     */
    private String source;
    /**
     * Held independently of phone, so the two can disagree, or one can stay null while the other
     * is set.
     */
    private String mobile;
    private String uuid;
    /**
     * created_at and updated_at are kept as unparsed text, so ordering them needs parsing by the
     * caller; plain String comparison sorts by characters, not by time.
     */
    private String created_at;
    private String updated_at;
    private String info_time;
    private int info_channel_id;
    private String identification;
    private int authorization;
    /**
     * Both start null and nothing here creates them, so getInfo().getAge() on a fresh bean throws
     * NullPointerException. Check for null before reaching into either nested record.
     */
    private InfoDTO info;
    private ChannelDTO channel;

    public int getId() {
        return id;
    }

    /**
     * Stores any int unchecked, including 0 and negatives; no rule here ties id to pid or to
     * info.getMember_id().
     */
    public void setId(int id) {
        this.id = id;
    }


    public String getPhone() {
        return phone;
    }

    /**
     * Accepts null and empty strings as given, with no trimming or format check, so getPhone later
     * returns exactly what the caller passed.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public int getChannel_account_id() {
        return channel_account_id;
    }

    public void setChannel_account_id(int channel_account_id) {
        this.channel_account_id = channel_account_id;
    }

    public int getIs_renzheng() {
        return is_renzheng;
    }

    public void setIs_renzheng(int is_renzheng) {
        this.is_renzheng = is_renzheng;
    }

    public int getUpdate_time() {
        return update_time;
    }

    /**
     * Does not refresh updated_at, so a caller that keeps both must set both or the String and int
     * versions will disagree.
     */
    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getLast_login_ip() {
        return last_login_ip;
    }

    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    public int getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(int last_login_time) {
        this.last_login_time = last_login_time;
    }

    /**
     * No increment method exists, so counting a login means reading getLogin_count(), adding one,
     * then calling setLogin_count. Two threads doing this on one bean can lose an update, because
     * the fields are neither volatile nor synchronized.
     */
    public int getLogin_count() {
        return login_count;
    }

    public void setLogin_count(int login_count) {
        this.login_count = login_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored object with no conversion. A null result means either never set or set to
     * null, and this class cannot tell which.
     */
    public Object getPositionh5() {
        return positionh5;
    }

    public void setPositionh5(Object positionh5) {
        this.positionh5 = positionh5;
    }

    public Object getPhone_md5() {
        return phone_md5;
    }

    public void setPhone_md5(Object phone_md5) {
        this.phone_md5 = phone_md5;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * As with the other Object getters, the runtime type of the returned value is decided entirely
     * by whoever called setEndtime.
     */
    public Object getEndtime() {
        return endtime;
    }

    public void setEndtime(Object endtime) {
        this.endtime = endtime;
    }

    public Object getOrder() {
        return order;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Kept as a plain String and never parsed into java.util.UUID, so malformed text is stored as
     * given.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * info_time is text and is not tied to info.getCreate_time() or to any other timestamp in
     * InfoDTO.
     */
    public String getInfo_time() {
        return info_time;
    }

    public void setInfo_time(String info_time) {
        this.info_time = info_time;
    }

    /**
     * Independent of info.getChannel_id(); setting either leaves the other at its old value, or 0
     * if it was never set.
     */
    public int getInfo_channel_id() {
        return info_channel_id;
    }

    public void setInfo_channel_id(int info_channel_id) {
        this.info_channel_id = info_channel_id;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    /**
     * Any int value is stored as given, and no range is enforced.
     */
    public int getAuthorization() {
        return authorization;
    }

    public void setAuthorization(int authorization) {
        this.authorization = authorization;
    }

    /**
     * Returns the stored InfoDTO itself, not a copy, so setters called on the result change the
     * data this bean reports.
     */
    public InfoDTO getInfo() {
        return info;
    }

    /**
     * Keeps the caller's reference. Passing one InfoDTO to two beans makes later changes through
     * either visible in both, and passing null detaches the nested record.
     */
    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    public ChannelDTO getChannel() {
        return channel;
    }

    /**
     * Uses the same reference rules as setInfo: the ChannelDTO is shared, not copied, and null is
     * accepted.
     */
    public void setChannel(ChannelDTO channel) {
        this.channel = channel;
    }

    /**
     * Static, so it carries no hidden reference to an Api3MeBean and can be built on its own with
     * new Api3MeBean.InfoDTO(). The outer bean links to it only through its info field. Most
     * numeric codes here sit beside a String field with the same name plus _label.
     */
    public static class InfoDTO {
        private int id;
        /**
         * out_trade_no and trade_no are two unrelated Strings here; no check ties them together or
         * requires either to be non-null.
         */
        private String out_trade_no;
        private String trade_no;
        private String source;
        private int source_status;
        private int source_status_time;
        private int channel_id;
        /**
         * member_id is not linked to the outer bean's id, and attaching this InfoDTO with setInfo
         * does not fill it.
         */
        private int member_id;
        private String user_agent;
        private String phone;
        private int phone_hide;
        private String id_card;
        /**
         * Any int age is accepted, including 0 (the default) and negatives, so range checks are
         * left to the caller.
         */
        private int age;
        private String apply_name;
        private String province;
        private String province_label;
        private int education;
        private String education_label;
        /**
         * Each int code and its _label string are set separately. setLoan(3) leaves loan_label
         * unchanged, so a reader can see a code and label that do not match unless whoever fills
         * the object sets both.
         */
        private int loan;
        private String loan_label;
        private int loan_term;
        private String loan_term_label;
        private int loan_use;
        private String loan_use_label;
        private int professional;
        private String professional_label;
        private int enterprise_type;
        private String enterprise_type_label;
        private int monthly_income;
        private String monthly_income_label;
        private int salary_type;
        private String salary_type_label;
        private int enterprise_flow;
        private String enterprise_flow_label;
        private int enterprise_license;
        private String enterprise_license_label;
        private int credit_history;
        private String credit_history_label;
        private int zhima_credit;
        private String zhima_credit_label;
        private int has_fund;
        private String has_fund_label;
        private int micro_loan;
        private String micro_loan_label;
        private int life_insurance;
        private String life_insurance_label;
        private int house_property;
        private String house_property_label;
        private int car_property;
        private String car_property_label;
        /**
         * An int field, separate from the String client_ip below; neither is derived from the
         * other here.
         */
        private int ip;
        private int create_time;
        private String created_at;
        private String updated_at;
        /**
         * Not linked to phone: setting phone never recomputes this value, so the pair can fall out
         * of step.
         */
        private String phone_md5;
        private Object product_id;
        private Object userid;
        private Object id_md5;
        private Object account_no;
        private Object account_back;
        private Object account_phone;
        private int sex;
        private String sex_label;
        private int credit_card_limit;
        private String credit_card_limit_label;
        /**
         * huabei and baitiao follow the same code-plus-label pattern, with each half set on its
         * own.
         */
        private int huabei;
        private String huabei_label;
        private int baitiao;
        private String baitiao_label;
        private int has_social;
        private String has_social_label;
        /**
         * Unlike the int flags around it, is_push is a String, so compare it with equals rather
         * than ==, and expect null when unset rather than 0.
         */
        private String is_push;
        /**
         * The three counters start at 0 and have no increment method, so a read-add-set sequence
         * run by two threads on one object can lose a count.
         */
        private int push_pl1_times;
        private int push_pl2_times;
        private int push_pl3_times;
        /**
         * plan_ids is an Object while error_plan_ids is a List<?>, so only the latter can be
         * iterated without a type test.
         */
        private Object plan_ids;
        private String answer_time;
        private String contact_in_advance;
        /**
         * Starts at 0 and is only ever replaced by setSucceed_number; nothing here adds to it.
         */
        private int succeed_number;
        private Object address;
        /**
         * address and rob_time are Object, so their shape is whatever was stored; check the
         * runtime type before using them.
         */
        private Object rob_time;
        private int callback;
        private String client_ip;
        private int is_attestation;
        private Object equipment;
        private Object equipment_label;
        /**
         * With List<?> a caller can read elements only as Object and can add nothing but null
         * through this reference. Adding real elements needs the list under its concrete type,
         * from wherever it was built.
         */
        private List<?> error_plan_ids;
        private List<?> product_error_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getSource_status() {
            return source_status;
        }

        public void setSource_status(int source_status) {
            this.source_status = source_status;
        }

        public int getSource_status_time() {
            return source_status_time;
        }

        public void setSource_status_time(int source_status_time) {
            this.source_status_time = source_status_time;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getUser_agent() {
            return user_agent;
        }

        public void setUser_agent(String user_agent) {
            this.user_agent = user_agent;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPhone_hide() {
            return phone_hide;
        }

        public void setPhone_hide(int phone_hide) {
            this.phone_hide = phone_hide;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getApply_name() {
            return apply_name;
        }

        public void setApply_name(String apply_name) {
            this.apply_name = apply_name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince_label() {
            return province_label;
        }

        public void setProvince_label(String province_label) {
            this.province_label = province_label;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public String getEducation_label() {
            return education_label;
        }

        public void setEducation_label(String education_label) {
            this.education_label = education_label;
        }

        public int getLoan() {
            return loan;
        }

        public void setLoan(int loan) {
            this.loan = loan;
        }

        public String getLoan_label() {
            return loan_label;
        }

        public void setLoan_label(String loan_label) {
            this.loan_label = loan_label;
        }

        public int getLoan_term() {
            return loan_term;
        }

        public void setLoan_term(int loan_term) {
            this.loan_term = loan_term;
        }

        public String getLoan_term_label() {
            return loan_term_label;
        }

        public void setLoan_term_label(String loan_term_label) {
            this.loan_term_label = loan_term_label;
        }

        public int getLoan_use() {
            return loan_use;
        }

        public void setLoan_use(int loan_use) {
            this.loan_use = loan_use;
        }

        public String getLoan_use_label() {
            return loan_use_label;
        }

        public void setLoan_use_label(String loan_use_label) {
            this.loan_use_label = loan_use_label;
        }

        public int getProfessional() {
            return professional;
        }

        public void setProfessional(int professional) {
            this.professional = professional;
        }

        public String getProfessional_label() {
            return professional_label;
        }

        public void setProfessional_label(String professional_label) {
            this.professional_label = professional_label;
        }

        public int getEnterprise_type() {
            return enterprise_type;
        }

        public void setEnterprise_type(int enterprise_type) {
            this.enterprise_type = enterprise_type;
        }

        public String getEnterprise_type_label() {
            return enterprise_type_label;
        }

        public void setEnterprise_type_label(String enterprise_type_label) {
            this.enterprise_type_label = enterprise_type_label;
        }

        public int getMonthly_income() {
            return monthly_income;
        }

        public void setMonthly_income(int monthly_income) {
            this.monthly_income = monthly_income;
        }

        public String getMonthly_income_label() {
            return monthly_income_label;
        }

        public void setMonthly_income_label(String monthly_income_label) {
            this.monthly_income_label = monthly_income_label;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public void setSalary_type(int salary_type) {
            this.salary_type = salary_type;
        }

        public String getSalary_type_label() {
            return salary_type_label;
        }

        public void setSalary_type_label(String salary_type_label) {
            this.salary_type_label = salary_type_label;
        }

        public int getEnterprise_flow() {
            return enterprise_flow;
        }

        public void setEnterprise_flow(int enterprise_flow) {
            this.enterprise_flow = enterprise_flow;
        }

        public String getEnterprise_flow_label() {
            return enterprise_flow_label;
        }

        public void setEnterprise_flow_label(String enterprise_flow_label) {
            this.enterprise_flow_label = enterprise_flow_label;
        }

        public int getEnterprise_license() {
            return enterprise_license;
        }

        public void setEnterprise_license(int enterprise_license) {
            this.enterprise_license = enterprise_license;
        }

        public String getEnterprise_license_label() {
            return enterprise_license_label;
        }

        public void setEnterprise_license_label(String enterprise_license_label) {
            this.enterprise_license_label = enterprise_license_label;
        }

        public int getCredit_history() {
            return credit_history;
        }

        public void setCredit_history(int credit_history) {
            this.credit_history = credit_history;
        }

        public String getCredit_history_label() {
            return credit_history_label;
        }

        public void setCredit_history_label(String credit_history_label) {
            this.credit_history_label = credit_history_label;
        }

        public int getZhima_credit() {
            return zhima_credit;
        }

        public void setZhima_credit(int zhima_credit) {
            this.zhima_credit = zhima_credit;
        }

        public String getZhima_credit_label() {
            return zhima_credit_label;
        }

        public void setZhima_credit_label(String zhima_credit_label) {
            this.zhima_credit_label = zhima_credit_label;
        }

        public int getHas_fund() {
            return has_fund;
        }

        public void setHas_fund(int has_fund) {
            this.has_fund = has_fund;
        }

        public String getHas_fund_label() {
            return has_fund_label;
        }

        public void setHas_fund_label(String has_fund_label) {
            this.has_fund_label = has_fund_label;
        }

        public int getMicro_loan() {
            return micro_loan;
        }

        public void setMicro_loan(int micro_loan) {
            this.micro_loan = micro_loan;
        }

        public String getMicro_loan_label() {
            return micro_loan_label;
        }

        public void setMicro_loan_label(String micro_loan_label) {
            this.micro_loan_label = micro_loan_label;
        }

        public int getLife_insurance() {
            return life_insurance;
        }

        public void setLife_insurance(int life_insurance) {
            this.life_insurance = life_insurance;
        }

        public String getLife_insurance_label() {
            return life_insurance_label;
        }

        public void setLife_insurance_label(String life_insurance_label) {
            this.life_insurance_label = life_insurance_label;
        }

        public int getHouse_property() {
            return house_property;
        }

        public void setHouse_property(int house_property) {
            this.house_property = house_property;
        }

        public String getHouse_property_label() {
            return house_property_label;
        }

        public void setHouse_property_label(String house_property_label) {
            this.house_property_label = house_property_label;
        }

        public int getCar_property() {
            return car_property;
        }

        public void setCar_property(int car_property) {
            this.car_property = car_property;
        }

        public String getCar_property_label() {
            return car_property_label;
        }

        public void setCar_property_label(String car_property_label) {
            this.car_property_label = car_property_label;
        }

        public int getIp() {
            return ip;
        }

        public void setIp(int ip) {
            this.ip = ip;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getPhone_md5() {
            return phone_md5;
        }

        public void setPhone_md5(String phone_md5) {
            this.phone_md5 = phone_md5;
        }

        public Object getProduct_id() {
            return product_id;
        }

        public void setProduct_id(Object product_id) {
            this.product_id = product_id;
        }

        public Object getUserid() {
            return userid;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public Object getId_md5() {
            return id_md5;
        }

        public void setId_md5(Object id_md5) {
            this.id_md5 = id_md5;
        }

        public Object getAccount_no() {
            return account_no;
        }

        public void setAccount_no(Object account_no) {
            this.account_no = account_no;
        }

        public Object getAccount_back() {
            return account_back;
        }

        public void setAccount_back(Object account_back) {
            this.account_back = account_back;
        }

        public Object getAccount_phone() {
            return account_phone;
        }

        public void setAccount_phone(Object account_phone) {
            this.account_phone = account_phone;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSex_label() {
            return sex_label;
        }

        public void setSex_label(String sex_label) {
            this.sex_label = sex_label;
        }

        public int getCredit_card_limit() {
            return credit_card_limit;
        }

        public void setCredit_card_limit(int credit_card_limit) {
            this.credit_card_limit = credit_card_limit;
        }

        public String getCredit_card_limit_label() {
            return credit_card_limit_label;
        }

        public void setCredit_card_limit_label(String credit_card_limit_label) {
            this.credit_card_limit_label = credit_card_limit_label;
        }

        public int getHuabei() {
            return huabei;
        }

        public void setHuabei(int huabei) {
            this.huabei = huabei;
        }

        public String getHuabei_label() {
            return huabei_label;
        }

        public void setHuabei_label(String huabei_label) {
            this.huabei_label = huabei_label;
        }

        public int getBaitiao() {
            return baitiao;
        }

        public void setBaitiao(int baitiao) {
            this.baitiao = baitiao;
        }

        public String getBaitiao_label() {
            return baitiao_label;
        }

        public void setBaitiao_label(String baitiao_label) {
            this.baitiao_label = baitiao_label;
        }

        public int getHas_social() {
            return has_social;
        }

        public void setHas_social(int has_social) {
            this.has_social = has_social;
        }

        public String getHas_social_label() {
            return has_social_label;
        }

        public void setHas_social_label(String has_social_label) {
            this.has_social_label = has_social_label;
        }

        public String getIs_push() {
            return is_push;
        }

        public void setIs_push(String is_push) {
            this.is_push = is_push;
        }

        public int getPush_pl1_times() {
            return push_pl1_times;
        }

        public void setPush_pl1_times(int push_pl1_times) {
            this.push_pl1_times = push_pl1_times;
        }

        public int getPush_pl2_times() {
            return push_pl2_times;
        }

        public void setPush_pl2_times(int push_pl2_times) {
            this.push_pl2_times = push_pl2_times;
        }

        public int getPush_pl3_times() {
            return push_pl3_times;
        }

        public void setPush_pl3_times(int push_pl3_times) {
            this.push_pl3_times = push_pl3_times;
        }

        public Object getPlan_ids() {
            return plan_ids;
        }

        public void setPlan_ids(Object plan_ids) {
            this.plan_ids = plan_ids;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getAnswer_time() {
            return answer_time;
        }

        public void setAnswer_time(String answer_time) {
            this.answer_time = answer_time;
        }

        public String getContact_in_advance() {
            return contact_in_advance;
        }

        public void setContact_in_advance(String contact_in_advance) {
            this.contact_in_advance = contact_in_advance;
        }

        /**
         * Returns the stored list itself, so changes made through that list elsewhere show up
         * here. The result is null until a list has been set.
         */
        public List<?> getError_plan_ids() {
            return error_plan_ids;
        }

        /**
         * Keeps the caller's list rather than copying it, so later edits to that list by its owner
         * change what this record reports.
         */
        public void setError_plan_ids(List<?> error_plan_ids) {
            this.error_plan_ids = error_plan_ids;
        }

        public int getSucceed_number() {
            return succeed_number;
        }

        public void setSucceed_number(int succeed_number) {
            this.succeed_number = succeed_number;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getRob_time() {
            return rob_time;
        }

        public void setRob_time(Object rob_time) {
            this.rob_time = rob_time;
        }

        public int getCallback() {
            return callback;
        }

        /**
         * Stores any int; no check limits it to a set of codes.
         */
        public void setCallback(int callback) {
            this.callback = callback;
        }

        public List<?> getProduct_error_id() {
            return product_error_id;
        }

        /**
         * Follows the same sharing rule as setError_plan_ids: the given list, or null, is stored
         * by reference.
         */
        public void setProduct_error_id(List<?> product_error_id) {
            this.product_error_id = product_error_id;
        }

        /**
         * client_ip text is returned exactly as stored; it is not parsed or checked as an address.
         */
        public String getClient_ip() {
            return client_ip;
        }

        public void setClient_ip(String client_ip) {
            this.client_ip = client_ip;
        }

        public int getIs_attestation() {
            return is_attestation;
        }

        public void setIs_attestation(int is_attestation) {
            this.is_attestation = is_attestation;
        }

        public Object getEquipment() {
            return equipment;
        }

        /**
         * equipment and equipment_label are both Object and are set independently, so unlike the
         * int and String pairs above they carry no type hint at all.
         */
        public void setEquipment(Object equipment) {
            this.equipment = equipment;
        }

        public Object getEquipment_label() {
            return equipment_label;
        }

        public void setEquipment_label(Object equipment_label) {
            this.equipment_label = equipment_label;
        }
    }

    /**
     * Static nested holder for the channel record. It is built and filled on its own and attached
     * through setChannel, with no link back to the member or to InfoDTO.
     */
    public static class ChannelDTO {
        private int id;
        /**
         * code is Object while channel_code is String; they are separate fields, and neither is
         * filled from the other.
         */
        private Object code;
        private String channel_code;
        private String channel_type_name;
        private String type_name;
        private String settle_accounts_zh;

        /**
         * Not kept equal to the outer bean's channel_id, so after setChannel the two ids can
         * differ until a caller sets both.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored Object with no conversion; test its runtime type before casting it to
         * a String or a number.
         */
        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public String getChannel_code() {
            return channel_code;
        }

        public void setChannel_code(String channel_code) {
            this.channel_code = channel_code;
        }

        public String getChannel_type_name() {
            return channel_type_name;
        }

        public void setChannel_type_name(String channel_type_name) {
            this.channel_type_name = channel_type_name;
        }

        /**
         * channel_type_name and type_name are separate Strings, and reading one never falls back
         * to the other when it is null.
         */
        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getSettle_accounts_zh() {
            return settle_accounts_zh;
        }

        /**
         * Assigns without validation, so null or empty text is stored and returned unchanged by
         * getSettle_accounts_zh.
         */
        public void setSettle_accounts_zh(String settle_accounts_zh) {
            this.settle_accounts_zh = settle_accounts_zh;
        }
    }
}
