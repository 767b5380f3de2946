package com.torribex.qm.apiurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.torribex.qm.Screen;
import com.torribex.qm.apiurl1.Api1HttpPost;
import com.torribex.qm.apiurl12.HaoYouDuoHttpPost;
import com.torribex.qm.apiurl12.HaoYouDuoProductBean;
import com.torribex.qm.apiurl20.PengYue2CityBean;
import com.torribex.qm.apiurl20.PengYue2HttpPost;
import com.torribex.qm.apiurl3.Api3HttpPost;
import com.torribex.qm.apiurl6.JiDaiHttpPost;
import com.torribex.qm.apiurl7.Api7HttpPost;
import com.torribex.qm.apiurl9.PengYueHttpPost;
import com.torribex.qm.bean.BaseBean;
import com.torribex.qm.bean.LoginBean;
import com.torribex.qm.bean.ProductListBean;
import com.torribex.qm.stub.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.util.List;

/** The partner calls no screen makes, made as a new caller would, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PartnerCallsTest {
    /**
     * Kept in a field rather than a local so stop() can shut the server even when an assertion
     * fails mid-test; it stays null in the refused-connection test.
     */
    private StandIn standIn;

    /**
     * Runs after every test, passed or failed, so that the next test can bind the same port again.
     */
    @After
    public void stop() {
        if (standIn != null) {
            standIn.stop();
        }
    }

    @Test
    public void smsLoginHandsTheParsedAnswerToTheMainThread() {
        standIn = Screen.standIn();
        Answer answer = new Answer();
        Api1HttpPost.CodeLogin("13800000000", "1234", answer.as(Api1HttpPost.Get.class));
        // await returns only after asserting that no error came, that the callback ran on the main
        // looper and that the value is non-null.
        BaseBean<LoginBean> bean = answer.await();
        assertEquals(1, bean.getStatus());
        // The stand-in echoes the mobile field the form carried
        assertEquals("hyj-token-13800000000", bean.getData().getToken());
    }

    @Test
    public void areaListArrivesAsAList() {
        standIn = Screen.standIn();
        Answer answer = new Answer();
        Api3HttpPost.getprovince(answer.as(Api3HttpPost.Get.class));
        List<?> provinces = answer.await();
        assertEquals(2, provinces.size());
    }

    @Test
    public void jiDaiProductList() {
        standIn = Screen.standIn();
        Answer answer = new Answer();
        JiDaiHttpPost.jidaiapiproductList(answer.as(JiDaiHttpPost.Get.class));
        BaseBean<ProductListBean> bean = answer.await();
        assertEquals(0, bean.getCode());
        assertEquals("及贷宝", bean.getData().getProductList().get(0).getName());
        assertEquals(601, bean.getData().getProductList().get(0).getProductId());
    }

    @Test
    public void haoYouDuoAnswersThroughBothItsClients() {
        standIn = Screen.standIn();
        // A separate Answer per call, because a recorder holds one outcome and a reused one would
        // already read as done.
        Answer channel = new Answer();
        HaoYouDuoHttpPost.channel(channel.as(HaoYouDuoHttpPost.Get.class)); // API_SERVICE
        BaseBean<LoginBean> bean = channel.await();
        assertEquals(200, bean.getCode());
        assertEquals("hyd-channel-token-0001", bean.getData().getToken());
        Answer product = new Answer();
        HaoYouDuoHttpPost.info(new com.torribex.qm.apiurl12.HaoYouDuoBody(),
                product.as(HaoYouDuoHttpPost.Get.class)); // API_SERVICE1, the gateway client
        // The explicit <Object> fixes await's type parameter so that instanceof can be applied to
        // the result.
        assertTrue(product.<Object>await() instanceof HaoYouDuoProductBean);
    }

    @Test
    public void pengYueAreaTreeAnswersWithPengYue2Types() {
        standIn = Screen.standIn();
        Answer answer = new Answer();
        // The callback is built from PengYue2HttpPost.Get, the type this PengYueHttpPost call
        // accepts, and the result must be a PengYue2CityBean.
        PengYueHttpPost.get_area_tree(answer.as(PengYue2HttpPost.Get.class));
        assertTrue(answer.<Object>await() instanceof PengYue2CityBean);
    }

    @Test
    public void aFailedCallHandsTheErrorToTheMainThread() {
        // No stand-in: the connection is refused
        Answer answer = new Answer();
        Api7HttpPost.getCityList(answer.as(Api7HttpPost.Get.class));
        // Waits on done directly instead of calling await, since await asserts that no error
        // arrived.
        assertTrue(Screen.waitFor(() -> answer.done));
        assertTrue(answer.onMain);
        assertNull(answer.value);
        assertTrue(answer.error instanceof ConnectException);
    }

    /** What a call handed to its callback, and whether that was on the main thread. */
    private static final class Answer {
        /**
         * Written on whichever thread runs the callback and read by the test thread polling in
         * waitFor, hence volatile.
         */
        volatile Object value;
        volatile Throwable error;
        volatile boolean onMain;
        volatile boolean done;

        /** A callback of the given Get interface (success/error) that records here. */
        @SuppressWarnings("unchecked")
        <G> G as(Class<G> get) {
            return (G) Proxy.newProxyInstance(get.getClassLoader(), new Class<?>[]{get}, (proxy, method, args) -> {
                // Object methods such as toString, equals or hashCode called on the proxy are sent
                // to this Answer, so the proxy still acts as an ordinary object.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                onMain = Looper.myLooper() == Looper.getMainLooper();
                // Any method not named success counts as the error callback, and its first
                // argument is cast to Throwable.
                if (method.getName().equals("success")) {
                    value = args[0];
                } else {
                    error = (Throwable) args[0];
                }
                // Written last. Under volatile ordering, a poller that sees done true also sees
                // the value, error and onMain writes above.
                done = true;
                return null;
            });
        }

        /** The parsed answer, once it has arrived on the main thread. */
        @SuppressWarnings("unchecked")
        <T> T await() {
            // Waits at most 15 s. Each later assertion then fails the test with its own message
            // rather than returning a bad value.
            assertTrue(Screen.waitFor(() -> done));
            assertNull(error);
            assertTrue(onMain);
            assertNotNull(value);
            return (T) value;
        }
    }
}
