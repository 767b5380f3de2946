/*
 * Field-less type used as the getAreas response, so Gson keeps none of that response's content.
 */
package com.torribex.qm.apiurl21;

public class XinHuaDaiCityBean {
}
