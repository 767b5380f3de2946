/*
 * Plain data holder whose fields are serialized by Gson in XinHuaDaiHttpPost with default naming,
 * so each field name is used directly as the JSON key. It is used in two stages there: one
 * instance holds plaintext values such as phone and code and is turned into JSON and encrypted,
 * and the ciphertext goes into data on a second, otherwise empty instance that is passed to the
 * service.
 */
package com.torribex.qm.apiurl21;

/**
 * Every field starts null and changes only through its setter; Gson skips null fields by default,
 * so unset fields are missing from the JSON rather than sent as null. A body with only phone
 * "13800000000" set becomes {"phone":"13800000000"}.
 */
public class XinHuaDaiBody {
    //RSA 加密数据
    private String data;
    //手机号
    //验证码
    private String phone;
    /**
     * Left null for the SMS request, so it is absent from that JSON, and set only for login.
     */
    private String code;
    //省ID
    private String province_id;
    //市ID
    private String city_id;
    //姓名
    private String real_name;
    //身份证号
    private String id_card;
    //职业
    private String zhiye;
    //贷款额度
    private String daikuanedu;
    //营业执照
    private String yinyezhizhao;
    //花呗额度
    private String huabei;
    //白条额度
    private String baitiao;
    //信用卡情况
    private String xingyongqingkuang;
    //车产
    private String chechan;
    //房产
    private String fangchan;
    //商业保险
    private String sahngyebaoxian;
    //信用卡额度
    private String xinyongkaedu;
    //公积金
    private String gongjijin;
    //社保
    private String shebao;
    //微粒贷
    private String weilidai;
    //芝麻分
    private String zhimafen;
    //学历
    private String xueli;

    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getZhimafen() {
        return zhimafen;
    }

    public void setZhimafen(String zhimafen) {
        this.zhimafen = zhimafen;
    }

    public String getWeilidai() {
        return weilidai;
    }

    public void setWeilidai(String weilidai) {
        this.weilidai = weilidai;
    }

    public String getShebao() {
        return shebao;
    }

    public void setShebao(String shebao) {
        this.shebao = shebao;
    }

    public String getGongjijin() {
        return gongjijin;
    }

    public void setGongjijin(String gongjijin) {
        this.gongjijin = gongjijin;
    }

    public String getXinyongkaedu() {
        return xinyongkaedu;
    }

    public void setXinyongkaedu(String xinyongkaedu) {
        this.xinyongkaedu = xinyongkaedu;
    }

    /**
     * Gson reads the fields, not these accessors, so renaming a getter or setter leaves the JSON
     * key alone, while renaming the field itself, with its spelling as it stands, changes the key
     * the server receives.
     */
    public String getSahngyebaoxian() {
        return sahngyebaoxian;
    }

    public void setSahngyebaoxian(String sahngyebaoxian) {
        this.sahngyebaoxian = sahngyebaoxian;
    }

    public String getFangchan() {
        return fangchan;
    }

    public void setFangchan(String fangchan) {
        this.fangchan = fangchan;
    }

    public String getChechan() {
        return chechan;
    }

    public void setChechan(String chechan) {
        this.chechan = chechan;
    }

    public String getXingyongqingkuang() {
        return xingyongqingkuang;
    }

    public void setXingyongqingkuang(String xingyongqingkuang) {
        this.xingyongqingkuang = xingyongqingkuang;
    }

    public String getBaitiao() {
        return baitiao;
    }

    public void setBaitiao(String baitiao) {
        this.baitiao = baitiao;
    }

    public String getHuabei() {
        return huabei;
    }

    public void setHuabei(String huabei) {
        this.huabei = huabei;
    }

    public String getYinyezhizhao() {
        return yinyezhizhao;
    }

    public void setYinyezhizhao(String yinyezhizhao) {
        this.yinyezhizhao = yinyezhizhao;
    }

    public String getDaikuanedu() {
        return daikuanedu;
    }

    public void setDaikuanedu(String daikuanedu) {
        this.daikuanedu = daikuanedu;
    }

    public String getZhiye() {
        return zhiye;
    }

    public void setZhiye(String zhiye) {
        this.zhiye = zhiye;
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

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getData() {
        return data;
    }

    /**
     * On the outer instance this is the only field set, so the serialized body carries just the
     * data key holding the Base64 output of sign.
     */
    public void setData(String data) {
        this.data = data;
    }
}
