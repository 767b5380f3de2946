/*
 * Mutable holder of twenty-two String fields, each with a matching getter and setter and no other
 * logic. Nothing is validated, converted or defaulted, so every value starts as null.
 * Numeric-looking items such as the score or amount fields are kept as text exactly as set. Field
 * and accessor names keep underscores and odd spellings as they stand, so anything that maps this
 * object by name depends on those exact spellings.
 */
package com.torribex.qm.apiurl10;

public class LeHuaBody {
    /**
     * code, phone and data carry no trailing label; their accessors sit at the end of the class.
     */
    private String code;
    private String phone;
    private String data ;
    /**
     * real_name and id_card keep their underscores in the accessor names as well, as in
     * getReal_name and getId_card.
     */
    private String real_name;
    private String id_card;
    /**
     * province_id and city_id are plain strings, so identifiers pass through as text with no range
     * or format checks.
     */
    private String province_id;
    private String city_id;

    /**
     * From here on, each field's label sits in a trailing comment. Values are free text, and no
     * set of allowed answers is enforced here.
     */
    private String xueli;//	学历要求
    private String zhimafen;//	芝麻分
    private String weilidai;//	微粒贷
    private String shebao;//	社保
    private String gongjijin;//	公积金
    private String xinyongkaedu;//	信用卡额度
    /**
     * sahngyebaoxian is spelled the same way in getSahngyebaoxian and setSahngyebaoxian, so a
     * rename has to touch all three.
     */
    private String sahngyebaoxian;//	商业保险
    private String fangchan;//	房产
    private String chechan;//	车产
    private String xingyongqingkuang;//	信用情况
    private String baitiao;//	白条
    private String huabei;//	花呗
    private String yinyezhizhao;//	营业执照
    private String daikuanedu;//	网贷额度
    private String zhiye;//	职业

    /**
     * Each getter returns the stored reference unchanged, and each setter overwrites it, accepting
     * null or empty strings alike.
     */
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

    /**
     * data is a single String, and this class does not parse any structure inside it.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
