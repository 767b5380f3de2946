/*
 * Maps one product record to and from JSON through Gson. The record has a top-level block plus
 * nested result, platform and platform_product blocks, each a static nested class. Under Gson's
 * default naming, each field name is its JSON key. Gson reads and writes the fields directly, so
 * the getters and setters serve Java callers and only read or assign. Keys absent from the JSON
 * leave ints at 0 and references at null, and fields typed Object take whatever JSON shape
 * arrives. The simple name PlatformDTO is declared twice, and each use resolves to the nearer
 * declaration.
 */
package com.torribex.qm.apiurl3;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its Java
 * default until Gson or a setter writes it.
 */
public class Api3ProductBean {

    /**
     * An id above 2147483647, or one with a fraction such as 3.5, cannot fit an int, and Gson then
     * fails the whole parse rather than just this field; 3.0 is accepted as 3.
     */
    private int id;
    private int pid;

    private int weight;
    /**
     * For a primitive int, Gson skips a JSON null, so a null or missing create_time reads as 0,
     * the same as a real zero.
     */
    private int create_time;
    private int status;
    private String name;
    /**
     * This is the nested ResultDTO, whose own platform field has a different type from the
     * platform field further down this class.
     */
    private ResultDTO result;
    private int push_type;
    /**
     * Because class is a Java keyword, the field is named clazz and this annotation maps it to the
     * key "class". Typed Object, it accepts any shape: by default Gson turns a number into a
     * Double, an object into a Map and an array into a List.
     */
    @SerializedName("class")
    private Object clazz;
    private String group;
    /**
     * Kept as a String: Gson's string adapter also takes a bare JSON number and keeps its text, so
     * 12.50 arrives as "12.50" with no binary rounding.
     */
    private String price;
    private int platform_type;
    private int info_complete;
    private int push_complete;
    /**
     * The money values here and true_price below follow the same String rule as price, so callers
     * that compute with them must parse them and handle null when a key is missing.
     */
    private String proxy_money;
    private String money_one;
    /**
     * age_start and age_end are set independently, and nothing in this class checks that the start
     * is not above the end.
     */
    private int age_start;
    private int age_end;
    private int city_type;
    private String true_price;
    /**
     * max_push and already_push are plain values copied from JSON; nothing here updates
     * already_push or compares it with max_push.
     */
    private int max_push;
    private int already_push;
    private String channel_ids;
    /**
     * created_at is text while create_time and update_time are ints; each is set on its own, and
     * nothing here keeps them in step.
     */
    private String created_at;
    private int update_time;
    private String updated_at;
    /**
     * These six time-window strings are stored exactly as received, so their format is whatever
     * the JSON carries and nothing here parses or compares them.
     */
    private String push_start_time;
    private String push_stop_time;
    private String sat_start_time;
    private String sat_stop_time;
    private String weekend_start_time;
    private String weekend_stop_time;
    private int weekend_status;
    private int sat_status;
    /**
     * This is the top-level PlatformDTO declared below, not ResultDTO.PlatformDTO.
     */
    private PlatformDTO platform;
    private PlatformProductDTO platform_product;


    /**
     * Each accessor only reads or assigns its field. Gson bypasses them, so logic added here would
     * not run during parsing.
     */
    public String getPush_start_time() {
        return push_start_time;
    }

    public void setPush_start_time(String push_start_time) {
        this.push_start_time = push_start_time;
    }

    public String getPush_stop_time() {
        return push_stop_time;
    }

    public void setPush_stop_time(String push_stop_time) {
        this.push_stop_time = push_stop_time;
    }

    public String getSat_start_time() {
        return sat_start_time;
    }

    public void setSat_start_time(String sat_start_time) {
        this.sat_start_time = sat_start_time;
    }

    public String getSat_stop_time() {
        return sat_stop_time;
    }

    public void setSat_stop_time(String sat_stop_time) {
        this.sat_stop_time = sat_stop_time;
    }

    public String getWeekend_start_time() {
        return weekend_start_time;
    }

    public void setWeekend_start_time(String weekend_start_time) {
        this.weekend_start_time = weekend_start_time;
    }

    public String getWeekend_stop_time() {
        return weekend_stop_time;
    }

    public void setWeekend_stop_time(String weekend_stop_time) {
        this.weekend_stop_time = weekend_stop_time;
    }

    public int getSat_status() {
        return sat_status;
    }

    public void setSat_status(int sat_status) {
        this.sat_status = sat_status;
    }

    public int getWeekend_status() {
        return weekend_status;
    }

    public void setWeekend_status(int weekend_status) {
        this.weekend_status = weekend_status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getAlready_push() {
        return already_push;
    }

    public void setAlready_push(int already_push) {
        this.already_push = already_push;
    }

    public int getMax_push() {
        return max_push;
    }

    public void setMax_push(int max_push) {
        this.max_push = max_push;
    }

    public String getChannel_ids() {
        return channel_ids;
    }

    public void setChannel_ids(String channel_ids) {
        this.channel_ids = channel_ids;
    }

    public String getTrue_price() {
        return true_price;
    }

    public void setTrue_price(String true_price) {
        this.true_price = true_price;
    }

    public int getInfo_complete() {
        return info_complete;
    }

    public void setInfo_complete(int info_complete) {
        this.info_complete = info_complete;
    }

    public int getPush_complete() {
        return push_complete;
    }

    public void setPush_complete(int push_complete) {
        this.push_complete = push_complete;
    }

    public String getProxy_money() {
        return proxy_money;
    }

    public void setProxy_money(String proxy_money) {
        this.proxy_money = proxy_money;
    }

    public String getMoney_one() {
        return money_one;
    }

    public void setMoney_one(String money_one) {
        this.money_one = money_one;
    }

    public int getPlatform_type() {
        return platform_type;
    }

    public void setPlatform_type(int platform_type) {
        this.platform_type = platform_type;
    }

    public int getCity_type() {
        return city_type;
    }

    public void setCity_type(int city_type) {
        this.city_type = city_type;
    }

    public int getAge_start() {
        return age_start;
    }

    public void setAge_start(int age_start) {
        this.age_start = age_start;
    }

    public int getAge_end() {
        return age_end;
    }

    public void setAge_end(int age_end) {
        this.age_end = age_end;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }


    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public int getPush_type() {
        return push_type;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }

    /**
     * Named getClassX because a no-argument getClass() would clash with the final
     * Object.getClass(). The returned value has whatever runtime type Gson produced, so check it
     * with instanceof before casting.
     */
    public Object getClassX() {
        return clazz;
    }

    /**
     * Accepts any object and stores it unchecked, so a later serialization writes whatever type
     * was passed under the key "class".
     */
    public void setClassX(Object clazz) {
        this.clazz = clazz;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public PlatformDTO getPlatform() {
        return platform;
    }

    public void setPlatform(PlatformDTO platform) {
        this.platform = platform;
    }


    public PlatformProductDTO getPlatform_product() {
        return platform_product;
    }

    public void setPlatform_product(PlatformProductDTO platform_product) {
        this.platform_product = platform_product;
    }


    /**
     * Static, so Gson and callers can create it without an enclosing Api3ProductBean; the
     * PlatformDTO inside ResultDTO is a separate, smaller type.
     */
    public static class PlatformDTO {

        private int id;
        private int aid;
        private String name;
        /**
         * Money-like values here are Strings, so the JSON text is kept as sent and any parsing is
         * left to callers.
         */
        private String balance;
        private String per_price;
        private String phone;
        /**
         * Flag-style ints such as is_push stay 0 when the key is absent or null, so a missing flag
         * reads the same as an explicit 0.
         */
        private int is_push;
        private int platform_type;
        private int push_mode;
        private int city_type;
        private int status;
        private int level;
        /**
         * Same keyword mapping as the outer class, but typed String here, so a JSON object or
         * array under "class" will make Gson throw.
         */
        @SerializedName("class")
        private String clazz;
        private int push_type;
        private int infos_show;
        private int balance_show;
        private int finance_show;
        private int create_time;
        /**
         * url, channel_code, delete_time, deleted_at and tag are typed Object, so null or any
         * shape parses. A non-null value may be a String, Double, Boolean, Map or List.
         */
        private Object url;
        private Object channel_code;
        private int open_sms;
        private int age_start;
        private int age_end;
        private int is_send;
        private Object delete_time;
        private String created_at;
        private String updated_at;
        private int is_allot;
        private Object deleted_at;
        private String amount_advanced;
        private Object tag;
        private String contact_number;
        private String wechat;
        private int category;
        private String privacy;
        private int proxy_id;
        private int staff_switch;
        private int is_display;
        private int combination;
        private String estimated_limit;
        private int is_statistics;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getPer_price() {
            return per_price;
        }

        public void setPer_price(String per_price) {
            this.per_price = per_price;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPlatform_type() {
            return platform_type;
        }

        public void setPlatform_type(int platform_type) {
            this.platform_type = platform_type;
        }

        public int getCity_type() {
            return city_type;
        }

        public void setCity_type(int city_type) {
            this.city_type = city_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_push() {
            return is_push;
        }

        public void setIs_push(int is_push) {
            this.is_push = is_push;
        }

        public int getPush_mode() {
            return push_mode;
        }

        public void setPush_mode(int push_mode) {
            this.push_mode = push_mode;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }


        /**
         * Returns the String mapped from "class"; the ClassX name avoids the same clash with
         * Object.getClass().
         */
        public String getClassX() {
            return clazz;
        }

        public void setClassX(String clazz) {
            this.clazz = clazz;
        }

        public int getPush_type() {
            return push_type;
        }

        public void setPush_type(int push_type) {
            this.push_type = push_type;
        }

        public int getInfos_show() {
            return infos_show;
        }

        public void setInfos_show(int infos_show) {
            this.infos_show = infos_show;
        }

        public int getBalance_show() {
            return balance_show;
        }

        public void setBalance_show(int balance_show) {
            this.balance_show = balance_show;
        }

        public int getFinance_show() {
            return finance_show;
        }

        public void setFinance_show(int finance_show) {
            this.finance_show = finance_show;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        /**
         * Unlike ResultDTO.getUrl, this returns Object, so callers must check the runtime type
         * before using it as text.
         */
        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public Object getChannel_code() {
            return channel_code;
        }

        public void setChannel_code(Object channel_code) {
            this.channel_code = channel_code;
        }

        public int getOpen_sms() {
            return open_sms;
        }

        public void setOpen_sms(int open_sms) {
            this.open_sms = open_sms;
        }

        public int getAge_start() {
            return age_start;
        }

        public void setAge_start(int age_start) {
            this.age_start = age_start;
        }

        public int getAge_end() {
            return age_end;
        }

        public void setAge_end(int age_end) {
            this.age_end = age_end;
        }

        public int getIs_send() {
            return is_send;
        }

        public void setIs_send(int is_send) {
            this.is_send = is_send;
        }

        public Object getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(Object delete_time) {
            this.delete_time = delete_time;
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

        public int getIs_allot() {
            return is_allot;
        }

        public void setIs_allot(int is_allot) {
            this.is_allot = is_allot;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getAmount_advanced() {
            return amount_advanced;
        }

        public void setAmount_advanced(String amount_advanced) {
            this.amount_advanced = amount_advanced;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public String getContact_number() {
            return contact_number;
        }

        public void setContact_number(String contact_number) {
            this.contact_number = contact_number;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public int getProxy_id() {
            return proxy_id;
        }

        public void setProxy_id(int proxy_id) {
            this.proxy_id = proxy_id;
        }

        public int getStaff_switch() {
            return staff_switch;
        }

        public void setStaff_switch(int staff_switch) {
            this.staff_switch = staff_switch;
        }

        public int getIs_display() {
            return is_display;
        }

        public void setIs_display(int is_display) {
            this.is_display = is_display;
        }

        public int getCombination() {
            return combination;
        }

        public void setCombination(int combination) {
            this.combination = combination;
        }

        public String getEstimated_limit() {
            return estimated_limit;
        }

        public void setEstimated_limit(String estimated_limit) {
            this.estimated_limit = estimated_limit;
        }

        public int getIs_statistics() {
            return is_statistics;
        }

        public void setIs_statistics(int is_statistics) {
            this.is_statistics = is_statistics;
        }
    }

    /**
     * Inside ResultDTO, the simple name PlatformDTO means ResultDTO.PlatformDTO. Its platform
     * field therefore holds company_name, product_name, logo and agreements, not the top-level
     * platform fields.
     */
    public static class ResultDTO {

        /**
         * Typed String here, so a number is kept as text, but a JSON object or array under this
         * key makes Gson throw.
         */
        private String url;
        private PlatformDTO platform;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public PlatformDTO getPlatform() {
            return platform;
        }

        public void setPlatform(PlatformDTO platform) {
            this.platform = platform;
        }

        /**
         * Shadows the outer PlatformDTO within ResultDTO; code outside ResultDTO must write
         * ResultDTO.PlatformDTO to reach this type.
         */
        public static class PlatformDTO {

            private String company_name;
            private String product_name;
            private String logo;
            /**
             * Null when the key is missing and an empty list for []; Gson picks a concrete List
             * implementation for this interface type.
             */
            private List<AgreementsDTO> agreements;

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public List<AgreementsDTO> getAgreements() {
                return agreements;
            }

            /**
             * Stores the caller's list reference as is, so later changes to that list show through
             * getAgreements.
             */
            public void setAgreements(List<AgreementsDTO> agreements) {
                this.agreements = agreements;
            }

            /**
             * Static, like the other nested types, so Gson can build each agreement entry on its
             * own.
             */
            public static class AgreementsDTO {

                private String name;
                /**
                 * The field is named agreementUrl but still maps to the JSON key "url" through
                 * this annotation. Renaming the field keeps the mapping; changing the annotation
                 * value does not.
                 */
                @SerializedName("url")
                private String agreementUrl;

                /**
                 * The UrlX accessor names have no effect on Gson, which uses only the field and
                 * its annotation.
                 */
                public String getUrlX() {
                    return agreementUrl;
                }

                public void setUrlX(String agreementUrl) {
                    this.agreementUrl = agreementUrl;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }


            }
        }
    }

    /**
     * Filled from the top-level platform_product key; it stays null when that key is absent.
     */
    public static class PlatformProductDTO {

        private int id;
        /**
         * min_money and max_money are ints, unlike the String money fields elsewhere, so a
         * fractional value such as 500.5 fails the parse. Nothing here keeps min at or below max.
         */
        private int min_money;
        private int max_money;
        /**
         * loan_term and rate are Strings and stay as the JSON text, so callers parse them if they
         * need numbers.
         */
        private String loan_term;
        private int apply_num;
        private String rate;
        private String mech_name;
        /**
         * mech_phone, mech_money and disbursement_rate are typed Object; a number among them comes
         * back as a Double by default, so check the type before casting.
         */
        private Object mech_phone;
        private Object mech_money;
        /**
         * Only an int copied from JSON; nothing in this class resolves it to a PlatformDTO.
         */
        private int platforms_id;
        private String title;
        private String logo;
        private Object disbursement_rate;
        /**
         * Both times are ints, so missing or null values read as 0, and values above 2147483647
         * fail the parse.
         */
        private int create_time;
        private int update_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMin_money() {
            return min_money;
        }

        public void setMin_money(int min_money) {
            this.min_money = min_money;
        }

        public int getMax_money() {
            return max_money;
        }

        public void setMax_money(int max_money) {
            this.max_money = max_money;
        }

        public String getLoan_term() {
            return loan_term;
        }

        public void setLoan_term(String loan_term) {
            this.loan_term = loan_term;
        }

        public int getApply_num() {
            return apply_num;
        }

        public void setApply_num(int apply_num) {
            this.apply_num = apply_num;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getMech_name() {
            return mech_name;
        }

        public void setMech_name(String mech_name) {
            this.mech_name = mech_name;
        }

        public Object getMech_phone() {
            return mech_phone;
        }

        public void setMech_phone(Object mech_phone) {
            this.mech_phone = mech_phone;
        }

        public Object getMech_money() {
            return mech_money;
        }

        public void setMech_money(Object mech_money) {
            this.mech_money = mech_money;
        }

        public int getPlatforms_id() {
            return platforms_id;
        }

        public void setPlatforms_id(int platforms_id) {
            this.platforms_id = platforms_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public Object getDisbursement_rate() {
            return disbursement_rate;
        }

        public void setDisbursement_rate(Object disbursement_rate) {
            this.disbursement_rate = disbursement_rate;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        /**
         * Plain assignment like every setter in this class, with no range or consistency check.
         */
        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }
}
