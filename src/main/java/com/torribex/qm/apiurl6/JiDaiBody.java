/*
 * Gathers into one class every field a JiDai request may carry: app, channel and device
 * identifiers, plus each call's own values such as phone, code, id, name and content. Callers set
 * only what their call needs, and every field left unset stays null. The class has setters only,
 * so once filled it serves as a request body and is never read back through this class.
 */
package com.torribex.qm.apiurl6;

import java.util.List;

/**
 * The JiDai partner's JSON request body: the app/channel/device values and each call's own fields.
 */
public class JiDaiBody {
    private String channelId;
    private String appId;
    private String version;
    private String androidId;
    private String oaid;
    private String googleId;
    private String phone;
    private String code;
    /**
     * Declared as Integer rather than int, so id stays null, not 0, until setId is called. Since
     * setId takes an int, id cannot be set back to null.
     */
    private Integer id;
    private String name;
    private String product;
    private String content;
    private List<String> apiTypeList;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The int argument is boxed into the Integer field. For example, setId(0) stores 0, which
     * differs from never calling setId.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list therefore show up in
     * this body.
     */
    public void setApiTypeList(List<String> apiTypeList) {
        this.apiTypeList = apiTypeList;
    }
}
