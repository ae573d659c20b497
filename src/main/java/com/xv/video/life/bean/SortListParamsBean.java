/*
 * Plain serializable holder of a list request's filter and paging parameters: one getter and
 * setter pair per field, with no defaults, validation or conversion. It declares no
 * serialVersionUID, so Java derives one from the class shape. Adding, removing or retyping a field
 * changes that value, and copies serialized before the change can no longer be read.
 */
package com.xv.video.life.bean;

import java.io.Serializable;

/**
 * Top-level bean; SortListBean.ListData holds it as $params. All fields are nullable objects.
 * start and len are Strings, so adding them as text concatenates: "20" + "10" gives "2010". Parse
 * them before doing any arithmetic.
 */
public class SortListParamsBean implements Serializable {
    private String abtest;
    /**
     * spver is the only numeric field. Being a boxed Integer, it is null rather than 0 when unset,
     * so unboxing it without a check throws NullPointerException.
     */
    private Integer spver;
    private String listTab; //分页类型
    private String filter;
    private String len;
    private String zone;
    private String year;
    private String emcee;
    private String style;
    /**
     * Integer.parseInt throws NumberFormatException when start or len is null or not digits, so
     * check both values before converting. For example, "20" and "10" parse to 20 and 10, whose
     * sum is 30.
     */
    private String start;
    private String fee;
    private String order;
    private String iploc;

    public String getIploc() {
        return iploc;
    }

    public void setIploc(String iploc) {
        this.iploc = iploc;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public Integer getSpver() {
        return spver;
    }

    public void setSpver(Integer spver) {
        this.spver = spver;
    }

    public String getListTab() {
        return listTab;
    }

    public void setListTab(String listTab) {
        this.listTab = listTab;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getAbtest() {
        return abtest;
    }

    public void setAbtest(String abtest) {
        this.abtest = abtest;
    }

    public String getLen() {
        return len;
    }

    public void setLen(String len) {
        this.len = len;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getEmcee() {
        return emcee;
    }

    public void setEmcee(String emcee) {
        this.emcee = emcee;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
