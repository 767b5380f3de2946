/*
 * Shows a home screen of loan products in a RecyclerView, with a header row that holds a banner
 * and a footer row that holds a tappable disclaimer link. On resume, a chain of network calls gets
 * a token if none is stored, reads an app config flag and then an A/B flag. Depending on the
 * answers, it either loads a product list into the adapter or wires the banner to open an
 * information form. The fields abTestFlag, showTable, listSkipType and jrtjList carry state
 * between these callbacks, the refresh listener, the banner click handler and the EventBus
 * subscriber that handles row taps. Tapping the banner or a row moves that product to the end of
 * the list, so a different product heads the banner. Location helpers resolve a city name from the
 * last GPS fix or from an IP lookup.
 */
package com.torribex.qm.ui.main.mainB;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.torribex.qm.R;
import com.torribex.qm.Utils.SettingUtil;
import com.torribex.qm.Utils.UniversalItemDecoration;
import com.torribex.qm.apiurl2.Api2BaseBean;
import com.torribex.qm.apiurl2.Api2HttpPost;
import com.torribex.qm.apiurl23.LiuZiBean;
import com.torribex.qm.apiurl23.RenYiHuaHttpPost;
import com.torribex.qm.apiurl23.RenYiHuaProductBean;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.bean.ProductListBean;
import com.torribex.qm.event.SubmitEvent;
import com.torribex.qm.ui.Dialog.HomeDialog;
import com.torribex.qm.ui.WebViewActivity;
import com.torribex.qm.ui.adapter.CommonAdapter;
import com.torribex.qm.ui.adapter.ViewHolder;
import com.torribex.qm.ui.base.BaseFragemnt;
import com.torribex.qm.ui.info.ApiProductActivity;
import com.torribex.qm.ui.info.NewInfoActivity;
import com.torribex.qm.ui.login.LoginActivity;
import com.torribex.qm.ui.product.ProductSuccessActivity;
import com.torribex.qm.url.HttpPost;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeVipFragment extends BaseFragemnt {
    private HomeDialog homeDialog;
    private OptionsPickerView pvOptions;
    RecyclerView rcl_remen;

    SwipeRefreshLayout sw_ref;
    ImageView iv_banner;
    TextView tv_name;
    TextView tv_dc;
    /**
     * Set from every successful product list response. submitEvent reads it: 1 opens the product
     * detail screen, and any other value records a click and opens a web page.
     */
    private int listSkipType;
    TextView ll_remen;
    /**
     * Set once in initView and compared in the refresh listener, in onResume and when binding a
     * product list to pick channel-specific behaviour.
     */
    String channels;
    private View headerView, footerView;
    private LinearLayout ll_api;
    private TextView rl_banner;
    private CommonAdapter<ProductListBean.ProductListDTO> remenadapter;
    /**
     * jrtjList is the product order currently on screen, and listproduct replaces it with a
     * reordered copy. uerclickcenterlist is filled by initBannersclick and is not read anywhere in
     * this class.
     */
    private List<ProductListBean.ProductListDTO> jrtjList, uerclickcenterlist;
    /**
     * Starts at 1, so until a getab response arrives a pull-to-refresh on the non-YYB channels
     * does not reload. A server value of 0 selects the initBanners list.
     */
    private int abTestFlag = 1;
    /**
     * Replacement names applied by index to the first products when the channel matches. Products
     * past the end of this array keep their server names.
     */
    private String[] namelist = {"优信管家", "趣呗", "易金融", "移动白条", "E分期", "滴水贷", "随时贷", "八戒金服", "51车信贷", "悄悄花"};

    private LocationManager locationManager;
    private Location location;
    /**
     * Stays empty until location() or ipcity() produces a city name.
     */
    private String city = "";
    private String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private int showTable = 1;

    @Override
    protected int setLayout() {
        return R.layout.fragment_viphome;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Paired with the unregister in onDestroy. Without this registration, submitEvent would
        // never receive the row taps posted by the adapter.
        EventBus.getDefault().register(this);
        rcl_remen = view.findViewById(R.id.rcl_home_fragment_remen);
        sw_ref = view.findViewById(R.id.swf_home);
        channels = "VIVO";
        // The picker and the dialog are built here against the host activity. The dialog's click
        // callback opens HomeActivity.
        homeDialog = new HomeDialog(getActivity());
        pvOptions = new OptionsPickerView(getActivity());
        homeDialog.setClickTiclketl(new HomeDialog.ClickTiclket() {
            @Override
            public void click() {
                startActivity(HomeActivity.class);
            }
        });
        // Inflated with no parent because the adapter adds it as its first row. The views found
        // below therefore live inside the list, not in the fragment layout.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.homeheardviewb, null);
        ll_api = headerView.findViewById(R.id.ll_homevip_api);
        tv_dc = headerView.findViewById(R.id.tv_homevip_dc);
        tv_name = headerView.findViewById(R.id.tv_home_fragment_name);

        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_item_list_fooder, null);

        TextView mianze = footerView.findViewById(R.id.tv_home_item_list_fooder_mianze);
        // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod, so this
        // must stay for the disclaimer link to work.
        mianze.setMovementMethod(LinkMovementMethod.getInstance());
        String text = mianze.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // The span covers the last six characters of the footer text. For example, a 20-character
        // text makes characters 14 to 19 open MianZheShenMingActivity in a custom colour without
        // an underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(MianZheShenMingActivity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#165DFF"));//设置文字颜色
                ds.setUnderlineText(false);//不显示下划线
            }
        }, text.length() - 6, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mianze.setText(spannableString);

        rl_banner = headerView.findViewById(R.id.rl_home_fragment_banner);
        // Must run after headerView and footerView are inflated, because it attaches both to the
        // adapter before the adapter is set on the RecyclerView.
        remenAdapter();

        // Pull-to-refresh only reloads when a list is shown: on YYB either list by abTestFlag; on
        // other channels only when abTestFlag and showTable are both 0. Otherwise the spinner is
        // just stopped so it does not spin forever.
        sw_ref.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (channels.equals("YYB")) {
                    if (abTestFlag == 0) {
                        initBanners();
                    } else {
                        getAproduct();
                    }
                } else {
                    if (abTestFlag == 0 && showTable == 0) {
                        initBanners();
                    } else {
                        if (sw_ref.isRefreshing()) {
                            sw_ref.setRefreshing(false);
                        }
                    }
                }
            }
        });

        // On this channel the A/B flag is fetched straight away here instead of through the
        // onResume chain. Code 0 picks the list loader from the flag, while 401 or 33 sends the
        // user to login and finishes the host activity.
        if (channels.equals("YYB")) {
            ll_api.setVisibility(View.VISIBLE);
            tv_dc.setVisibility(View.GONE);

            HttpPost.getab(new HttpPost.Get<BaseBean<LoginBean>>() {
                @Override
                public void success(BaseBean<LoginBean> success) {
                    if (success.getCode() == 0) {
                        // Stored so that later pull-to-refresh calls pick the same list loader as
                        // this first load.
                        abTestFlag = success.getData().getAb();
                        if (success.getData().getAb() == 0) {
                            initBanners();
                        } else {
                            getAproduct();
                        }
                    } else if (success.getCode() == 401 || success.getCode() == 33) {
                        startActivity(LoginActivity.class);
                        getActivity().finish();
                    }
                }

                @Override
                public void error(Throwable throwable) {

                }
            });

        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the token/config/A/B chain and the banner listener it installs
        // are rebuilt each time the fragment returns to the foreground.
        super.onResume();
        //不是应用宝
        if (!channels.equals("YYB")) {

            // With no stored token, one is fetched and saved under KEY_HTTOKEN before appConf is
            // called. A failed token request or a non-zero code falls back to isshowtable.
            if (SettingUtil.getString("KEY_HTTOKEN").isEmpty()) {
                HttpPost.getToken(new HttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> success) {
                        if (success.getCode() == 0) {
                            SettingUtil.pullString("KEY_HTTOKEN", success.getData().getToken());
                            HttpPost.appConf(new HttpPost.Get<BaseBean<LoginBean>>() {
                                @Override
                                public void success(BaseBean<LoginBean> success) {
                                    // A showTable of 0 leads to the A/B check. Any other value
                                    // goes to isshowtable, which may still reach getab if a submit
                                    // time is stored.
                                    if (success.getData().getShowTable() == 0) {
                                        // showTable is only ever set to 0; it stays at its
                                        // initial 1 otherwise, which keeps pull-to-refresh from
                                        // reloading.
                                        showTable = success.getData().getShowTable();
                                        getab();
                                    } else {
                                        isshowtable();
                                    }
                                }

                                // After a fresh token, an appConf failure goes straight to getab.
                                // On the stored-token path the same failure falls back to
                                // isshowtable instead.
                                @Override
                                public void error(Throwable throwable) {
                                    getab();
                                }
                            });
                        } else {
                            isshowtable();
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        isshowtable();
                    }
                });
            } else {
                // A token is already stored, so only the config flag is requested. It is handled
                // the same way as in the branch above, except for the error case.
                HttpPost.appConf(new HttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> success) {
                        if (success.getData().getShowTable() == 0) {
                            showTable = success.getData().getShowTable();
                            getab();
                        } else {
                            isshowtable();
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        isshowtable();
                    }
                });
            }
        }
    }

    /**
     * With a non-empty KEY_TIJIAOTIEM value the A/B check runs. Otherwise the header is put into
     * form mode, where tv_dc is hidden and the banner opens NewInfoActivity.
     */
    private void isshowtable() {
        if (!SettingUtil.getString("KEY_TIJIAOTIEM").isEmpty()) {
            getab();
        } else {
            ll_api.setVisibility(View.VISIBLE);
            tv_dc.setVisibility(View.GONE);
            rl_banner.setOnClickListener(v -> {
                // The tracking call is fire-and-forget: both callbacks are empty and the activity
                // starts without waiting for the reply.
                HttpPost.maidian(SettingUtil.getString("KEY_TOKEN"), "shenqing", new HttpPost.Get<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> success) {

                    }

                    @Override
                    public void error(Throwable throwable) {

                    }
                });
                startActivity(NewInfoActivity.class);
            });
        }
    }

    /**
     * With result code 0, an ab of 0 shows tv_dc and loads both product lists, and any other ab
     * puts the banner into form mode. A non-zero code changes nothing, and a network error falls
     * back to form mode.
     */
    private void getab() {
        HttpPost.getab(new HttpPost.Get<BaseBean<LoginBean>>() {
            @Override
            public void success(BaseBean<LoginBean> success) {
                if (success.getCode() == 0) {
                    abTestFlag = success.getData().getAb();
                    if (success.getData().getAb() == 0) {
                        ll_api.setVisibility(View.GONE);
                        tv_dc.setVisibility(View.VISIBLE);
                        initBanners();
                        initBannersclick();
                    } else {
                        ll_api.setVisibility(View.VISIBLE);
                        tv_dc.setVisibility(View.GONE);
                        rl_banner.setOnClickListener(v -> {
                            HttpPost.maidian(SettingUtil.getString("KEY_TOKEN"), "shenqing", new HttpPost.Get<BaseBean<LoginBean>>() {
                                @Override
                                public void success(BaseBean<LoginBean> success) {

                                }

                                @Override
                                public void error(Throwable throwable) {

                                }
                            });
                            // When KEY_API equals "25" the banner first asks iscapital. If its
                            // data is false, NewInfoActivity opens; if true, capital is requested
                            // and its answer picks between ApiProductActivity and
                            // ProductSuccessActivity.
                            if (SettingUtil.getString("KEY_API").equals("25")) {
                                RenYiHuaHttpPost.iscapital(new RenYiHuaHttpPost.Get<LiuZiBean>() {
                                    @Override
                                    public void success(LiuZiBean success) {

                                        if (success.isData()) {
                                            RenYiHuaHttpPost.capital(new RenYiHuaHttpPost.Get<BaseBean<RenYiHuaProductBean>>() {
                                                @Override
                                                public void success(BaseBean<RenYiHuaProductBean> success) {
                                                    if (success.getCode() == 0) {

                                                        // Only result 1 with a non-empty product list opens
                                                        // ApiProductActivity, passing the list as JSON under
                                                        // "product". Every other outcome, including a
                                                        // non-zero code, opens ProductSuccessActivity with
                                                        // an empty "json" and type 2.
                                                        if (success.getData().getResult() == 1 && success.getData().getProductList() != null && success.getData().getProductList().size() != 0) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("product", new Gson().toJson(success.getData().getProductList()));
                                                            startActivity(ApiProductActivity.class, bundle);
                                                        } else {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("json", "");
                                                            bundle.putInt("type", 2);
                                                            startActivity(ProductSuccessActivity.class, bundle);
                                                        }
                                                    } else {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("json", "");
                                                        bundle.putInt("type", 2);
                                                        startActivity(ProductSuccessActivity.class, bundle);
                                                    }
                                                }

                                                @Override
                                                public void error(Throwable throwable) {
                                                    // A failed capital request only shows a toast, so
                                                    // the user stays on this screen.
                                                    Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        } else {
                                            startActivity(NewInfoActivity.class);
                                        }
                                    }

                                    @Override
                                    public void error(Throwable throwable) {
                                        Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                startActivity(NewInfoActivity.class);
                            }
                        });
                    }
                }
            }

            @Override
            public void error(Throwable throwable) {
                // If the A/B request fails, the header falls back to the same form mode that
                // isshowtable sets up.
                ll_api.setVisibility(View.VISIBLE);
                tv_dc.setVisibility(View.GONE);
                rl_banner.setOnClickListener(v -> {
                    HttpPost.maidian(SettingUtil.getString("KEY_TOKEN"), "shenqing", new HttpPost.Get<BaseBean<LoginBean>>() {
                        @Override
                        public void success(BaseBean<LoginBean> success) {

                        }

                        @Override
                        public void error(Throwable throwable) {

                        }
                    });
                    startActivity(NewInfoActivity.class);
                });
            }
        });
    }

    /**
     * Same flow as initBanners, except that the product list is requested with argument 1 instead
     * of 0. Both loaders write jrtjList and listSkipType and replace the banner listener.
     */
    private void getAproduct() {

        HttpPost.getProductList(1,new HttpPost.Get<BaseBean<ProductListBean>>() {
            @Override
            public void success(BaseBean<ProductListBean> success) {
                // The spinner is stopped at the start of both callbacks, so the refresh indicator
                // ends whether the request succeeds, returns a bad code or fails.
                if (sw_ref.isRefreshing()) {
                    sw_ref.setRefreshing(false);
                }
                if (success.getCode() == 0) {
                    listSkipType = success.getData().getListSkipType();
                    // An empty or null list returns early, leaving the earlier list, header name
                    // and banner listener as they were.
                    if (success.getData().getProductList() == null || success.getData().getProductList().size() == 0)
                        return;
                    jrtjList = success.getData().getProductList();
                    if (channels.equals("VIVO")) {
                        // For example, with 12 products the first 10 take the names from namelist
                        // by index, and products 11 and 12 keep their own names.
                        for (int i = 0; i < jrtjList.size(); i++) {
                            if (i < namelist.length) {
                                jrtjList.get(i).setName(namelist[i]);
                            }
                        }
                    }

                    // The adapter is emptied and refilled with the new list, so rows from an
                    // earlier load do not remain.
                    remenadapter.clearn().addAll(jrtjList).notifyDataSetChanged();

                    // The first product in the list headlines the banner.
                    tv_name.setText(jrtjList.get(0).getName());

                    // The listener keeps this response for its banner skip type but reads jrtjList
                    // at click time. After any reordering, it therefore acts on whichever product
                    // is first at that moment.
                    rl_banner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String title = jrtjList.get(0).getName();
                            // A skip type of 0 records the click and opens the returned URL in
                            // WebViewActivity. Code 33 sends the user to login and finishes the
                            // host activity, and other codes do nothing.
                            if (success.getData().getBannerSkipType() == 0) { //banner点击 0添加点击记录并打开网页 否则调用产品详情
                                HttpPost.addRecord(jrtjList.get(0).getProductId(), new HttpPost.Get<BaseBean<LoginBean>>() {
                                    @Override
                                    public void success(BaseBean<LoginBean> success) {
                                        if (success.getCode() == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", title);
                                            bundle.putString("url", success.getData().getUrl());
                                            startActivity(WebViewActivity.class, bundle);
                                        } else if (success.getCode() == 33) {
                                            startActivity(LoginActivity.class);
                                            getActivity().finish();
                                        }
                                    }

                                    @Override
                                    public void error(Throwable throwable) {

                                    }
                                });
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", jrtjList.get(0).getProductId());
                                bundle.putString("name", jrtjList.get(0).getName());
                                startActivity(DCProductDetailsActivity.class, bundle);
                            }
                            // Runs right after the navigation starts and moves the banner product
                            // to the end. For example, [A,B,C] becomes [B,C,A], and the banner
                            // then shows B.
                            listproduct(0);
                        }
                    });
                } else {
                    // Any non-zero code opens login without finishing the host activity, unlike
                    // the code 33 handling in the click paths.
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void error(Throwable throwable) {
                if (sw_ref.isRefreshing()) {
                    sw_ref.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * Loads the list requested with argument 0 and binds it the same way getAproduct does. It runs
     * from getab when ab is 0, and from pull-to-refresh.
     */
    private void initBanners() {

        HttpPost.getProductList(0,new HttpPost.Get<BaseBean<ProductListBean>>() {
            @Override
            public void success(BaseBean<ProductListBean> success) {
                if (sw_ref.isRefreshing()) {
                    sw_ref.setRefreshing(false);
                }

                if (success.getCode() == 0) {
                    listSkipType = success.getData().getListSkipType();

                    if (success.getData().getProductList() == null || success.getData().getProductList().size() == 0)
                        return;
                    jrtjList = success.getData().getProductList();

                    if (channels.equals("VIVO")) {
                        for (int i = 0; i < jrtjList.size(); i++) {
                            if (i < namelist.length) {
                                jrtjList.get(i).setName(namelist[i]);
                            }
                        }
                    }
                    remenadapter.clearn().addAll(jrtjList).notifyDataSetChanged();
                    tv_name.setText(jrtjList.get(0).getName());

                    rl_banner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String title = jrtjList.get(0).getName();
                            if (success.getData().getBannerSkipType() == 0) { //banner点击 0添加点击记录并打开网页 否则调用产品详情
                                HttpPost.addRecord(jrtjList.get(0).getProductId(), new HttpPost.Get<BaseBean<LoginBean>>() {
                                    @Override
                                    public void success(BaseBean<LoginBean> success) {
                                        if (success.getCode() == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", title);
                                            bundle.putString("url", success.getData().getUrl());
                                            startActivity(WebViewActivity.class, bundle);
                                        } else if (success.getCode() == 33) {
                                            startActivity(LoginActivity.class);
                                            getActivity().finish();
                                        }
                                    }

                                    @Override
                                    public void error(Throwable throwable) {

                                    }
                                });
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", jrtjList.get(0).getProductId());
                                bundle.putString("name", jrtjList.get(0).getName());
                                startActivity(DCProductDetailsActivity.class, bundle);
                            }
                            listproduct(0);
                        }
                    });
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void error(Throwable throwable) {
                if (sw_ref.isRefreshing()) {
                    sw_ref.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Stores the user-click product list. An empty or null list leaves the earlier value in place,
     * and a non-zero code opens login.
     */
    private void initBannersclick() {
        HttpPost.productListUserClick(new HttpPost.Get<BaseBean<ProductListBean>>() {
            @Override
            public void success(BaseBean<ProductListBean> success) {
                if (success.getCode() == 0) {
                    if (success.getData().getProductList() == null || success.getData().getProductList().size() == 0)
                        return;
                    uerclickcenterlist = success.getData().getProductList();
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void error(Throwable throwable) {

            }
        });
    }

    /**
     * Attaches a vertical layout, a divider decoration and the adapter, and keeps the adapter in
     * remenadapter for the list loaders and listproduct to refill.
     */
    public void setReMenAdapter(CommonAdapter<ProductListBean.ProductListDTO> remenAdapter) {
        rcl_remen.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcl_remen.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                // No divider below the first row, which is the header view; every later row gets a
                // 2-pixel bottom strip in the trasion colour.
                if (position == 0) {
                    return null;
                }
                decoration.bottom = 2;
                // The colour is read for each row when decorations are computed, using the trasion
                // colour resource.
                decoration.decorationColor = getResources().getColor(R.color.trasion);

                return decoration;

            }
        });
        rcl_remen.setAdapter(remenAdapter);
        this.remenadapter = remenAdapter;
    }

    public void remenAdapter() {
        // Each product row shows the name, the maximum amount, a loan-term range, the minimum rate
        // with a percent sign, an applicant count and a logo loaded with Glide.
        CommonAdapter<ProductListBean.ProductListDTO> remenAdapter = new CommonAdapter<ProductListBean.ProductListDTO>(R.layout.item_remen_b_home) {
            @Override
            public void convert(ViewHolder holder, ProductListBean.ProductListDTO dataBean, int position) {
                holder.setText(R.id.tv_item_remen_home_name, dataBean.getName());
                holder.setText(R.id.tv_item_remen_home_money, String.valueOf(dataBean.getMoneyMax()));
                // A term above 30 days is shown in months using integer division, otherwise in
                // days. For example, dayMin 15 and dayMax 90 give 15 days to 3 months, 30 stays as
                // 30 days, and 45 becomes 1 month.
                holder.setText(R.id.tv_item_remen_home_qixian, (dataBean.getDayMin() > 30 ? dataBean.getDayMin() / 30 + "月" : dataBean.getDayMin() + "天") + "-" +
                        (dataBean.getDayMax() > 30 ? dataBean.getDayMax() / 30 + "月" : dataBean.getDayMax() + "天"));
                holder.setText(R.id.tv_item_remen_home_lilvtype, "日利率 ");
                holder.setText(R.id.tv_item_remen_home_lilv, dataBean.getRateMin() + "%");
                holder.setText(R.id.tv_item_remen_home_renshu, dataBean.getLoanNum() + "人已成功申请");
                Glide.with(getActivity()).load(dataBean.getImgUrl()).into((ImageView) holder.getView(R.id.iv_item_remen_home_logo));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row click is posted through EventBus, and submitEvent then chooses
                        // the destination on the main thread from listSkipType.
                        EventBus.getDefault().post(new SubmitEvent(dataBean.getProductId(), dataBean.getImgUrl(), dataBean.getName()));
                        // The position passed here is the data index from convert (the header
                        // not counted), so it is the tapped item's index in jrtjList.
                        listproduct(position);
                    }
                });
            }
        };
        // The header and footer must be added before the adapter is attached in setReMenAdapter, so
        // the first row is the header containing tv_name, tv_dc, ll_api and the banner, and the last
        // row is the footer with the disclaimer link.
        remenAdapter.addHeaderView(headerView);
        remenAdapter.addFooterView(footerView);

        // The adapter is attached only after the header and footer are added.
        setReMenAdapter(remenAdapter);
    }

    /**
     * With listSkipType 1 the product detail screen opens with the id and name. Otherwise the
     * click is recorded and the returned URL opens in WebViewActivity, and code 33 forces login
     * and finishes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitEvent(SubmitEvent submitEvent) {
        if (listSkipType == 1) {//调用产品详情
            Bundle bundle = new Bundle();
            bundle.putInt("id", submitEvent.id);
            bundle.putString("name", submitEvent.title);
            startActivity(DCProductDetailsActivity.class, bundle);
        } else {
            HttpPost.addRecord(submitEvent.id, new HttpPost.Get<BaseBean<LoginBean>>() {
                @Override
                public void success(BaseBean<LoginBean> success) {
                    if (success.getCode() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", submitEvent.title);
                        bundle.putString("url", success.getData().getUrl());
                        startActivity(WebViewActivity.class, bundle);
                    } else if (success.getCode() == 33) {
                        startActivity(LoginActivity.class);
                        getActivity().finish();
                    }
                }

                @Override
                public void error(Throwable throwable) {

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, pairing with the register in initView, so the bus stops
        // delivering row taps to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Moves the product at index p to the end and keeps the others in order, then rebinds the
     * adapter and the banner name. jrtjList must be loaded and p must be a valid index. For
     * example, p=1 on [A,B,C] gives [A,C,B], and the banner keeps A.
     */
    private void listproduct(int p) {
        List<ProductListBean.ProductListDTO> listDTOS = new ArrayList<>();
        for (int i = 0; i < jrtjList.size(); i++) {
            if (i != p) {
                listDTOS.add(jrtjList.get(i));
            }
        }
        listDTOS.add(jrtjList.get(p));
        // jrtjList now refers to this new list rather than the list from the response, so later
        // banner clicks read the reordered order.
        jrtjList = listDTOS;
        tv_name.setText(listDTOS.get(0).getName());

        remenadapter.clearn().addAll(listDTOS).notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Returns 1 as soon as any permission in the array is not granted, and 0 only if all are
     * granted. For example, coarse granted but fine denied gives 1.
     */
    private int checkPermissions(String[] permissions) {

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * If a location permission is missing, it asks for both with request code 10000 and meanwhile
     * fills city from the IP lookup. The grant is handled in onRequestPermissionsResult.
     */
    private void applyPermiss() {
        if (checkPermissions(locationPermissions) == 1) {
            ActivityCompat.requestPermissions(getActivity(), locationPermissions, 10000);
            ipcity();
        } else {
            location();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current permission state again instead of reading grantResults, and calls
        // location() only when both permissions are now granted.
        if (requestCode == 10000) {
            if (checkPermissions(locationPermissions) != 1) {
                location();
            }
        }

    }

    /**
     * Uses only the last known GPS fix and requests no new update. A missing fix falls back to the
     * IP lookup, and missing permissions return without changing city.
     */
    private void location() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            Geocoder geocoder = new Geocoder(getActivity());
            List<Address> addresses = null;
            try {
                // A geocoder IOException leaves addresses null, so city keeps its earlier value.
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && addresses.size() != 0) {
                Address address = addresses.get(0);

                int maxLineIndex = address.getMaxAddressLineIndex();

                String province = address.getAdminArea();
                String city1 = address.getLocality();
                if (province.endsWith("市")) {
                    province.replace("市", "省");
                }
                // A trailing character matching the checked suffix is replaced with a space, which
                // trim then removes. For example, a four-character name ending in it becomes three
                // characters in city.
                if (city1.endsWith("市")) {
                    StringBuilder sb = new StringBuilder(city1);
                    sb.setCharAt(sb.length() - 1, ' ');
                    city1 = sb.toString();
                }
                city = city1.trim();
                // Logs the first address line, and the second one too when the address has lines
                // up to index 2 or more.
                Log.e("tagggglocation", maxLineIndex >= 2 ? address.getAddressLine(0) + " " + address.getAddressLine(1) : address.getAddressLine(0));

            }
        } else {
            ipcity();
        }
    }

    private void ipcity() {
        // Only a response code of 200 updates city. Other codes and errors leave it unchanged.
        Api2HttpPost.getCityByChannelAndIp(new Api2HttpPost.Get<Api2BaseBean>() {
            @Override
            public void success(Api2BaseBean success) {
                if (success.getCode() == 200) {
                    city = success.getData().getCity();
                }

            }

            @Override
            public void error(Throwable throwable) {
            }
        });


    }


}
