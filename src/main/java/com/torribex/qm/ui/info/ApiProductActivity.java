/*
 * Shows one or more loan products passed in as JSON and sends the user's application for them to
 * the partner client chosen by the stored KEY_API setting. initView reads that key, parses the
 * "product" extra (and, for some keys, "body", "name", "idcard" or "infoid") into the matching
 * bean field, then sets the title and builds tappable agreement links. submit() reads the same key
 * again, builds a request from those fields and opens the success screen or shows a toast. For key
 * "5", getapi3xieyi fills a template and a uuid in the background. submit() and the list rows need
 * both. The three inner adapters render the multi-product lists for keys "5", "9" and "21", and
 * share their lists with the activity.
 */
package com.torribex.qm.ui.info;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torribex.qm.R;
import com.torribex.qm.Utils.MyListView;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.apiurl.AnXinProductBean;
import com.torribex.qm.apiurl.ApiBody;
import com.torribex.qm.apiurl.ApiHttpPost;
import com.torribex.qm.apiurl1.Api1HttpPost;
import com.torribex.qm.apiurl10.LeHuaHttpPost;
import com.torribex.qm.apiurl10.LeHuaProductBean;
import com.torribex.qm.apiurl11.Wei51Body;
import com.torribex.qm.apiurl11.Wei51HttpPost;
import com.torribex.qm.apiurl11.Wei51ProductBean;
import com.torribex.qm.apiurl13.ChengYiTBody;
import com.torribex.qm.apiurl13.ChengYiTHttpPost;
import com.torribex.qm.apiurl13.ChengYiTProductBean;
import com.torribex.qm.apiurl14.YouYiHttpPost;
import com.torribex.qm.apiurl14.YouYiProductBean;
import com.torribex.qm.apiurl15.ZhenXiangHttpPost;
import com.torribex.qm.apiurl15.ZhenXiangProductBean;
import com.torribex.qm.apiurl16.HaoHanBody;
import com.torribex.qm.apiurl16.HaoHanHttpPost;
import com.torribex.qm.apiurl16.HaoHanProductBean;
import com.torribex.qm.apiurl17.WeiHaoYongBody;
import com.torribex.qm.apiurl17.WeiHaoYongDispatchBean;
import com.torribex.qm.apiurl17.WeiHaoYongHttpPost;
import com.torribex.qm.apiurl17.WeiHaoYongProductBean;
import com.torribex.qm.apiurl18.PuDaiHttpPost;
import com.torribex.qm.apiurl19.YouQianLaiBody;
import com.torribex.qm.apiurl19.YouQianLaiHttpPost;
import com.torribex.qm.apiurl19.YouQianLaiProductBean;
import com.torribex.qm.apiurl2.Api2BaseBean;
import com.torribex.qm.apiurl2.Api2HttpPost;
import com.torribex.qm.apiurl2.Api2ProductBean;
import com.torribex.qm.apiurl20.PengYue2HttpPost;
import com.torribex.qm.apiurl20.PengYue2ProductBean;
import com.torribex.qm.apiurl21.XinHuaDaiHttpPost;
import com.torribex.qm.apiurl21.XinHuaDaiProductBean;
import com.torribex.qm.apiurl22.XinXiaoRong2ApplyBean;
import com.torribex.qm.apiurl22.XinXiaoRong2HttpPost;
import com.torribex.qm.apiurl22.XinXiaoRong2ProductBean;
import com.torribex.qm.apiurl23.RenYiHuaHttpPost;
import com.torribex.qm.apiurl23.RenYiHuaLoginBean;
import com.torribex.qm.apiurl23.RenYiHuaProductBean;
import com.torribex.qm.apiurl24.XinKeTongBody;
import com.torribex.qm.apiurl24.XinKeTongHttpPost;
import com.torribex.qm.apiurl24.XinKeTongProductBean;
import com.torribex.qm.apiurl3.Api3Body;
import com.torribex.qm.apiurl3.Api3HttpPost;
import com.torribex.qm.apiurl3.Api3HttpUrl;
import com.torribex.qm.apiurl3.Api3MeBean;
import com.torribex.qm.apiurl3.Api3ProductBean;
import com.torribex.qm.apiurl4.Api4HttpPost;
import com.torribex.qm.apiurl4.ApiQHTBody;
import com.torribex.qm.apiurl4.QHTProductBean;
import com.torribex.qm.apiurl5.Api5HttpPost;
import com.torribex.qm.apiurl5.ApiWYBody;
import com.torribex.qm.apiurl5.WYProductBean;
import com.torribex.qm.apiurl7.Api7HttpPost;
import com.torribex.qm.apiurl7.SRProductBean;
import com.torribex.qm.apiurl8.JiXiangHttpPost;
import com.torribex.qm.apiurl8.JiXiangProductBean;
import com.torribex.qm.bean.ApiProductBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.ui.WebViewActivity;
import com.torribex.qm.ui.base.BaseActivity;
import com.torribex.qm.ui.product.ProductSuccessActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Product page whose behaviour is picked per partner channel by the string key stored as KEY_API;
 * each key owns one or two of the fields below and ignores the rest.
 */
public class ApiProductActivity extends BaseActivity {

    /**
     * tv_xieyi usually holds the clickable agreement text, but keys "11" and "21" put plain
     * product or company text in it; tv_xieyi1 is the agreement line used only by key "21";
     * tv_renshu shows a random applicant count unless key "11" overwrites it.
     */
    private TextView tv_name, tv_xieyi, tv_renshu, tv_submit, tv_xieyi1;
    /**
     * Single-product panel, visible by default; keys "5" and "9" hide it in favour of lv_product.
     */
    private LinearLayout ll_procuct;
    /**
     * Product list, hidden by default; shown with an adapter for keys "5" and "9", and for key
     * "21" when there are extra products to authorise.
     */
    private MyListView lv_product;
    /**
     * Filled for keys "1" and "20", which share this bean type; getxieyi and getpudaixieyi read
     * its form id and product id when an agreement link is tapped.
     */
    private ApiProductBean.DataDTO productInfoDTO = new ApiProductBean.DataDTO();
    /**
     * Key "2" product; submit() sends its id to both productRecord and setproduct.
     */
    private Api2ProductBean.DataDTO.ProductDTO api2Product = new Api2ProductBean.DataDTO.ProductDTO();
    /**
     * Key "5" products. The same list object is handed to ProdcutAdaptr, and submit() reads it to
     * build the company names and the date placeholder.
     */
    private List<Api3ProductBean> list;
    /**
     * Key "9" products; every id is applied for, and the ids of those with protocols are sent to
     * the agreement call first.
     */
    private List<SRProductBean.ProductsDTO> srProduct;
    /**
     * Key "6" products; only element 0 supplies the name, the agreement link and the plan id.
     */
    private List<QHTProductBean.DataDTO> qhtlist;
    /**
     * Key "7" products; used the same way as qhtlist, except that the agreement URL comes from
     * getProtocolValue.
     */
    private List<WYProductBean.DataDTO> wyProduct;
    /**
     * Key "10" products; the whole list is passed to JiXiangHttpPost.apply.
     */
    private List<JiXiangProductBean.DataDTO> jiXiangProduct;
    /**
     * Key "11" bean; only its channel code is read, to choose between two fixed sets of labels.
     */
    private LoginBean loginBean;
    /**
     * Key "3" request body; it is parsed from the extra and posted unchanged.
     */
    private ApiBody apiBody = new ApiBody();
    /**
     * Key "12" product; its agreement_list is a single object with a title and a link, not a list.
     */
    private LeHuaProductBean.DataDTO llehuaproduct;
    /**
     * Key "13" product, used only for the title and the first protocol link.
     */
    private Wei51ProductBean.DataDTO wei51ProductBean;
    /**
     * Key "13" request body, parsed from the "body" extra and posted unchanged by submit().
     */
    private Wei51Body wei51Body;
    /**
     * Key "15" products; submit() turns each into an orgId/planId pair, and the first one's uid
     * goes into the agreement screen.
     */
    private List<ChengYiTProductBean.DataDTO> chengyitProduct;
    /**
     * Key "18" response bean; its list supplies the title and protocol URLs, and its tid goes into
     * the apply body.
     */
    private HaoHanProductBean haoHanProduct;
    /**
     * Holds the "idcard" extra for keys "15" and "18". Key "18" substitutes it into protocol URLs
     * and the apply body. Key "15" passes it to XieYiActivity under the "title" extra.
     */
    private String cytidcard;
    /**
     * Holds the "name" extra for keys "15" and "18". Key "18" substitutes it into protocol URLs
     * and the apply body. Key "15" passes it to XieYiActivity under the "url" extra.
     */
    private String cytname;
    /**
     * Key "16" product, used only for the title; submit() sends no product data for this key.
     */
    private YouYiProductBean.DataDTO youYiProduct;
    /**
     * Key "17" match result; its order id and order item ids are sent by submit(), and the first
     * item supplies the title and the agreement URL.
     */
    private ZhenXiangProductBean.DataDTO.MatchResultDTO zhenXiangProduct;
    /**
     * Key "19" product; its plan id is the only value submit() sends.
     */
    private WeiHaoYongProductBean.DataDTO whyProduct;
    /**
     * Key "21" response. Its MayAuthProductList is the same list YouQianLaiProdcutAdaptr edits
     * when a row's type is toggled. submit() reads those types back to pick product ids.
     */
    private YouQianLaiProductBean youqianlaiProduct;
    /**
     * Key "22" product, used only for the title and the agreement links; submit() sends no product
     * data.
     */
    private PengYue2ProductBean pengYue2ProductBean;
    /**
     * Key "23" product; like key "12", its agreement_list is one title/link object.
     */
    private XinHuaDaiProductBean.DataDTO xinhuadaiproduct;
    /**
     * Key "24" products; element 0 supplies the title, the first protocol link and the id sent by
     * submit().
     */
    private List<XinXiaoRong2ProductBean.DataDTO> xinxiaorong2Product;
    /**
     * Key "25" products; element 0 supplies the title, all its protocol links and the tag sent by
     * submit().
     */
    private List<RenYiHuaProductBean.ProductListDTO> renyihualist;
    /**
     * Key "26" contract; its items become the agreement links.
     */
    private XinKeTongProductBean.ContractDTO xinketongben;
    /**
     * Key "26" request body; initView swaps its phone fields before submit() posts it to the
     * encrypt endpoint.
     */
    private XinKeTongBody xinKeTongBody;
    /**
     * Key "5" agreement template text, set asynchronously by getapi3xieyi; submit() overwrites it
     * with the placeholder-filled version before sending.
     */
    private String api3xieyi;
    /**
     * Key "5" user uuid from Api3HttpPost.me; substituted for {$reg_user_id} in the template.
     */
    private String api3uuid;
    /**
     * Key "5" "name" extra, substituted for {$reg_user_name} in the template.
     */
    private String api3name;
    /**
     * Key "5" "infoid" extra, sent as the body's info id.
     */
    private String api3infoid;
    private String hyjname, hyjidcard, hyjzhimacode, hyjothercode, hyjcitycode;

    @Override
    public void initView() {
        // The base class runs first; setLayout supplies the layout, which must be inflated before
        // the findViewById calls below return views.
        super.initView();
        tv_name = findViewById(R.id.tv_activity_apiproduct_name);
        tv_xieyi = findViewById(R.id.tv_activity_apiproduct_xieyi);
        tv_renshu = findViewById(R.id.tv_activity_apiproduct_shenqin);
        tv_submit = findViewById(R.id.tv_activity_apiproduct_submit);
        ll_procuct = findViewById(R.id.ll_apiproduct);
        lv_product = findViewById(R.id.lv_apiproduct);
        tv_xieyi1 = findViewById(R.id.tv_activity_apiproduct_xieyi1);
        // Default view state: one product panel, no list. The key branches below switch this where
        // a list is needed.
        ll_procuct.setVisibility(View.VISIBLE);
        lv_product.setVisibility(View.GONE);
        // The count is random on every call; it is not read from any product data.
        tv_renshu.setText("已申请" + generateRandomFiveDigitNumber() + "人");
        // getExtras() must be non-null here and for every branch below, so the activity must
        // always be started with a bundle carrying "product".
        Log.e("product", getIntent().getExtras().getString("product"));
        // First pass: parse the extras into the field for the current key. SettingUtil is re-read
        // for every comparison, so the key must not change while the screen is open or initView
        // and submit() could disagree.
        if (SettingUtil.getString("KEY_API").equals("1")) {
            // Keys "1" and "20" expect a single object; keys such as "5", "6" and "7" expect a
            // JSON array and use a TypeToken to keep the element type.
            productInfoDTO = new Gson().fromJson(getIntent().getExtras().getString("product"), ApiProductBean.DataDTO.class);
        } else if (SettingUtil.getString("KEY_API").equals("2")) {
            api2Product = new Gson().fromJson(getIntent().getExtras().getString("product"), Api2ProductBean.DataDTO.ProductDTO.class);
        } else if (SettingUtil.getString("KEY_API").equals("3")) {
            // Key "3" has no product bean here, so its title is built from the separate
            // "productname" extra on the next line; the second pass has no key "3" branch.
            apiBody = new Gson().fromJson(getIntent().getExtras().getString("product"), ApiBody.class);
            tv_name.setText("鸿源小贷" + "-" + getIntent().getExtras().getString("productname"));
        } else if (SettingUtil.getString("KEY_API").equals("5")) {
            list = new Gson().fromJson(getIntent().getExtras().getString("product"), new TypeToken<List<Api3ProductBean>>() {
            }.getType());
            // A single product that has no platform agreements asks for the template named by its
            // own privacy field. Any other case, including an empty or multi-product list, asks
            // for the fixed "InfoEmpower" template.
            if (list.size() == 1) {
                if (list.get(0).getResult() != null && list.get(0).getResult().getPlatform() != null && list.get(0).getResult().getPlatform().getAgreements() != null && list.get(0).getResult().getPlatform().getAgreements().size() != 0) {
                    // This starts two asynchronous requests that fill api3xieyi and api3uuid.
                    // submit() for key "5" reads both and shows a failure message until these calls
                    // have returned.
                    getapi3xieyi("InfoEmpower");
                } else {
                    // A null or empty privacy value falls back to "InfoEmpower" inside
                    // getapi3xieyi.
                    getapi3xieyi(list.get(0).getPlatform().getPrivacy());
                }
            } else {
                getapi3xieyi("InfoEmpower");
            }
            // Both extras are read only by the key "5" template and request body; a missing extra
            // leaves the field null.
            api3name = getIntent().getExtras().getString("name");
            api3infoid = getIntent().getExtras().getString("infoid");
            // The adapter keeps the same list reference, so rows and submit() read the same
            // product objects.
            ProdcutAdaptr prodcutAdaptr = new ProdcutAdaptr(list);
            lv_product.setAdapter(prodcutAdaptr);
            ll_procuct.setVisibility(View.GONE);
            lv_product.setVisibility(View.VISIBLE);
        } else if (SettingUtil.getString("KEY_API").equals("6")) {
            qhtlist = new Gson().fromJson(getIntent().getExtras().getString("product"), new TypeToken<List<QHTProductBean.DataDTO>>() {
            }.getType());
        } else if (SettingUtil.getString("KEY_API").equals("7")) {
            wyProduct = new Gson().fromJson(getIntent().getExtras().getString("product"), new TypeToken<List<WYProductBean.DataDTO>>() {
            }.getType());
        } else if (SettingUtil.getString("KEY_API").equals("9")) {
            srProduct = new Gson().fromJson(getIntent().getExtras().getString("product"), new TypeToken<List<SRProductBean.ProductsDTO>>() {
            }.getType());
            // Key "9" lists every product with its own first protocol; no agreement spans are
            // built in the second pass for this key.
            SRProdcutAdaptr srProdcutAdaptr = new SRProdcutAdaptr(srProduct);
            lv_product.setAdapter(srProdcutAdaptr);
            ll_procuct.setVisibility(View.GONE);
            lv_product.setVisibility(View.VISIBLE);
        } else if (SettingUtil.getString("KEY_API").equals("10")) {
            jiXiangProduct = new Gson().fromJson(getIntent().getExtras().getString("product"), new TypeToken<List<JiXiangProductBean.DataDTO>>() {
            }.getType());
        } else if (SettingUtil.getString("KEY_API").equals("11")) {
            loginBean = new Gson().fromJson(getIntent().getExtras().getString("product"), LoginBean.class);
        } else if (SettingUtil.getString("KEY_API").equals("12")) {
            llehuaproduct = new Gson().fromJson(getIntent().getExtras().getString("product"), LeHuaProductBean.DataDTO.class);
        } else if (SettingUtil.getString("KEY_API").equals("13")) {
            wei51ProductBean = new Gson().fromJson(getIntent().getExtras().getString("product"), Wei51ProductBean.DataDTO.class);
            // Key "13" needs two extras: "product" for display and "body" for the request.
            wei51Body = new Gson().fromJson(getIntent().getExtras().getString("body"), Wei51Body.class);
        } else if (SettingUtil.getString("KEY_API").equals("15")) {
            cytname = getIntent().getExtras().getString("name");
            cytidcard = getIntent().getExtras().getString("idcard");
            // Only the first product is displayed, but submit() sends every product in this list.
            chengyitProduct = new Gson().fromJson(getIntent().getExtras().getString("product"), new TypeToken<List<ChengYiTProductBean.DataDTO>>() {
            }.getType());
        } else if (SettingUtil.getString("KEY_API").equals("16")) {
            youYiProduct = new Gson().fromJson(getIntent().getExtras().getString("product"), YouYiProductBean.DataDTO.class);
        } else if (SettingUtil.getString("KEY_API").equals("17")) {
            zhenXiangProduct = new Gson().fromJson(getIntent().getExtras().getString("product"), ZhenXiangProductBean.DataDTO.MatchResultDTO.class);
        } else if (SettingUtil.getString("KEY_API").equals("18")) {
            cytname = getIntent().getExtras().getString("name");
            cytidcard = getIntent().getExtras().getString("idcard");
            // The name and ID number are read first because the second pass substitutes them into
            // this bean's protocol URLs.
            haoHanProduct = new Gson().fromJson(getIntent().getExtras().getString("product"), HaoHanProductBean.class);
        } else if (SettingUtil.getString("KEY_API").equals("19")) {
            whyProduct = new Gson().fromJson(getIntent().getExtras().getString("product"), WeiHaoYongProductBean.DataDTO.class);
        } else if (SettingUtil.getString("KEY_API").equals("20")) {
            productInfoDTO = new Gson().fromJson(getIntent().getExtras().getString("product"), ApiProductBean.DataDTO.class);
        } else if (SettingUtil.getString("KEY_API").equals("21")) {
            youqianlaiProduct = new Gson().fromJson(getIntent().getExtras().getString("product"), YouQianLaiProductBean.class);
        } else if (SettingUtil.getString("KEY_API").equals("22")) {
            pengYue2ProductBean = new Gson().fromJson(getIntent().getExtras().getString("product"), PengYue2ProductBean.class);
        } else if (SettingUtil.getString("KEY_API").equals("23")) {
            xinhuadaiproduct = new Gson().fromJson(getIntent().getExtras().getString("product"), XinHuaDaiProductBean.DataDTO.class);
        } else if (SettingUtil.getString("KEY_API").equals("24")) {
            xinxiaorong2Product = new Gson().fromJson(getIntent().getExtras().getString("product"), new TypeToken<List<XinXiaoRong2ProductBean.DataDTO>>() {
            }.getType());
        } else if (SettingUtil.getString("KEY_API").equals("25")) {
            renyihualist = new Gson().fromJson(getIntent().getExtras().getString("product"), new TypeToken<List<RenYiHuaProductBean.ProductListDTO>>() {
            }.getType());
        } else if (SettingUtil.getString("KEY_API").equals("26")) {
            // Key "26" also needs a "body" extra; a missing one would leave xinKeTongBody null and
            // the next line would throw.
            xinketongben = new Gson().fromJson(getIntent().getExtras().getString("product"), XinKeTongProductBean.ContractDTO.class);
            xinKeTongBody = new Gson().fromJson(getIntent().getExtras().getString("body"), XinKeTongBody.class);
            // The hashed phone is cleared and the plain stored phone set, so the body carries the
            // phone once, in plain form, before it is encrypted in submit().
            xinKeTongBody.setMd5Mobile(null);
            xinKeTongBody.setMobile(SettingUtil.getString("KEY_PHON"));
        }
        // The button always goes through submit(), which checks the key again to choose the
        // request.
        tv_submit.setOnClickListener(v -> submit());
        // Second pass: set the title and build agreement links from the parsed field. Keys "5" and
        // "9" are absent because their adapters render the titles and links.
        if (SettingUtil.getString("KEY_API").equals("1")) {
            // Key "1" requires match_info and product_info to be present; there is no null check
            // before the name is read.
            tv_name.setText("鸿源小贷" + "-" + productInfoDTO.getMatch_info().getProduct_info().getName());
            if (productInfoDTO.getMatch_info().getAgreement_list() != null && productInfoDTO.getMatch_info().getAgreement_list().size() != 0) {
                // The prefix "点击查看" is 4 characters and the fixed 《个人信息授权书》 9 more; one
                // 《name》 per agreement follows.
                String s = "点击查看《个人信息授权书》";
                for (int i = 0; i < productInfoDTO.getMatch_info().getAgreement_list().size(); i++) {
                    s = s + "《" + productInfoDTO.getMatch_info().getAgreement_list().get(i).getName() + "》";
                }
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                int last = 0;
                // Each span covers one agreement's name, between its 《 and 》.
                for (int i = 0; i < productInfoDTO.getMatch_info().getAgreement_list().size(); i++) {
                    int first;
                    if (i == 0) {
                        // Worked offsets: with agreements "AB" and "CDE" the text is
                        // 点击查看《个人信息授权书》《AB》《CDE》, so "AB" spans 14 to 16 and "CDE" spans 18 to 21.
                        // The fixed 《个人信息授权书》 itself is not linked.
                        first = 14;
                        last = productInfoDTO.getMatch_info().getAgreement_list().get(0).getName().length() + first;
                    } else {
                        // Adds 2 to step over the closing 》 of the previous name and the opening 《
                        // of this one.
                        first = last + 2;
                        last = first + productInfoDTO.getMatch_info().getAgreement_list().get(i).getName().length();
                    }
                    // The loop index is copied to a final local so each span's click handler keeps
                    // its own agreement position.
                    int finalI = i;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // Agreement content is not in the product bean; getxieyi fetches it by
                            // code and opens it only when the server answers with status 1.
                            getxieyi(productInfoDTO.getMatch_info().getAgreement_list().get(finalI).getCode(), productInfoDTO.getMatch_info().getAgreement_list().get(finalI).getName());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Each span draws in the link green without an underline;
                            // super.updateDrawState runs first so other text attributes stay as
                            // the base class sets them.
                            ds.setColor(Color.parseColor("#67C097"));
                            ds.setUnderlineText(false);
                        }
                    }, first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The spannable must be set back on the view; the earlier setText only supplied
                // plain text to copy offsets from.
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("2")) {
            tv_name.setText("鸿源小贷" + "-" + api2Product.getProductName());
            // The agreement field is re-serialised and parsed as a list, and only element 0 is
            // linked. A blank field or an empty list shows no link.
            if (api2Product.getThirdPartyAgreement() != null && !api2Product.getThirdPartyAgreement().toString().isEmpty() && !api2Product.getThirdPartyAgreement().toString().equals("[]")) {
                List<Api2ProductBean.DataDTO.ProductDTO.XieYiBean1> xieyilist = new Gson().fromJson(new Gson().toJson(api2Product.getThirdPartyAgreement()), new TypeToken<List<Api2ProductBean.DataDTO.ProductDTO.XieYiBean1>>() {
                }.getType());
                // Only the first agreement of the parsed list is linked; further entries are
                // ignored.
                String xieyiname = xieyilist.get(0).getName();
                String xieyiurl = xieyilist.get(0).getUrl();
                // The span starts at 4, just after 点击查看, and runs to the end, so the whole name is
                // one link.
                String s = "点击查看" + xieyiname;
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", xieyiurl);
                        bundle.putString("title", xieyiname);
                        startActivity(WebViewActivity.class, bundle);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#67C097"));
                        ds.setUnderlineText(false);
                    }
                }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("6")) {
            // Only the first QHT product is shown; its first protocol becomes the single link.
            tv_name.setText("鸿源小贷" + "-" + qhtlist.get(0).getProductName());
            if (qhtlist.get(0).getUserProtocolVos() != null && qhtlist.get(0).getUserProtocolVos().size() != 0) {
                String s = "点击查看" + qhtlist.get(0).getUserProtocolVos().get(0).getProtocolName();
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        // The URL and title are read from qhtlist again when the link is tapped,
                        // not copied when the span is built.
                        bundle.putString("url", qhtlist.get(0).getUserProtocolVos().get(0).getProtocolUrl());
                        bundle.putString("title", qhtlist.get(0).getUserProtocolVos().get(0).getProtocolName());
                        startActivity(WebViewActivity.class, bundle);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#67C097"));
                        ds.setUnderlineText(false);
                    }
                }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("7")) {
            // Same layout as key "6", but the link target comes from getProtocolValue instead of a
            // URL field.
            tv_name.setText("鸿源小贷" + "-" + wyProduct.get(0).getProductName());
            if (wyProduct.get(0).getUserProtocolVos() != null && wyProduct.get(0).getUserProtocolVos().size() != 0) {
                String s = "点击查看" + wyProduct.get(0).getUserProtocolVos().get(0).getProtocolName();
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", wyProduct.get(0).getUserProtocolVos().get(0).getProtocolValue());
                        bundle.putString("title", wyProduct.get(0).getUserProtocolVos().get(0).getProtocolName());
                        startActivity(WebViewActivity.class, bundle);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#67C097"));
                        ds.setUnderlineText(false);
                    }
                }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("10")) {
            // Key "10" shows only a title; no agreement link is built.
            tv_name.setText("鸿源小贷" + "-" + jiXiangProduct.get(0).getInsuranceProductsName());
        } else if (SettingUtil.getString("KEY_API").equals("11")) {
            // Key "11" has no product data to show; the channel code chooses one of two fixed sets
            // of title, limit and term text. The term text replaces the random applicant count set
            // earlier.
            if (loginBean.getChannel_code().equals("md01")) {
                tv_name.setText("鸿源小贷" + "-" + "豪时投资");
                tv_xieyi.setText("最高可借5万");
                tv_renshu.setText("期限：3-24个月");
            } else {
                tv_name.setText("鸿源小贷" + "-" + "慧借钱包");
                tv_xieyi.setText("江西赣江新区多来点网络小额贷款有限公司");
                tv_renshu.setText("期限3-24个月 年化6%-24%");
            }
        } else if (SettingUtil.getString("KEY_API").equals("12")) {
            tv_name.setText("鸿源小贷" + "-" + llehuaproduct.getProductName());
            // Only a null check; the link is built from the single agreement object's title and
            // link.
            if (llehuaproduct.getAgreement_list() != null) {
                String xieyiname = llehuaproduct.getAgreement_list().getTitle();
                String xieyiurl = llehuaproduct.getAgreement_list().getLink();
                String s = "点击查看" + xieyiname;
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", xieyiurl);
                        bundle.putString("title", xieyiname);
                        startActivity(WebViewActivity.class, bundle);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#67C097"));
                        ds.setUnderlineText(false);
                    }
                }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("13")) {
            // Falls back to the company name when the product name is null; an empty name is still
            // used as is.
            tv_name.setText("鸿源小贷" + "-" + (wei51ProductBean.getProductName() != null ? wei51ProductBean.getProductName() : wei51ProductBean.getCompanyName()));
            if (wei51ProductBean.getProtocolList() != null && wei51ProductBean.getProtocolList().size() != 0) {
                String xieyiname = wei51ProductBean.getProtocolList().get(0).getProtocolName();
                String xieyiurl = wei51ProductBean.getProtocolList().get(0).getProtocolUrl();
                String s = "点击查看" + xieyiname;
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", xieyiurl);
                        bundle.putString("title", xieyiname);
                        startActivity(WebViewActivity.class, bundle);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#67C097"));
                        ds.setUnderlineText(false);
                    }
                }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("15")) {
            tv_name.setText("鸿源小贷" + "-" + (chengyitProduct.get(0).getProductName() != null ? chengyitProduct.get(0).getProductName() : chengyitProduct.get(0).getCompanyName()));
            // Key "15" always shows one fixed agreement link, whatever the product data contains.
            String s = "点击查看" + "《个人信息授权书》";
            tv_xieyi.setText(s);
            tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
            String xieyistring = tv_xieyi.getText().toString();
            SpannableString spannableString = new SpannableString(xieyistring);
            // 设置超链接文本的点击事件
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Bundle bundle = new Bundle();
                    // XieYiActivity receives the user's name under "url", the ID number under
                    // "title" and the first product's uid under "uid".
                    bundle.putString("url", cytname);
                    bundle.putString("title", cytidcard);
                    bundle.putString("uid", chengyitProduct.get(0).getUid());
                    startActivity(XieYiActivity.class, bundle);

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#67C097"));
                    ds.setUnderlineText(false);
                }
            }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_xieyi.setText(spannableString);
        } else if (SettingUtil.getString("KEY_API").equals("16")) {
            // Key "16" shows only a title, again falling back to the company name.
            tv_name.setText("鸿源小贷" + "-" + (youYiProduct.getProductName() != null ? youYiProduct.getProductName() : youYiProduct.getCompanyName()));
        } else if (SettingUtil.getString("KEY_API").equals("17")) {
            // The title uses the first order item's company name; an empty order item list would
            // throw here.
            tv_name.setText("鸿源小贷" + "-" + zhenXiangProduct.getOrderItemList().get(0).getCompanyName());
            // Key "17" also shows one fixed agreement link; its target is built from the match
            // result on tap.
            String s = "点击查看" + "《个人信息授权书》";
            tv_xieyi.setText(s);
            tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
            String xieyistring = tv_xieyi.getText().toString();
            SpannableString spannableString = new SpannableString(xieyistring);
            // 设置超链接文本的点击事件
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Bundle bundle = new Bundle();
                    // Every "{}" in the protocol path is replaced with the first order item's
                    // ID and then appended to the fixed host. For example, "p/{}" with item "A1"
                    // gives host + "p/A1".
                    bundle.putString("url", "https://api.orderpartner.example/" + zhenXiangProduct.getOrderProtocolUrl().replace("{}", zhenXiangProduct.getOrderItemList().get(0).getOrderItemId()));
                    bundle.putString("title", "个人信息授权书");
                    startActivity(WebViewActivity.class, bundle);

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#67C097"));
                    ds.setUnderlineText(false);
                }
            }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_xieyi.setText(spannableString);
        } else if (SettingUtil.getString("KEY_API").equals("18")) {
            // Title from the first listed product, falling back to its company name when the
            // product name is null.
            tv_name.setText("鸿源小贷" + "-" + (haoHanProduct.getList().get(0).getProduct_name() != null ? haoHanProduct.getList().get(0).getProduct_name() : haoHanProduct.getList().get(0).getCompany_name()));
            if (haoHanProduct.getList().get(0).getProtocols() != null && haoHanProduct.getList().get(0).getProtocols().size() != 0) {
                String xieyiname = haoHanProduct.getList().get(0).getProtocols().get(0).getLabel();
                // The protocol URL carries an empty name/idno pair that is filled with the user's
                // data, e.g. "?name=&idno=&t=1" with name A and ID B becomes "?name=A&idno=B&t=1".
                // If that exact substring is absent the URL is used unchanged.
                String finalUrl = haoHanProduct.getList().get(0).getProtocols().get(0).getValue().replace("name=&idno=", "name=" + cytname + "&idno=" + cytidcard);
                String s = "点击查看" + xieyiname;
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", finalUrl);
                        bundle.putString("title", xieyiname);
                        startActivity(WebViewActivity.class, bundle);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#67C097"));
                        ds.setUnderlineText(false);
                    }
                }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("19")) {
            // Same single-link pattern as keys "6" and "7", over the key "19" product's protocol
            // list.
            tv_name.setText("鸿源小贷" + "-" + whyProduct.getProductName());
            if (whyProduct.getUserProtocolVos() != null && whyProduct.getUserProtocolVos().size() != 0) {
                String s = "点击查看" + whyProduct.getUserProtocolVos().get(0).getProtocolName();
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", whyProduct.getUserProtocolVos().get(0).getProtocolValue());
                        bundle.putString("title", whyProduct.getUserProtocolVos().get(0).getProtocolName());
                        startActivity(WebViewActivity.class, bundle);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#67C097"));
                        ds.setUnderlineText(false);
                    }
                }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("20")) {
            tv_name.setText("鸿源小贷" + "-" + productInfoDTO.getMatch_info().getProduct_info().getName());
            // Key "20" mirrors key "1" without the fixed 《个人信息授权书》 prefix, which moves every
            // offset down by 9.
            if (productInfoDTO.getMatch_info().getAgreement_list() != null && productInfoDTO.getMatch_info().getAgreement_list().size() != 0) {
                String s = "点击查看";
                for (int i = 0; i < productInfoDTO.getMatch_info().getAgreement_list().size(); i++) {
                    s = s + "《" + productInfoDTO.getMatch_info().getAgreement_list().get(i).getName() + "》";
                }
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                int last = 0;
                for (int i = 0; i < productInfoDTO.getMatch_info().getAgreement_list().size(); i++) {
                    int first;
                    if (i == 0) {
                        // Index 4 is the first 《, so the first name starts at 5. With "AB" and
                        // "CDE" the spans are 5 to 7 and 9 to 12; the brackets stay outside the
                        // links.
                        first = 5;
                        last = productInfoDTO.getMatch_info().getAgreement_list().get(0).getName().length() + first;
                    } else {
                        first = last + 2;
                        last = first + productInfoDTO.getMatch_info().getAgreement_list().get(i).getName().length();
                    }
                    int finalI = i;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // Same flow as key "1", but through PuDaiHttpPost.
                            getpudaixieyi(productInfoDTO.getMatch_info().getAgreement_list().get(finalI).getCode(), productInfoDTO.getMatch_info().getAgreement_list().get(finalI).getName());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#67C097"));
                            ds.setUnderlineText(false);
                        }
                    }, first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("21")) {
            // tv_xieyi1 carries the agreement links for key "21"; tv_xieyi shows the product and
            // company text instead.
            tv_xieyi1.setVisibility(View.VISIBLE);
            // Type "7" shows the partner's product and company from the bump object; any other
            // type, including null, shows a fixed wallet title and the product's own company.
            if (youqianlaiProduct.getData().getThirdpartyType() != null && youqianlaiProduct.getData().getThirdpartyType().equals("7")) {
                tv_xieyi.setText(youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerProductName() + "(" + youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerCompanyName() + ")");
                tv_name.setText("鸿源小贷" + "-" + youqianlaiProduct.getData().getProductName());
            } else {
                tv_name.setText("鸿源小贷" + "-" + "有钱钱包");
                tv_xieyi.setText(youqianlaiProduct.getData().getProductName() + "(" + youqianlaiProduct.getData().getProductCompany() + ")");
            }
            // The extra products to authorise appear as a list only when there are any. The
            // adapter edits those items' types, which submit() reads.
            if (youqianlaiProduct.getData().getMayAuthProductList() != null && youqianlaiProduct.getData().getMayAuthProductList().size() != 0) {
                lv_product.setVisibility(View.VISIBLE);
                YouQianLaiProdcutAdaptr youQianLaiProdcutAdaptr = new YouQianLaiProdcutAdaptr(youqianlaiProduct.getData().getMayAuthProductList());
                lv_product.setAdapter(youQianLaiProdcutAdaptr);
            }
            // Links are built only when the product has its own protocols; partner protocols are
            // appended inside this block, so partner protocols alone produce no links.
            if (youqianlaiProduct.getData().getProtocols() != null && youqianlaiProduct.getData().getProtocols().size() != 0) {
                String s = "点击查看";
                for (int i = 0; i < youqianlaiProduct.getData().getProtocols().size(); i++) {
                    s = s + "《" + youqianlaiProduct.getData().getProtocols().get(i).getName() + "》";
                }
                // Partner protocol names are appended after the product's own protocols, so the
                // text reads 点击查看 then own names then partner names, each in 《》.
                if (youqianlaiProduct.getData().getThirdpartyType() != null && youqianlaiProduct.getData().getThirdpartyType().equals("7") && youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerProtocolList() != null && youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerProtocolList().size() != 0) {
                    for (int j = 0; j < youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerProtocolList().size(); j++) {
                        s = s + "《" + youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerProtocolList().get(j).getName() + "》";
                    }
                }
                tv_xieyi1.setText(s);
                tv_xieyi1.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi1.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                int last = 0;
                for (int i = 0; i < youqianlaiProduct.getData().getProtocols().size(); i++) {
                    int first;
                    if (i == 0) {
                        // Unlike keys "1" and "20", each span here covers the name with its 《》.
                        // With "AB" and "CDE" the spans are 4 to 8 and 8 to 13, each starting
                        // where the last ended.
                        first = 4;
                        last = youqianlaiProduct.getData().getProtocols().get(0).getName().length() + first + 2;
                    } else {
                        first = last;
                        last = first + youqianlaiProduct.getData().getProtocols().get(i).getName().length() + 2;
                    }
                    int finalI = i;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // Own protocols are fetched by id through getyouqianlaixieyi, which
                            // opens them only on code 200.
                            getyouqianlaixieyi(youqianlaiProduct.getData().getProtocols().get(finalI).getId(), youqianlaiProduct.getData().getProtocols().get(finalI).getName());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#67C097"));
                            ds.setUnderlineText(false);
                        }
                    }, first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (youqianlaiProduct.getData().getThirdpartyType() != null && youqianlaiProduct.getData().getThirdpartyType().equals("7") && youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerProtocolList() != null && youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerProtocolList().size() != 0) {
                    for (int j = 0; j < youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerProtocolList().size(); j++) {
                        int first, finalLast;
                        // last still holds the end of the final own-protocol span, so partner
                        // spans continue from there without a gap.
                        first = last;
                        finalLast = first + youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerProtocolList().get(j).getName().length() + 2;
                        last = finalLast;
                        int finalJ = j;
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                Bundle bundle = new Bundle();
                                // Partner protocols carry their own URL and open directly in the
                                // web view without a server call.
                                bundle.putString("url", youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerProtocolList().get(finalJ).getUrl());
                                bundle.putString("title", youqianlaiProduct.getData().getYqlWholeProcessBumpVO().getPartnerProtocolList().get(finalJ).getName());
                                startActivity(WebViewActivity.class, bundle);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#67C097"));
                                ds.setUnderlineText(false);
                            }
                        }, first, finalLast, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                tv_xieyi1.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("22")) {
            // Key "22" builds the text even without agreements; a null list leaves just 点击查看 with
            // no link, and the plain text set below stays on the view.
            String s = "点击查看";
            tv_name.setText("鸿源小贷" + "-" + pengYue2ProductBean.getProductName());
            // The null check sits in the loop condition, so a null agreement list ends the loop at
            // once instead of throwing.
            for (int j = 0; pengYue2ProductBean.getAgreementList() != null && j < pengYue2ProductBean.getAgreementList().size(); j++) {
                s = s + "《" + pengYue2ProductBean.getAgreementList().get(j).getProtocolName() + "》";
            }
            tv_xieyi.setText(s);
            tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
            String xieyistring = tv_xieyi.getText().toString();
            SpannableString spannableString = new SpannableString(xieyistring);
            Log.e("tag", xieyistring);
            if (pengYue2ProductBean.getAgreementList() != null) {
                int first = 0, second = 0;
                for (int j = 0; j < pengYue2ProductBean.getAgreementList().size(); j++) {
                    if (j == 0) {
                        // Same bracket-inclusive offsets as key "21": the first span starts at 4
                        // and each later span starts at the previous end.
                        first = 4;
                        second = pengYue2ProductBean.getAgreementList().get(j).getProtocolName().length() + first + 2;
                    } else {
                        first = second;
                        second = first + pengYue2ProductBean.getAgreementList().get(j).getProtocolName().length() + 2;
                    }
                    int finalJ = j;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", pengYue2ProductBean.getAgreementList().get(finalJ).getProtocolUrl());
                            bundle.putString("title", pengYue2ProductBean.getAgreementList().get(finalJ).getProtocolName());
                            startActivity(WebViewActivity.class, bundle);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#67C097"));
                            ds.setUnderlineText(false);
                        }
                    }, first, second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("23")) {
            tv_name.setText("鸿源小贷" + "-" + xinhuadaiproduct.getProductName());
            // Like key "12", the agreement is one object, so only a null check is needed.
            if (xinhuadaiproduct.getAgreement_list() != null) {
                String xieyiname = xinhuadaiproduct.getAgreement_list().getTitle();
                String xieyiurl = xinhuadaiproduct.getAgreement_list().getLink();
                String s = "点击查看" + xieyiname;
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", xieyiurl);
                        bundle.putString("title", xieyiname);
                        startActivity(WebViewActivity.class, bundle);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#67C097"));
                        ds.setUnderlineText(false);
                    }
                }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("24")) {
            // Only the first product is shown, and only its first protocol is linked.
            tv_name.setText("鸿源小贷" + "-" + xinxiaorong2Product.get(0).getName());
            if (xinxiaorong2Product.get(0).getProtocolList() != null && xinxiaorong2Product.get(0).getProtocolList().size() != 0) {
                String xieyiname = xinxiaorong2Product.get(0).getProtocolList().get(0).getName();
                String xieyiurl = xinxiaorong2Product.get(0).getProtocolList().get(0).getUrl();
                String s = "点击查看" + xieyiname;
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", xieyiurl);
                        bundle.putString("title", xieyiname);
                        startActivity(WebViewActivity.class, bundle);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#67C097"));
                        ds.setUnderlineText(false);
                    }
                }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("25")) {
            // All protocols of the first product become links, using the bracket-inclusive
            // offsets.
            tv_name.setText("鸿源小贷" + "-" + renyihualist.get(0).getProductName());
            if (renyihualist.get(0).getProtocolList() != null && renyihualist.get(0).getProtocolList().size() != 0) {
                String s = "点击查看";
                for (int i = 0; i < renyihualist.get(0).getProtocolList().size(); i++) {
                    s = s + "《" + renyihualist.get(0).getProtocolList().get(i).getProtocolName() + "》";
                }
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                int last = 0;
                for (int i = 0; i < renyihualist.get(0).getProtocolList().size(); i++) {
                    int first;
                    if (i == 0) {
                        // Worked offsets: protocols "AB" and "CDE" give 点击查看《AB》《CDE》 with spans 4
                        // to 8 and 8 to 13.
                        first = 4;
                        last = renyihualist.get(0).getProtocolList().get(0).getProtocolName().length() + first + 2;
                    } else {
                        first = last;
                        last = first + renyihualist.get(0).getProtocolList().get(i).getProtocolName().length() + 2;
                    }
                    int finalI = i;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", renyihualist.get(0).getProtocolList().get(finalI).getProtocolUrl());
                            bundle.putString("title", renyihualist.get(0).getProtocolList().get(finalI).getProtocolName());
                            startActivity(WebViewActivity.class, bundle);

                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#67C097"));
                            ds.setUnderlineText(false);
                        }
                    }, first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_xieyi.setText(spannableString);
            }
        } else if (SettingUtil.getString("KEY_API").equals("26")) {
            // Every contract item becomes a link, with the same offset rule as keys "21" and "25".
            tv_name.setText("鸿源小贷" + "-" + xinketongben.getProductName());
            if (xinketongben.getContractItems() != null && xinketongben.getContractItems().size() != 0) {
                String s = "点击查看";
                for (int i = 0; i < xinketongben.getContractItems().size(); i++) {
                    s = s + "《" + xinketongben.getContractItems().get(i).getContractName() + "》";
                }
                tv_xieyi.setText(s);
                tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = tv_xieyi.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                int last = 0;
                for (int i = 0; i < xinketongben.getContractItems().size(); i++) {
                    int first;
                    if (i == 0) {
                        // Each span covers 《name》; e.g. one item named "ABC" gives a single span
                        // from 4 to 9 over a 9-character text.
                        first = 4;
                        last = xinketongben.getContractItems().get(0).getContractName().length() + first + 2;
                    } else {
                        first = last;
                        last = first + xinketongben.getContractItems().get(i).getContractName().length() + 2;
                    }
                    int finalI = i;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", xinketongben.getContractItems().get(finalI).getContractUrl());
                            bundle.putString("title", xinketongben.getContractItems().get(finalI).getContractName());
                            startActivity(WebViewActivity.class, bundle);

                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#67C097"));
                            ds.setUnderlineText(false);
                        }
                    }, first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_xieyi.setText(spannableString);
            }
        }
    }

    /**
     * Fetches agreement content for key "1": the agreement code plus the product's form id and
     * product id. On status 1 it opens XieYiActivity with the returned content passed as the "url"
     * extra. Other statuses and errors do nothing, so the tap has no visible effect.
     */
    private void getxieyi(String code, String name) {
        Api1HttpPost.protocol(code, productInfoDTO.getForm_id(), productInfoDTO.getMatch_info().getProduct_id(), new Api1HttpPost.Get<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> result) {
                if (result.getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", name);
                    bundle.putString("url", result.getData().getContent());
                    startActivity(XieYiActivity.class, bundle);
                }
            }

            @Override
            public void error(Throwable t) {

            }
        });
    }

    /**
     * Key "20" counterpart of getxieyi with the same arguments and status check, sent through
     * PuDaiHttpPost.
     */
    private void getpudaixieyi(String code, String name) {
        PuDaiHttpPost.protocol(code, productInfoDTO.getForm_id(), productInfoDTO.getMatch_info().getProduct_id(), new PuDaiHttpPost.Get<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> result) {
                if (result.getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", name);
                    bundle.putString("url", result.getData().getContent());
                    startActivity(XieYiActivity.class, bundle);
                }
            }

            @Override
            public void error(Throwable t) {

            }
        });
    }

    /**
     * Fetches a key "21" own-protocol document by id; only code 200 opens it, and any other answer
     * or an error is silently dropped.
     */
    private void getyouqianlaixieyi(String id, String name) {
        YouQianLaiHttpPost.protocol(id, new YouQianLaiHttpPost.Get<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> result) {
                if (result.getCode() == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", name);
                    bundle.putString("url", result.getData().getContent());
                    startActivity(XieYiActivity.class, bundle);
                }
            }

            @Override
            public void error(Throwable t) {

            }
        });
    }

    /**
     * Starts two independent background calls for key "5": the agreement template by name and the
     * user's uuid. They run in parallel with no ordering between them, and each writes its own
     * field when it returns.
     */
    private void getapi3xieyi(String name) {
        // A null or empty template name is replaced by "InfoEmpower", the same name initView uses
        // for multi-product lists.
        if (name == null || name.isEmpty()) {
            name = "InfoEmpower";
        }
        // A new Retrofit instance is built on each call. The scalars converter makes the body
        // arrive as a raw String, so the template is kept as text with its {$...} placeholders
        // intact.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(getString(R.string.base_url)).addConverterFactory(ScalarsConverterFactory.create()).build();
        Api3HttpUrl api3HttpUrl = retrofit.create(Api3HttpUrl.class);
        // The stored KEY_TOKEN is sent with the template name; a missing token still sends the
        // request.
        api3HttpUrl.agreement(SettingUtil.getString("KEY_TOKEN"), name).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // On a non-2xx response, body() is null, so api3xieyi stays null and the submit and
                // the agreement link show a failure message instead.
                api3xieyi = response.body();
            }

            // A network failure leaves api3xieyi null, which submit() and the list rows treat as
            // not ready.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

        });
        // The uuid call has no parameters here; a failure leaves api3uuid null with the same
        // effect as a missing template.
        Api3HttpPost.me(new Api3HttpPost.Get<Api3MeBean>() {
            @Override
            public void success(Api3MeBean result) {
                api3uuid = result.getUuid();
            }

            @Override
            public void error(Throwable t) {

            }
        });
    }

    /**
     * Shows the loading indicator and then sends the application for the current KEY_API. Every
     * success path opens ProductSuccessActivity with type 2 and an empty json, except the URL
     * redirects for keys "24" and "25". Every branch hides the loading once it has an answer or a
     * failure.
     */
    private void submit() {
        // Loading is shown before the key is checked, so every branch, including key "11" which
        // sends nothing, must hide it.
        showBaseLoading();
        if (SettingUtil.getString("KEY_API").equals("1")) {
            // Key "1" confirms by step id; status 1 counts as success, and otherwise the server's
            // info text is shown. Unlike most keys, this branch does not call MainDian on success.
            Api1HttpPost.confirm(productInfoDTO.getMatch_info().getStep_id(), new Api1HttpPost.Get<BaseBean<LoginBean>>() {
                @Override
                public void success(BaseBean<LoginBean> result) {
                    hideBaseLoading();
                    if (result.getStatus() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast(result.getInfo());
                    }
                }

                @Override
                public void error(Throwable t) {
                    showToast("提交失败，请重试");
                    hideBaseLoading();
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("2")) {
            // Fire-and-forget record call: its result and errors are ignored, and the outcome
            // depends only on setproduct below.
            Api2HttpPost.productRecord(api2Product.getId(), new Api2HttpPost.Get<Api2BaseBean>() {
                @Override
                public void success(Api2BaseBean result) {

                }

                @Override
                public void error(Throwable t) {

                }
            });
            Api2HttpPost.setproduct(api2Product.getId(), new Api2HttpPost.Get<Api2BaseBean>() {
                @Override
                public void success(Api2BaseBean result) {
                    hideBaseLoading();
                    // Key "2" treats code 200 as success and shows the server's message for any
                    // other code.
                    if (result.getCode() == 200) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast(result.getMsg());
                    }
                }

                @Override
                public void error(Throwable t) {
                    showToast("提交失败，请重试");
                    hideBaseLoading();
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("3")) {
            // Key "3" posts the body received in the extras without changes.
            ApiHttpPost.pustproduct(apiBody, new ApiHttpPost.Get<AnXinProductBean>() {
                @Override
                public void success(AnXinProductBean result) {
                    hideBaseLoading();
                    if (result.getCode() == 200) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast(result.getMsg());
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("5")) {
            // The template and the uuid come from getapi3xieyi; without them nothing can be sent.
            if (api3xieyi == null || api3uuid == null) {
                hideBaseLoading();
                showToast("提交失败，请重试");
                return;
            }
            // The body's content field carries the filled-in agreement text rather than a product
            // id.
            Api3Body api3Body = new Api3Body();
            String jigouname = "";
            // Company names for the {$reg_company} placeholder: each product uses its platform
            // company name when present and non-empty, otherwise its platform_product mech name.
            if (list.size() == 1) {
                if (list.get(0).getResult() != null && list.get(0).getResult().getPlatform() != null && list.get(0).getResult().getPlatform().getCompany_name() != null && !list.get(0).getResult().getPlatform().getCompany_name().isEmpty()) {
                    jigouname = list.get(0).getResult().getPlatform().getCompany_name();
                } else {
                    jigouname = list.get(0).getPlatform_product().getMech_name();
                }
            } else {
                // Names are joined with 、 and no separator after the last one, e.g. three products
                // A, B and C give "A、B、C".
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        if (list.get(i).getResult() != null && list.get(i).getResult().getPlatform() != null && list.get(i).getResult().getPlatform().getCompany_name() != null && !list.get(i).getResult().getPlatform().getCompany_name().isEmpty()) {
                            jigouname = jigouname + list.get(i).getResult().getPlatform().getCompany_name();
                        } else {
                            jigouname = jigouname + list.get(i).getPlatform_product().getMech_name();
                        }
                    } else {
                        if (list.get(i).getResult() != null && list.get(i).getResult().getPlatform() != null && list.get(i).getResult().getPlatform().getCompany_name() != null && !list.get(i).getResult().getPlatform().getCompany_name().isEmpty()) {
                            jigouname = jigouname + list.get(i).getResult().getPlatform().getCompany_name() + "、";
                        } else {
                            jigouname = jigouname + list.get(i).getPlatform_product().getMech_name() + "、";
                        }
                    }
                }
            }
            // The filled text is written back to api3xieyi, so after the first submit the
            // placeholders are gone and later uses see the already-filled text.
            api3xieyi = api3xieyi.replace("{$reg_user_phone}", SettingUtil.getString("KEY_PHON"));
            // The date placeholder always takes the first product's updated_at, even when several
            // products are listed.
            api3xieyi = api3xieyi.replace("{$date}", list.get(0).getUpdated_at());
            api3xieyi = api3xieyi.replace("{$reg_user_id}", api3uuid);
            api3xieyi = api3xieyi.replace("{$reg_user_name}", api3name);
            api3xieyi = api3xieyi.replace("{$reg_company}", jigouname);
            Log.e("tagjigou", jigouname);
            Log.e("api3xieyi", api3xieyi);
            api3Body.setContent(api3xieyi);
            // The plan id is always "0"; the selection is identified by info id.
            api3Body.setPlan_id("0");
            api3Body.setInfo_id(api3infoid);
            // The success callback does not inspect the returned list; any successful response
            // counts as submitted.
            Api3HttpPost.pustproduct(api3Body, new Api3HttpPost.Get<List<Object>>() {
                @Override
                public void success(List<Object> result) {
                    MainDian("pushBiaodan");
                    hideBaseLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("json", "");
                    bundle.putInt("type", 2);
                    startActivity(ProductSuccessActivity.class, bundle);
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("6")) {
            ApiQHTBody apiQHTBody = new ApiQHTBody();
            // Only the first QHT product's plan id is confirmed.
            apiQHTBody.setPlanId(qhtlist.get(0).getPlanId());
            Api4HttpPost.confirm(apiQHTBody, new Api4HttpPost.Get<BaseBean<LoginBean>>() {
                @Override
                public void success(BaseBean<LoginBean> result) {
                    hideBaseLoading();
                    // This channel signals success with code 0; any other code gets the generic
                    // failure text.
                    if (result.getCode() == 0) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("7")) {
            ApiWYBody apiWYBody = new ApiWYBody();
            // Same as key "6": only the first plan id, and code 0 means success.
            apiWYBody.setPlanId(wyProduct.get(0).getPlanId());
            Api5HttpPost.confirm(apiWYBody, new Api5HttpPost.Get<BaseBean<LoginBean>>() {
                @Override
                public void success(BaseBean<LoginBean> result) {
                    hideBaseLoading();
                    if (result.getCode() == 0) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("9")) {
            // ids holds every product; ids1 only the products with at least one protocol, which
            // must be agreed first.
            List<Integer> ids = new ArrayList<>();
            List<Integer> ids1 = new ArrayList<>();
            for (int i = 0; i < srProduct.size(); i++) {
                ids.add(srProduct.get(i).getId());
                if (srProduct.get(i).getProtocolList() != null && srProduct.get(i).getProtocolList().size() != 0) {
                    ids1.add(srProduct.get(i).getId());
                }
            }
            if (ids1.size() != 0) {
                // The agreement must be accepted with code 200 before apply is called. Any other
                // code or an error stops there with the failure message.
                Api7HttpPost.xieyiagreement(ids1, new Api7HttpPost.Get<BaseBean>() {
                    @Override
                    public void success(BaseBean result) {
                        if (result.getCode() == 200) {
                            // Apply is only reached from inside the agreement callback, so the two
                            // requests never overlap; loading stays visible across both.
                            Api7HttpPost.apply(ids, new Api7HttpPost.Get<BaseBean<LoginBean>>() {
                                @Override
                                public void success(BaseBean<LoginBean> result) {
                                    hideBaseLoading();
                                    if (result.getCode() == 200) {
                                        MainDian("pushBiaodan");
                                        Bundle bundle = new Bundle();
                                        bundle.putString("json", "");
                                        bundle.putInt("type", 2);
                                        startActivity(ProductSuccessActivity.class, bundle);
                                    } else {
                                        showToast("提交失败，请重试");
                                    }
                                }

                                @Override
                                public void error(Throwable t) {
                                    hideBaseLoading();
                                    showToast("提交失败，请重试");
                                }
                            });
                        } else {
                            hideBaseLoading();
                            showToast("提交失败，请重试");
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("提交失败，请重试");
                    }
                });
            } else {
                // With no protocols anywhere, apply is sent at once.
                Api7HttpPost.apply(ids, new Api7HttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> result) {
                        hideBaseLoading();
                        if (result.getCode() == 200) {
                            MainDian("pushBiaodan");
                            Bundle bundle = new Bundle();
                            bundle.putString("json", "");
                            bundle.putInt("type", 2);
                            startActivity(ProductSuccessActivity.class, bundle);
                        } else {
                            showToast("提交失败，请重试");
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                        hideBaseLoading();
                        showToast("提交失败，请重试");
                    }
                });
            }
        } else if (SettingUtil.getString("KEY_API").equals("10")) {
            // The whole parsed product list is the request payload; code 200 is success.
            JiXiangHttpPost.apply(jiXiangProduct, new JiXiangHttpPost.Get<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    hideBaseLoading();
                    if (result.getCode() == 200) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("11")) {
            // Key "11" makes no request and goes straight to the success screen.
            hideBaseLoading();
            MainDian("pushBiaodan");
            Bundle bundle = new Bundle();
            bundle.putString("json", "");
            bundle.putInt("type", 2);
            startActivity(ProductSuccessActivity.class, bundle);
        } else if (SettingUtil.getString("KEY_API").equals("12")) {
            // pushOrg takes no arguments here; the product shown on screen is not sent.
            LeHuaHttpPost.pushOrg(new LeHuaHttpPost.Get<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    hideBaseLoading();
                    if (result.getCode() == 200) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("13")) {
            // Posts the body taken from the "body" extra; code 200 is success.
            Wei51HttpPost.apply(wei51Body, new Wei51HttpPost.Get<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    hideBaseLoading();
                    if (result.getCode() == 200) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("15")) {
            // Every product is sent as an orgId/planId pair, not just the first one shown in the
            // title.
            ChengYiTBody chengYiTBody = new ChengYiTBody();
            // This local list shadows the key "5" field of the same name inside this branch.
            List<ChengYiTBody.ProductBean> list = new ArrayList<>();
            for (int i = 0; i < chengyitProduct.size(); i++) {
                ChengYiTBody.ProductBean productBean = new ChengYiTBody.ProductBean();
                productBean.setOrgId(chengyitProduct.get(i).getOrgId());
                productBean.setPlanId(chengyitProduct.get(i).getPlanId());
                list.add(productBean);
            }
            chengYiTBody.setList(list);
            ChengYiTHttpPost.apply(chengYiTBody, new ChengYiTHttpPost.Get<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    hideBaseLoading();
                    // This channel signals success with code 1000.
                    if (result.getCode() == 1000) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("16")) {
            // Sends no product data; code 200 is success.
            YouYiHttpPost.apply(new YouYiHttpPost.Get<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    hideBaseLoading();
                    if (result.getCode() == 200) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("17")) {
            // Collects every order item id, which are sent with the order id.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < zhenXiangProduct.getOrderItemList().size(); i++) {
                list.add(zhenXiangProduct.getOrderItemList().get(i).getOrderItemId());
            }
            ZhenXiangHttpPost.apply(zhenXiangProduct.getOrderId(), list, new ZhenXiangHttpPost.Get<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    hideBaseLoading();
                    // Success is rspCode 1, a different field from the code checked by most
                    // branches.
                    if (result.getRspCode() == 1) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("18")) {
            // Authorisation list: every protocol URL of every product, with the empty name/idno
            // pair filled in as in initView.
            List<String> list = new ArrayList<>();
            for (int j = 0; j < haoHanProduct.getList().size(); j++) {
                if (haoHanProduct.getList().get(j).getProtocols() != null && haoHanProduct.getList().get(j).getProtocols().size() != 0) {
                    for (int i = 0; i < haoHanProduct.getList().get(j).getProtocols().size(); i++) {
                        String finalUrl = haoHanProduct.getList().get(j).getProtocols().get(i).getValue().replace("name=&idno=", "name=" + cytname + "&idno=" + cytidcard);
                        list.add(finalUrl);
                    }
                }
            }
            HaoHanBody body = new HaoHanBody();
            body.setTid(haoHanProduct.getTid());
            body.setName(cytname);
            body.setIdno(cytidcard);
            // Authorisation time is the device's current local time in "yyyy-MM-dd HH:mm:ss" form,
            // 19 characters.
            body.setAuthorize_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            body.setAuthorize(list);
            HaoHanHttpPost.apply(body, new HaoHanHttpPost.Get<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    hideBaseLoading();
                    // Code 0 is success.
                    if (result.getCode() == 0) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    // HTTP 422 gets a message asking for a correct name and ID number. Any other
                    // HTTP status only hides loading with no toast. Non-HTTP errors get the
                    // generic failure text.
                    if (t instanceof HttpException) {
                        HttpException httpException = (HttpException) t;
                        int statusCode = 0;
                        if (httpException != null) {
                            statusCode = httpException.code();
                        }
                        if (statusCode == 422) {
                            showToast("请输入正确的姓名和身份证号");
                        }
                    } else {
                        showToast("提交失败，请重试");
                    }
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("19")) {
            WeiHaoYongBody weiHaoYongBody = new WeiHaoYongBody();
            // Only the plan id is sent; code 0 in the dispatch bean is success.
            weiHaoYongBody.setPlanId(whyProduct.getPlanId());
            WeiHaoYongHttpPost.confirm(weiHaoYongBody, new WeiHaoYongHttpPost.Get<WeiHaoYongDispatchBean>() {
                @Override
                public void success(WeiHaoYongDispatchBean result) {
                    hideBaseLoading();
                    if (result.getCode() == 0) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("20")) {
            // Key "20" repeats the key "1" flow through PuDaiHttpPost: confirm by step id, status
            // 1 is success, and otherwise the info text is shown.
            PuDaiHttpPost.confirm(productInfoDTO.getMatch_info().getStep_id(), new PuDaiHttpPost.Get<BaseBean<LoginBean>>() {
                @Override
                public void success(BaseBean<LoginBean> result) {
                    hideBaseLoading();
                    if (result.getStatus() == 1) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast(result.getInfo());
                    }
                }

                @Override
                public void error(Throwable t) {
                    showToast("提交失败，请重试");
                    hideBaseLoading();
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("21")) {
            List<String> protocolIds = new ArrayList<>();
            List<String> productIds = new ArrayList<>();
            // Every own protocol id is sent; partner protocols are not listed here.
            for (int i = 0; i < youqianlaiProduct.getData().getProtocols().size(); i++) {
                protocolIds.add(youqianlaiProduct.getData().getProtocols().get(i).getId());
            }
            // Product ids are only sent when there are extra products. The main product comes
            // first, then each extra product whose type the list row has set to 1. With no extras
            // the list stays empty.
            if (youqianlaiProduct.getData().getMayAuthProductList() != null && youqianlaiProduct.getData().getMayAuthProductList().size() != 0) {
                productIds.add(youqianlaiProduct.getData().getId());
                for (int i = 0; i < youqianlaiProduct.getData().getMayAuthProductList().size(); i++) {
                    if (youqianlaiProduct.getData().getMayAuthProductList().get(i).getType() == 1) {
                        productIds.add(youqianlaiProduct.getData().getMayAuthProductList().get(i).getId());
                    }
                }
            }
            YouQianLaiBody youQianLaiBody = new YouQianLaiBody();
            // Order number is always 0; the serial number ties the request to the earlier match.
            youQianLaiBody.setOrderNum(0);
            youQianLaiBody.setSerialNo(youqianlaiProduct.getData().getSerialNo());
            youQianLaiBody.setProtocolIds(protocolIds);
            youQianLaiBody.setProductIds(productIds);
            YouQianLaiHttpPost.apply(youQianLaiBody, new YouQianLaiHttpPost.Get<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    hideBaseLoading();
                    // Code 200 is success; otherwise the server's message is shown.
                    if (result.getCode() == 200) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast(result.getMsg());
                    }
                }

                @Override
                public void error(Throwable t) {
                    showToast("提交失败，请重试");
                    hideBaseLoading();
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("22")) {
            // Sends no product data; code 200 is success, and otherwise the server's message is
            // shown.
            PengYue2HttpPost.apply(new PengYue2HttpPost.Get<BaseBean<PengYue2ProductBean>>() {
                @Override
                public void success(BaseBean<PengYue2ProductBean> result) {
                    hideBaseLoading();
                    if (result.getCode() == 200) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast(result.getMsg());
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("23")) {
            // Same shape as key "12": no arguments, code 200 is success.
            XinHuaDaiHttpPost.pushOrg(new XinHuaDaiHttpPost.Get<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    hideBaseLoading();
                    if (result.getCode() == 200) {
                        MainDian("pushBiaodan");
                        Bundle bundle = new Bundle();
                        bundle.putString("json", "");
                        bundle.putInt("type", 2);
                        startActivity(ProductSuccessActivity.class, bundle);
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("24")) {
            // Sends the first product's id; code 0 is success.
            XinXiaoRong2HttpPost.pushOrg(xinxiaorong2Product.get(0).getId(), new XinXiaoRong2HttpPost.Get<BaseBean<XinXiaoRong2ApplyBean>>() {
                @Override
                public void success(BaseBean<XinXiaoRong2ApplyBean> result) {
                    hideBaseLoading();
                    if (result.getCode() == 0) {
                        // MainDian runs before the redirect check, so it is recorded whether the
                        // user goes to the returned URL or the success screen.
                        MainDian("pushBiaodan");
                        if (result.getData().getUrl() != null && !result.getData().getUrl().isEmpty()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", result.getData().getUrl());
                            bundle.putString("title", "");
                            startActivity(WebViewActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("json", "");
                            bundle.putInt("type", 2);
                            startActivity(ProductSuccessActivity.class, bundle);
                        }
                    } else {
                        showToast("提交失败，请重试");
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("25")) {
            // Sends the first product's tag. Success needs code 0 and a data result of 1. Result
            // other than 1 shows the fail cause, and a non-zero code shows the message.
            RenYiHuaHttpPost.apply(renyihualist.get(0).getTag(), new RenYiHuaHttpPost.Get<BaseBean<RenYiHuaLoginBean>>() {
                @Override
                public void success(BaseBean<RenYiHuaLoginBean> result) {
                    hideBaseLoading();
                    if (result.getCode() == 0) {
                        MainDian("pushBiaodan");
                        if (result.getData().getResult() == 1) {
                            if (result.getData().getJumpUrl() != null && !result.getData().getJumpUrl().isEmpty()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", result.getData().getJumpUrl());
                                bundle.putString("title", "");
                                startActivity(WebViewActivity.class, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("json", "");
                                bundle.putInt("type", 2);
                                startActivity(ProductSuccessActivity.class, bundle);
                            }
                        } else {
                            showToast(result.getData().getFailCause());
                        }
                    } else {
                        showToast(result.getMsg());
                    }
                }

                @Override
                public void error(Throwable t) {
                    hideBaseLoading();
                    showToast("提交失败，请重试");
                }
            });
        } else if (SettingUtil.getString("KEY_API").equals("26")) {
            // The body is first posted to the testencrypt endpoint, and that response body is forwarded
            // as-is to XinKeTongHttpPost.apply. A failure or a non-2xx response shows the failure
            // message.
            RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(xinKeTongBody));
            // The encrypt endpoint sits under the same base_url resource used by getapi3xieyi.
            Request request = new Request.Builder().url(getString(R.string.base_url) + "third/apply/testencrypt").post(body).build();
            // A new OkHttpClient is created for each submit of this key.
            OkHttpClient client = new OkHttpClient();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    e.printStackTrace();
                    // OkHttp calls back on a background thread, so UI updates are posted to the
                    // main thread.
                    runOnUiThread(() -> {
                        hideBaseLoading();
                        showToast("提交失败，请重试");
                    });
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    if (response.isSuccessful()) {
                        // string() reads the whole body and closes it, so the body cannot be read
                        // again in this callback.
                        String jsonData = response.body().string();
                        // The encrypted response text is passed unchanged as the apply payload;
                        // status 1 is success, and otherwise the result's message is shown.
                        XinKeTongHttpPost.apply(jsonData, new XinKeTongHttpPost.Get<XinKeTongProductBean>() {
                            @Override
                            public void success(XinKeTongProductBean result) {
                                hideBaseLoading();
                                if (result.getStatus() == 1) {
                                    MainDian("pushBiaodan");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("json", "");
                                    bundle.putInt("type", 2);
                                    startActivity(ProductSuccessActivity.class, bundle);
                                } else {
                                    showToast(result.getMessage());
                                }
                            }

                            @Override
                            public void error(Throwable t) {
                                hideBaseLoading();
                                showToast("提交失败，请重试");
                            }
                        });
                    } else {
                        System.err.println("Unexpected code " + response);
                        // Closes the unsuccessful response, which this path never reads.
                        response.close();
                        runOnUiThread(() -> {
                            hideBaseLoading();
                            showToast("提交失败，请重试");
                        });
                    }
                }
            });

        }
    }

    /**
     * Returns a value from 10001 to 99999 whose last digit is never 0. nextInt(90000) + 10000
     * gives 10000 to 99999, and the loop draws again while the number ends in 0, e.g. 45670 is
     * rejected and 45671 kept. A new Random is made per call, so each screen or row bind shows a
     * new value.
     */
    public int generateRandomFiveDigitNumber() {
        Random random = new Random();
        int randomNumber;
        do {
            randomNumber = random.nextInt(90000) + 10000;
        } while (randomNumber % 10 == 0);
        return randomNumber;
    }

    @Override
    protected int setLayout() {
        // Layout inflated by the base class before initView looks up its views.
        return R.layout.activity_apiprodut;
    }

    /**
     * Key "5" rows: title, random applicant count and one agreement link per product. A tap either
     * opens the first platform agreement URL or the locally filled template.
     */
    class ProdcutAdaptr extends BaseAdapter {

        /**
         * Same list object as the activity's key "5" field.
         */
        private List<Api3ProductBean> list;

        public ProdcutAdaptr(List<Api3ProductBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; the rows have no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Standard holder reuse: views are looked up once per inflated row and stored as its
            // tag, so recycled rows skip findViewById.
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(ApiProductActivity.this).inflate(R.layout.adapter_apiproduct, parent, false);
                viewHolder.tv_name = convertView.findViewById(R.id.tv_adapter_apiproduct_name);
                viewHolder.tv_xieyi = convertView.findViewById(R.id.tv_adapter_apiproduct_xieyi);
                viewHolder.tv_rens = convertView.findViewById(R.id.tv_adapter_apiproduct_shenqin);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The count is drawn again on every bind, so it changes when a row scrolls back into
            // view.
            viewHolder.tv_rens.setText("已申请" + generateRandomFiveDigitNumber() + "人");
            Api3ProductBean productBean = list.get(position);
            // The title uses the platform product name when result and platform are present,
            // otherwise the platform_product title.
            if (productBean.getResult() != null && productBean.getResult().getPlatform() != null) {
                viewHolder.tv_name.setText("鸿源小贷" + "-" + productBean.getResult().getPlatform().getProduct_name());
            } else {
                viewHolder.tv_name.setText("鸿源小贷" + "-" + productBean.getPlatform_product().getTitle());
            }
            if (productBean.getResult() != null && productBean.getResult().getPlatform() != null && productBean.getResult().getPlatform().getAgreements() != null && productBean.getResult().getPlatform().getAgreements().size() != 0) {
                // With agreements, the first agreement's name is shown as given; without, a fixed
                // title is used and the tap fills the local template.
                viewHolder.tv_xieyi.setText("点击查看" + productBean.getResult().getPlatform().getAgreements().get(0).getName());
            } else {
                viewHolder.tv_xieyi.setText("点击查看《个人信息授权协议》");
            }
            // Needed for the ClickableSpan below to receive taps inside a list row.
            viewHolder.tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
            String xieyistring = viewHolder.tv_xieyi.getText().toString();
            SpannableString spannableString = new SpannableString(xieyistring);
            // 设置超链接文本的点击事件
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // With no platform agreements, the local template is filled for this product
                    // and shown in XieYiActivity. Otherwise, the first agreement URL opens in
                    // WebViewActivity. The template needs api3xieyi, api3uuid and api3name to be
                    // set already; until they are, the tap shows the failure message.
                    if (productBean.getResult() == null || productBean.getResult().getPlatform() == null || productBean.getResult().getPlatform().getAgreements() == null || productBean.getResult().getPlatform().getAgreements().size() == 0) {
                        if (api3xieyi == null || api3uuid == null) {
                            showToast("网络异常，请稍后重试");
                            return;
                        }
                        // Same placeholders as submit(), but for this row only: its own updated_at
                        // and mech name. The result goes into a local, so api3xieyi is not changed
                        // here.
                        String finalapi3xieyi = api3xieyi.replace("{$reg_user_phone}", SettingUtil.getString("KEY_PHON")).replace("{$date}", productBean.getUpdated_at()).replace("{$reg_user_id}", api3uuid).replace("{$reg_user_name}", api3name).replace("{$reg_company}", productBean.getPlatform_product().getMech_name());
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "个人信息共享授权书");
                        bundle.putString("url", finalapi3xieyi);
                        startActivity(XieYiActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "个人信息共享授权书");
                        // The first agreement's URL opens directly, with no template filling.
                        bundle.putString("url", productBean.getResult().getPlatform().getAgreements().get(0).getUrlX());
                        startActivity(WebViewActivity.class, bundle);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#67C097"));
                    ds.setUnderlineText(false);
                }
            }, 4, xieyistring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tv_xieyi.setText(spannableString);
            return convertView;
        }

        class ViewHolder {
            TextView tv_name, tv_rens, tv_xieyi;
        }
    }

    /**
     * Key "9" rows: each shows its product name and, when present, its first protocol name, which
     * opens the protocol URL on tap.
     */
    class SRProdcutAdaptr extends BaseAdapter {

        /**
         * Same list object as the activity's srProduct.
         */
        private List<SRProductBean.ProductsDTO> list;

        public SRProdcutAdaptr(List<SRProductBean.ProductsDTO> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(ApiProductActivity.this).inflate(R.layout.adapter_apiproduct, parent, false);
                viewHolder.tv_name = convertView.findViewById(R.id.tv_adapter_apiproduct_name);
                viewHolder.tv_xieyi = convertView.findViewById(R.id.tv_adapter_apiproduct_xieyi);
                viewHolder.tv_rens = convertView.findViewById(R.id.tv_adapter_apiproduct_shenqin);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // As in the key "5" rows, the count is redrawn on each bind.
            viewHolder.tv_rens.setText("已申请" + generateRandomFiveDigitNumber() + "人");
            SRProductBean.ProductsDTO productsDTO = list.get(position);
            viewHolder.tv_name.setText("鸿源小贷" + "-" + productsDTO.getName());
            // A product without protocols shows no agreement, even in a recycled row.
            if (productsDTO.getProtocolList() != null && productsDTO.getProtocolList().size() != 0) {
                viewHolder.tv_xieyi.setText(productsDTO.getProtocolList().get(0).getProtocolName());
                // A plain click listener on the whole text view is used here, not a span, since
                // the text is just the protocol name.
                viewHolder.tv_xieyi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "个人信息共享授权书");
                        bundle.putString("url", productsDTO.getProtocolList().get(0).getProtocolUrl());
                        startActivity(WebViewActivity.class, bundle);
                    }
                });
            } else {
                viewHolder.tv_xieyi.setText("");
                viewHolder.tv_xieyi.setOnClickListener(null);
            }
            return convertView;
        }

        class ViewHolder {
            TextView tv_name, tv_rens, tv_xieyi;
        }
    }

    /**
     * Key "21" extra products: each row shows product text, a toggle image bound to the item's
     * type, and its partner protocol links. Toggling edits the shared list that submit() reads.
     */
    class YouQianLaiProdcutAdaptr extends BaseAdapter {

        /**
         * Same list object as youqianlaiProduct's MayAuthProductList.
         */
        private List<YouQianLaiProductBean.DataDTO.MayAuthProduct> list;

        public YouQianLaiProdcutAdaptr(List<YouQianLaiProductBean.DataDTO.MayAuthProduct> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(ApiProductActivity.this).inflate(R.layout.adapter_apiproduct, parent, false);
                viewHolder.tv_name = convertView.findViewById(R.id.tv_adapter_apiproduct_name);
                viewHolder.tv_xieyi = convertView.findViewById(R.id.tv_adapter_apiproduct_xieyi);
                viewHolder.tv_rens = convertView.findViewById(R.id.tv_adapter_apiproduct_shenqin);
                viewHolder.iv_type = convertView.findViewById(R.id.iv_adapter_apiproduct_check);
                viewHolder.tv_xieyi1 = convertView.findViewById(R.id.tv_adapter_apiproduct_xieyi1);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            YouQianLaiProductBean.DataDTO.MayAuthProduct productsDTO = list.get(position);
            // Type "7" rows show the partner product and company; others show a fixed wallet title
            // with the product's own name and company.
            if (productsDTO.getThirdpartyType() != null && productsDTO.getThirdpartyType().equals("7")) {
                viewHolder.tv_name.setText("鸿源小贷" + "-" + productsDTO.getProductName());
                viewHolder.tv_xieyi.setText(productsDTO.getPartnerProductName() + "(" + productsDTO.getPartnerCompanyName() + ")");
            } else {
                viewHolder.tv_name.setText("鸿源小贷" + "-" + "有钱钱包");
                viewHolder.tv_xieyi.setText(productsDTO.getProductName() + "(" + productsDTO.getProductCompany() + ")");
            }
            // Type 0 shows one image and any other type the other; the image reflects whether
            // submit() will include this product.
            if (productsDTO.getType() == 0) {
                viewHolder.iv_type.setImageResource(R.mipmap.oppo_check);
            } else {
                viewHolder.iv_type.setImageResource(R.mipmap.baijiantou);
            }
            // Toggles between 0 and 1 on the activity's list at this position; any non-zero type
            // becomes 0. notifyDataSetChanged rebinds so the image updates, and submit() includes
            // only items left at 1.
            viewHolder.iv_type.setOnClickListener((v) -> {
                if (productsDTO.getType() == 0) {
                    youqianlaiProduct.getData().getMayAuthProductList().get(position).setType(1);
                } else {
                    youqianlaiProduct.getData().getMayAuthProductList().get(position).setType(0);
                }
                notifyDataSetChanged();
            });
            // The partner protocol line is built only when the item has partner protocols;
            // otherwise it is hidden so a recycled row does not keep stale links.
            if (productsDTO.getPartnerProtocolList() != null && productsDTO.getPartnerProtocolList().size() != 0) {
                String s = "点击查看";
                for (int j = 0; j < productsDTO.getPartnerProtocolList().size(); j++) {
                    s = s + "《" + productsDTO.getPartnerProtocolList().get(j).getName() + "》";
                }
                viewHolder.tv_xieyi1.setVisibility(View.VISIBLE);
                viewHolder.tv_xieyi1.setText(s);
                viewHolder.tv_xieyi1.setMovementMethod(LinkMovementMethod.getInstance()); // 设置支持超链接点击事件
                String xieyistring = viewHolder.tv_xieyi1.getText().toString();
                SpannableString spannableString = new SpannableString(xieyistring);
                // 设置超链接文本的点击事件
                int last = 0;
                for (int i = 0; i < productsDTO.getPartnerProtocolList().size(); i++) {
                    int first;
                    if (i == 0) {
                        // Offsets follow the key "21" rule: each span covers 《name》, starting at 4
                        // and then at the previous span's end.
                        first = 4;
                        last = productsDTO.getPartnerProtocolList().get(0).getName().length() + first + 2;
                    } else {
                        first = last;
                        last = first + productsDTO.getPartnerProtocolList().get(i).getName().length() + 2;
                    }
                    int finalI = i;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Bundle bundle = new Bundle();
                            // Each partner protocol opens its own URL in the web view with its
                            // name as title.
                            bundle.putString("title", productsDTO.getPartnerProtocolList().get(finalI).getName());
                            bundle.putString("url", productsDTO.getPartnerProtocolList().get(finalI).getUrl());
                            startActivity(WebViewActivity.class, bundle);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#67C097"));
                            ds.setUnderlineText(false);
                        }
                    }, first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                viewHolder.tv_xieyi1.setText(spannableString);
            } else {
                viewHolder.tv_xieyi1.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            TextView tv_name, tv_rens, tv_xieyi, tv_xieyi1;
            ImageView iv_type;
        }
    }
}
