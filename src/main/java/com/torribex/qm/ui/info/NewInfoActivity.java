/*
 * Collects name, ID number and city, validates them, and posts them with HttpPost.jichuInfo; on
 * code 0 it stores the submit time and calls match(). match() picks a partner chain from the
 * stored KEY_API string. Each chain makes one or two partner calls, usually a data call followed
 * by a product call, and ends in show(). show() hides the loading dialog and opens
 * ApiProductActivity with the product as JSON, or ProductSuccessActivity when there is none. Step
 * routes every partner error to show(null).
 */
package com.torribex.qm.ui.info;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.torribex.qm.R;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.apiurl.AnXinProductBean;
import com.torribex.qm.apiurl.ApiBody;
import com.torribex.qm.apiurl.ApiHttpPost;
import com.torribex.qm.apiurl1.Api1HttpPost;
import com.torribex.qm.apiurl10.LeHuaBody;
import com.torribex.qm.apiurl10.LeHuaHttpPost;
import com.torribex.qm.apiurl10.LeHuaProductBean;
import com.torribex.qm.apiurl11.Wei51Body;
import com.torribex.qm.apiurl11.Wei51HttpPost;
import com.torribex.qm.apiurl11.Wei51ProductBean;
import com.torribex.qm.apiurl13.ChengYiTHttpPost;
import com.torribex.qm.apiurl13.ChengYiTProductBean;
import com.torribex.qm.apiurl14.YouYiHttpPost;
import com.torribex.qm.apiurl14.YouYiProductBean;
import com.torribex.qm.apiurl15.ZhenXiangBody;
import com.torribex.qm.apiurl15.ZhenXiangHttpPost;
import com.torribex.qm.apiurl15.ZhenXiangProductBean;
import com.torribex.qm.apiurl16.HaoHanHttpPost;
import com.torribex.qm.apiurl16.HaoHanProductBean;
import com.torribex.qm.apiurl17.WeiHaoYongHttpPost;
import com.torribex.qm.apiurl17.WeiHaoYongProductBean;
import com.torribex.qm.apiurl18.PuDaiHttpPost;
import com.torribex.qm.apiurl19.YouQianLaiHttpPost;
import com.torribex.qm.apiurl19.YouQianLaiProductBean;
import com.torribex.qm.apiurl2.Api2Body;
import com.torribex.qm.apiurl2.Api2HttpPost;
import com.torribex.qm.apiurl2.Api2ProductBean;
import com.torribex.qm.apiurl20.PengYue2HttpPost;
import com.torribex.qm.apiurl20.PengYue2ProductBean;
import com.torribex.qm.apiurl21.XinHuaDaiBody;
import com.torribex.qm.apiurl21.XinHuaDaiHttpPost;
import com.torribex.qm.apiurl21.XinHuaDaiProductBean;
import com.torribex.qm.apiurl22.XinXiaoRong2Body;
import com.torribex.qm.apiurl22.XinXiaoRong2HttpPost;
import com.torribex.qm.apiurl22.XinXiaoRong2ProductBean;
import com.torribex.qm.apiurl23.RenYiHuaBody;
import com.torribex.qm.apiurl23.RenYiHuaHttpPost;
import com.torribex.qm.apiurl23.RenYiHuaLoginBean;
import com.torribex.qm.apiurl23.RenYiHuaProductBean;
import com.torribex.qm.apiurl23.UserYaosuRegexCheckUtil;
import com.torribex.qm.apiurl24.XinKeTongBody;
import com.torribex.qm.apiurl24.XinKeTongHttpPost;
import com.torribex.qm.apiurl24.XinKeTongProductBean;
import com.torribex.qm.apiurl3.Api3Bean;
import com.torribex.qm.apiurl3.Api3Body;
import com.torribex.qm.apiurl3.Api3HttpPost;
import com.torribex.qm.apiurl3.Api3ProductBean;
import com.torribex.qm.apiurl4.Api4HttpPost;
import com.torribex.qm.apiurl4.ApiQHTBody;
import com.torribex.qm.apiurl4.QHTProductBean;
import com.torribex.qm.apiurl5.Api5HttpPost;
import com.torribex.qm.apiurl5.ApiWYBody;
import com.torribex.qm.apiurl5.WYProductBean;
import com.torribex.qm.apiurl7.Api7Body;
import com.torribex.qm.apiurl7.Api7HttpPost;
import com.torribex.qm.apiurl7.SRProductBean;
import com.torribex.qm.apiurl8.JiXiangBody;
import com.torribex.qm.apiurl8.JiXiangHttpPost;
import com.torribex.qm.apiurl8.JiXiangProductBean;
import com.torribex.qm.apiurl9.PengYueHttpPost;
import com.torribex.qm.bean.ApiLoginBean;
import com.torribex.qm.bean.ApiProductBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.ui.base.BaseActivity;
import com.torribex.qm.ui.product.ProductSuccessActivity;
import com.torribex.qm.url.HttpPost;

import java.util.List;

/**
 * Basic info form (name, ID card, city). Submit sends it to the backend, then asks the current
 * KEY_API partner for a matched product and opens ApiProductActivity with it, or
 * ProductSuccessActivity when there is none.
 */
public class NewInfoActivity extends BaseActivity {
    private EditText et_name, et_idcard, et_city;
    /**
     * The chains read these fields when their callbacks run, not when they start, so the values
     * are those of the latest submit.
     */
    private String name, idcard, city;

    @Override
    protected int setLayout() {
        return R.layout.activity_newinfo;
    }

    @Override
    public void initView() {
        super.initView();
        et_name = findViewById(R.id.et_newinfo_name);
        et_idcard = findViewById(R.id.et_newinfo_idcard);
        et_city = findViewById(R.id.et_newinfo_city);
        findViewById(R.id.btn_newinfo_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // The name passes through zhuanhuaName before validation, so isRealName checks the
        // converted form, and the converted form is also what gets sent.
        name = UserYaosuRegexCheckUtil.zhuanhuaName(et_name.getText().toString().trim());
        idcard = et_idcard.getText().toString().trim();
        city = et_city.getText().toString().trim();
        // Checks run in the order name, ID, city; the first failure shows its toast and returns
        // before any request or loading dialog.
        if (!UserYaosuRegexCheckUtil.isRealName(name)) {
            showToast("请输入正确的姓名");
            return;
        }
        if (!UserYaosuRegexCheckUtil.isIdCard(idcard)) {
            showToast("请输入正确的身份证号");
            return;
        }
        if (city.isEmpty()) {
            showToast("请输入所在城市");
            return;
        }
        // The dialog stays up through the whole chain until show() or an error branch hides it.
        showBaseLoading();
        HttpPost.jichuInfo(name, idcard, city, new HttpPost.Get<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> bean) {
                // Only code 0 counts as success; any other code hides the dialog and shows the
                // backend's msg.
                if (bean.getCode() == 0) {
                    // The time is stored in milliseconds as a string under KEY_TIJIAOTIEM before
                    // matching, so it is kept even when no product is found.
                    SettingUtil.pullString("KEY_TIJIAOTIEM", String.valueOf(System.currentTimeMillis()));
                    try {
                        match();
                    } catch (RuntimeException e) {
                        // A partner call that throws before it sends (a blanked key) is an error too.
                        e.printStackTrace();
                        // show(null) also hides the loading dialog and opens the no-product
                        // screen.
                        show(null);
                    }
                } else {
                    hideBaseLoading();
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void error(Throwable throwable) {
                // A failed form call leaves the user on this screen with the fields filled, ready
                // to retry.
                hideBaseLoading();
                showToast("提交失败，请重试");
            }
        });
    }

    /** Runs the current KEY_API partner's chain; keys without one have no product. */
    private void match() {
        // KEY_API is compared as a string; 4, 8, 14 and any unknown or empty value fall to default
        // and open the no-product screen.
        switch (SettingUtil.getString("KEY_API")) {
            case "1": api1(); break;
            case "2": api2(); break;
            // Case values do not follow the method names: 3 runs anXin, 5 runs api3, 6 runs api4,
            // 7 runs api5 and 9 runs api7.
            case "3": anXin(); break;
            case "5": api3(); break;
            case "6": api4(); break;
            case "7": api5(); break;
            case "9": api7(); break;
            case "10": jiXiang(); break;
            case "11": pengYue(); break;
            case "12": leHua(); break;
            case "13": wei51(); break;
            case "15": chengYiT(); break;
            case "16": youYi(); break;
            case "17": zhenXiang(); break;
            case "18": haoHan(); break;
            case "19": weiHaoYong(); break;
            case "20": puDai(); break;
            case "21": youQianLai(); break;
            case "22": pengYue2(); break;
            case "23": xinHuaDai(); break;
            case "24": xinXiaoRong2(); break;
            case "25": renYiHua(); break;
            case "26": xinKeTong(); break;
            default: show(null); break;
        }
    }

    private void api1() {
        // Only name and ID are sent; the three empty strings fill the remaining positions.
        Api1HttpPost.setinfo(name, idcard, "", "", "", new Step<ApiProductBean>() {
            @Override
            public void success(ApiProductBean bean) {
                // A match needs status 1 plus non-null data and match_info; the whole data object,
                // with its form id and match info, becomes the product.
                show(bean.getStatus() == 1 && bean.getData() != null && bean.getData().getMatch_info() != null ? bean.getData() : null);
            }
        });
    }

    private void api2() {
        // The data call sends a new Api2Body with no field set here, and its answer is not
        // checked, so any success leads on to the product call.
        Api2HttpPost.setinfo(new Api2Body(), new Step<ApiLoginBean>() {
            @Override
            public void success(ApiLoginBean bean) {
                Api2HttpPost.zhuangku(new Step<Api2ProductBean>() {
                    @Override
                    public void success(Api2ProductBean bean) {
                        // A match needs code 200, data present and isShow() true; then only the
                        // product part is shown.
                        show(bean.getCode() == 200 && bean.getData() != null && bean.getData().isShow() ? bean.getData().getProduct() : null);
                    }
                });
            }
        });
    }

    private void anXin() {
        // Final so the callback can set the matched product id on this same body before passing it
        // on.
        final ApiBody body = new ApiBody();
        body.setName(name);
        body.setIdcard(idcard);
        body.setPhone(SettingUtil.getString("KEY_PHON"));
        body.setCity(city);
        // Phone comes from the stored KEY_PHON, not from the form.
        ApiHttpPost.match(body, new Step<AnXinProductBean>() {
            @Override
            public void success(AnXinProductBean bean) {
                if (bean.getCode() == 200 && bean.getData() != null) {
                    body.setProductId(bean.getData().getProductId());
                    // The body itself, now carrying the product id, becomes the product JSON, with
                    // the product name as the productname extra.
                    show(body, "productname", bean.getData().getProductName());
                } else {
                    show(null);
                }
            }
        });
    }

    private void api3() {
        Api3Body body = new Api3Body();
        body.setApply_name(name);
        body.setIdentification(idcard);
        Api3HttpPost.setinfo(body, new Step<Api3Bean>() {
            @Override
            public void success(final Api3Bean info) {
                // The info_id from the first answer ties the product call to this form and is also
                // passed on as the infoid extra.
                Api3HttpPost.zhuangku(info.getInfo_id(), new Step<List<Api3ProductBean>>() {
                    @Override
                    public void success(List<Api3ProductBean> list) {
                        // No code check here: a null or empty list opens the no-product screen
                        // through show().
                        show(list, "name", name, "infoid", info.getInfo_id());
                    }
                });
            }
        });
    }

    private void api4() {
        // The data call's answer is not checked; any success moves on to the protocol call.
        Api4HttpPost.setinfo(new ApiQHTBody(), new Step<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> info) {
                Api4HttpPost.protocol(new Step<QHTProductBean>() {
                    @Override
                    public void success(QHTProductBean bean) {
                        // For this partner, code 0 marks a match and its data is the product.
                        show(bean.getCode() == 0 ? bean.getData() : null);
                    }
                });
            }
        });
    }

    private void api5() {
        // The data call's answer is not checked; any success moves on to the protocol call.
        Api5HttpPost.setinfo(new ApiWYBody(), new Step<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> info) {
                Api5HttpPost.protocol(new Step<WYProductBean>() {
                    @Override
                    public void success(WYProductBean bean) {
                        // Same rule as api4: code 0 means the data is the product.
                        show(bean.getCode() == 0 ? bean.getData() : null);
                    }
                });
            }
        });
    }

    private void api7() {
        // The data call's answer is not checked; any success moves on to the product call.
        Api7HttpPost.info(new Api7Body(), new Step<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> info) {
                Api7HttpPost.into(new Step<BaseBean<SRProductBean>>() {
                    @Override
                    public void success(BaseBean<SRProductBean> bean) {
                        // Needs code 200 and data; only the product list is passed on, and an
                        // empty list counts as no match in show().
                        show(bean.getCode() == 200 && bean.getData() != null ? bean.getData().getProducts() : null);
                    }
                });
            }
        });
    }

    private void jiXiang() {
        JiXiangBody body = new JiXiangBody();
        body.setUserName(name);
        body.setIdCard(idcard);
        body.setCityName(city);
        // One call both sends the form and returns the products, so there is no second step.
        JiXiangHttpPost.info(body, new Step<JiXiangProductBean>() {
            @Override
            public void success(JiXiangProductBean bean) {
                // Code 200 passes the product list on; show() treats an empty list as no match.
                show(bean.getCode() == 200 ? bean.getData() : null);
            }
        });
    }

    private void pengYue() {
        // Arguments are positional: name, ID, an empty string, then city fourth; every other
        // position is sent empty.
        PengYueHttpPost.info(name, idcard, "", city, "", "", "", "", "", "", "", "", "", "", "", "", "",
                new Step<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> info) {
                        PengYueHttpPost.apply(new Step<BaseBean<LoginBean>>() {
                            @Override
                            public void success(BaseBean<LoginBean> bean) {
                                // Code 200 passes the apply answer's data on as the product.
                                show(bean.getCode() == 200 ? bean.getData() : null);
                            }
                        });
                    }
                });
    }

    private void leHua() {
        LeHuaBody body = new LeHuaBody();
        body.setReal_name(name);
        body.setId_card(idcard);
        // The body is sent as a Gson JSON string; the raw BaseBean answer is not checked before
        // the apply call.
        LeHuaHttpPost.info(new Gson().toJson(body), new Step<BaseBean>() {
            @Override
            public void success(BaseBean info) {
                LeHuaHttpPost.apply(new Step<LeHuaProductBean>() {
                    @Override
                    public void success(LeHuaProductBean bean) {
                        // No code check: the data alone decides, and null opens the no-product
                        // screen.
                        show(bean.getData());
                    }
                });
            }
        });
    }

    private void wei51() {
        // Final so the callback can pass this same body on as JSON in the body extra; no field is
        // set on it here.
        final Wei51Body body = new Wei51Body();
        Wei51HttpPost.info(body, new Step<Wei51ProductBean>() {
            @Override
            public void success(Wei51ProductBean bean) {
                // No code check: the data alone decides whether a product is shown.
                show(bean.getData(), "body", new Gson().toJson(body));
            }
        });
    }

    private void chengYiT() {
        ChengYiTHttpPost.match(name, idcard, city, new Step<ChengYiTProductBean>() {
            @Override
            public void success(ChengYiTProductBean bean) {
                // Code 1000 marks a match for this partner; name and ID travel along as extras.
                show(bean.getCode() == 1000 ? bean.getData() : null, "name", name, "idcard", idcard);
            }
        });
    }

    private void youYi() {
        YouYiHttpPost.match(name, idcard, city, new Step<YouYiProductBean>() {
            @Override
            public void success(YouYiProductBean bean) {
                // Code 200 marks a match and the data becomes the product.
                show(bean.getCode() == 200 ? bean.getData() : null);
            }
        });
    }

    private void zhenXiang() {
        ZhenXiangBody body = new ZhenXiangBody();
        body.setRealname(name);
        body.setIdcard(idcard);
        ZhenXiangHttpPost.info(body, new Step<ZhenXiangProductBean>() {
            @Override
            public void success(ZhenXiangProductBean bean) {
                ZhenXiangProductBean.DataDTO data = bean.getData();
                // A match needs rspCode 1 and a match result flagged as successful; only that
                // match result becomes the product.
                show(bean.getRspCode() == 1 && data != null && data.getMatchResult() != null && data.getMatchResult().isMatchSuccess() ? data.getMatchResult() : null);
            }
        });
    }

    private void haoHan() {
        HaoHanHttpPost.match(name, idcard, city, new Step<HaoHanProductBean>() {
            @Override
            public void success(HaoHanProductBean bean) {
                // Decided by a non-empty list rather than a code; the whole bean, not only the
                // list, becomes the product, with name and ID as extras.
                show(bean.getList() != null && !bean.getList().isEmpty() ? bean : null, "name", name, "idcard", idcard);
            }
        });
    }

    private void weiHaoYong() {
        WeiHaoYongHttpPost.match(name, idcard, city, new Step<WeiHaoYongProductBean>() {
            @Override
            public void success(WeiHaoYongProductBean bean) {
                // Code 0 marks a match and the data becomes the product.
                show(bean.getCode() == 0 ? bean.getData() : null);
            }
        });
    }

    private void puDai() {
        // Same call shape and acceptance rule as api1, with only name and ID filled in.
        PuDaiHttpPost.setinfo(name, idcard, "", "", "", new Step<ApiProductBean>() {
            @Override
            public void success(ApiProductBean bean) {
                show(bean.getStatus() == 1 && bean.getData() != null && bean.getData().getMatch_info() != null ? bean.getData() : null);
            }
        });
    }

    private void youQianLai() {
        YouQianLaiHttpPost.match(name, idcard, city, new Step<YouQianLaiProductBean>() {
            @Override
            public void success(YouQianLaiProductBean bean) {
                // Decided only by data being present; the whole bean becomes the product.
                show(bean.getData() != null ? bean : null);
            }
        });
    }

    private void pengYue2() {
        // A single call returns the product inside BaseBean; city is the sixth argument and every
        // other position after ID is empty.
        PengYue2HttpPost.info(name, idcard, "", "", "", city, "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                new Step<BaseBean<PengYue2ProductBean>>() {
                    @Override
                    public void success(BaseBean<PengYue2ProductBean> bean) {
                        // Code 200 passes the data on as the product.
                        show(bean.getCode() == 200 ? bean.getData() : null);
                    }
                });
    }

    private void xinHuaDai() {
        XinHuaDaiBody body = new XinHuaDaiBody();
        body.setReal_name(name);
        body.setId_card(idcard);
        // Same shape as leHua: the body goes as a Gson JSON string and the first answer is not
        // checked.
        XinHuaDaiHttpPost.info(new Gson().toJson(body), new Step<BaseBean>() {
            @Override
            public void success(BaseBean info) {
                XinHuaDaiHttpPost.apply(new Step<XinHuaDaiProductBean>() {
                    @Override
                    public void success(XinHuaDaiProductBean bean) {
                        // No code check: the data alone decides whether a product is shown.
                        show(bean.getData());
                    }
                });
            }
        });
    }

    private void xinXiaoRong2() {
        // The data call sends a new XinXiaoRong2Body with no field set here, and its answer is not
        // checked.
        XinXiaoRong2HttpPost.info(new XinXiaoRong2Body(), new Step<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> info) {
                XinXiaoRong2HttpPost.apply(new Step<XinXiaoRong2ProductBean>() {
                    @Override
                    public void success(XinXiaoRong2ProductBean bean) {
                        // No code check: the data alone decides whether a product is shown.
                        show(bean.getData());
                    }
                });
            }
        });
    }

    /** As HomeVipFragment: capital's product list when code is 0 and result 1. */
    private void renYiHua() {
        RenYiHuaBody body = new RenYiHuaBody();
        body.setUserName(name);
        body.setIdCard(idcard);
        body.setCity(city);
        // The data call's answer is not checked; any success moves on to the capital call.
        RenYiHuaHttpPost.info(body, new Step<BaseBean<RenYiHuaLoginBean>>() {
            @Override
            public void success(BaseBean<RenYiHuaLoginBean> info) {
                RenYiHuaHttpPost.capital(new Step<BaseBean<RenYiHuaProductBean>>() {
                    @Override
                    public void success(BaseBean<RenYiHuaProductBean> bean) {
                        show(bean.getCode() == 0 && bean.getData() != null && bean.getData().getResult() == 1 ? bean.getData().getProductList() : null);
                    }
                });
            }
        });
    }

    private void xinKeTong() {
        // Final so the callback can set the product id from the answer on it and then pass the
        // body on as JSON.
        final XinKeTongBody body = new XinKeTongBody();
        body.setName(name);
        body.setIdCard(idcard);
        body.setCity(city);
        // Mobile comes from the stored KEY_PHON, not from the form.
        body.setMobile(SettingUtil.getString("KEY_PHON"));
        XinKeTongHttpPost.match(body, new Step<XinKeTongProductBean>() {
            @Override
            public void success(XinKeTongProductBean bean) {
                // The product id is set before the status check, but without status 1 show() opens
                // the no-product screen and the body extra is dropped.
                body.setProductId(bean.getProductId());
                // Only status 1 yields a product; the contract is what gets shown, with the body,
                // now carrying the product id, as the body extra.
                show(bean.getStatus() == 1 ? bean.getContract() : null, "body", new Gson().toJson(body));
            }
        });
    }

    /**
     * Opens ApiProductActivity with the product as JSON under "product" plus the given key/value
     * extras; with no product (null or an empty list) opens ProductSuccessActivity instead.
     */
    private void show(Object product, String... extras) {
        // Hides the loading dialog first, since every chain ends here.
        hideBaseLoading();
        Bundle bundle = new Bundle();
        // && binds tighter than ||, so the test reads: null, or a List that is empty, means no
        // product.
        if (product == null || product instanceof List && ((List<?>) product).isEmpty()) {
            // The no-product screen gets an empty json string and type 2 instead of a product.
            bundle.putString("json", "");
            bundle.putInt("type", 2);
            startActivity(ProductSuccessActivity.class, bundle);
            return;
        }
        // Any product type works, since it is turned into JSON with Gson; the receiver gets only
        // the string.
        bundle.putString("product", new Gson().toJson(product));
        // Extras come as key and value pairs: ("name", n, "idcard", i) puts two strings, and an
        // odd count leaves the last key out.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            bundle.putString(extras[i], extras[i + 1]);
        }
        startActivity(ApiProductActivity.class, bundle);
    }

    /** A callback for any partner's calls; an error means no product. */
    private abstract class Step<T> implements ApiHttpPost.Get<T>, Api1HttpPost.Get<T>, Api2HttpPost.Get<T>, Api3HttpPost.Get<T>,
            Api4HttpPost.Get<T>, Api5HttpPost.Get<T>, Api7HttpPost.Get<T>, JiXiangHttpPost.Get<T>,
            PengYueHttpPost.Get<T>, LeHuaHttpPost.Get<T>, Wei51HttpPost.Get<T>, ZhenXiangHttpPost.Get<T>,
            PuDaiHttpPost.Get<T>, PengYue2HttpPost.Get<T>, XinHuaDaiHttpPost.Get<T>,
            XinXiaoRong2HttpPost.Get<T>, RenYiHuaHttpPost.Get<T>, ChengYiTHttpPost.Get<T>, YouYiHttpPost.Get<T>,
            HaoHanHttpPost.Get<T>, WeiHaoYongHttpPost.Get<T>, YouQianLaiHttpPost.Get<T>, XinKeTongHttpPost.Get<T> {
        /**
         * Every partner failure becomes no product. Because Step implements each partner's Get
         * interface, one anonymous subclass fits any partner call and needs to supply only
         * success.
         */
        @Override
        public void error(Throwable e) {
            show(null);
        }
    }
}
