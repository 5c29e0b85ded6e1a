/*
 * Holds one prize-draw item as public fields: product identity and images, point values, issue
 * number, draw state and winner, and traded volumes. proportion and inIsOpen are set to 0
 * explicitly; the other ints also start at 0, and the strings start at null until filled. toString
 * lists every field under lower-case labels.
 */
package com.dorvovik.GameCenter.bean;

/**
 * 夺宝实体类
 *
 */
public class IndianaInfo {

    public String inId; // 商品id

    public String inName; // 商品名称

    public String inHomeImg; // 商品首页图片

    public String itName; // 活动名称

    public int inTotalIntegral; // 物品总值

    public String inIcon; // 物品图标

    public int inConsumeIntegral; // 消耗积分

    public String inDate; // 添加日期

    public int sfChk; // 是否在首页展示

    public int inInTotal; // 已夺宝总份数

    public int proportion = 0; // 完成度

    /**
     * A String here, while RecordInfo stores its inNo as an int, so comparing the two needs a
     * conversion.
     */
    public String inNo; // 期号

    public int inIsOpen = 0; // 开奖状态

    public String winNumber; // 获奖号码

    public String winAccountId; // 获奖用户

    public int totalVolume; // 总交易份数

    public int remainVolume; // 剩余交易份数

    public String inImgIntroduce; // 商品简介

    public String inDetails; // 商品详情

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are printed bare, so an unset string
        // appears as 'null'.
        return "IndianaInfo{" +
                "inid='" + inId + '\'' +
                ", inname='" + inName + '\'' +
                ", inhomeimg='" + inHomeImg + '\'' +
                ", itname='" + itName + '\'' +
                ", intotalintegral=" + inTotalIntegral +
                ", inicon='" + inIcon + '\'' +
                ", inconsumeintegral=" + inConsumeIntegral +
                ", indate='" + inDate + '\'' +
                ", sfchk=" + sfChk +
                ", inintotal=" + inInTotal +
                ", proportion=" + proportion +
                ", inNo='" + inNo + '\'' +
                ", inisopen=" + inIsOpen +
                ", winnumber='" + winNumber + '\'' +
                ", winaccountid='" + winAccountId + '\'' +
                ", totalvolume=" + totalVolume +
                ", remainvolume=" + remainVolume +
                ", inimgintroduce='" + inImgIntroduce + '\'' +
                ", indetails='" + inDetails + '\'' +
                '}';
    }
}
