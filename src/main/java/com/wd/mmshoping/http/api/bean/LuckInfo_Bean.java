/*
 * Maps a flash-sale group's detail reply. Data holds the group id, the user hash, timers, money
 * amounts and status codes, plus an ItemInfo that wraps the Item and its inventory. Here ItemInfo
 * and Item are nested in LuckInfo_Bean itself, not in Data. Each field is a primitive, a string,
 * an object or a list, so an absent key reads as 0, false or null.
 */
package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Reply of a flash-sale group's details (app/ms/group/detail, app/ms/group/detailByItem and the
 * group opening): the item, the group's timers and the user's state in it.
 */
public class LuckInfo_Bean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private int groupId;
        //用户唯一标识
        private String userHash;
        private ItemInfo itemInfo;
        //红包
        private double refundBonus;
        //成团佣金
        private double groupBonus;
        //预约人数
        private int reservationNum;
        //预定金额
        private double reservationPrice;
        //余额
        private double balanceAmount;
        //开抢时间
        private String timeCate;
        //距下次开抢的秒数
        private long nextJoinSeconds;
        //距结束的秒数
        private long deadlineSeconds;
        //0 未预约, 1 预约中, 2 可再次预约
        private int reservationStatus;
        //4 红包, 5 商品
        private int joinStatus;

        public int getGroupId() {
            return groupId;
        }

        public String getUserHash() {
            return userHash;
        }

        public ItemInfo getItemInfo() {
            return itemInfo;
        }

        /**
         * The same item info as getItemInfo().
         */
        public ItemInfo getIteminfo() {
            return itemInfo;
        }

        public double getRefundBonus() {
            return refundBonus;
        }

        public double getGroupBonus() {
            return groupBonus;
        }

        public int getReservationNum() {
            return reservationNum;
        }

        public double getReservationPrice() {
            return reservationPrice;
        }

        public double getBalanceAmount() {
            return balanceAmount;
        }

        /**
         * timeCate is kept as the text sent and is not parsed into a time here.
         */
        public String getTimeCate() {
            return timeCate;
        }

        /**
         * A long of seconds: 5400 means one and a half hours until the next start.
         */
        public long getNextJoinSeconds() {
            return nextJoinSeconds;
        }

        /**
         * This is the count at the time of the reply; nothing here updates it afterwards. A value
         * of 90 means 1 minute 30 seconds to the end.
         */
        public long getDeadlineSeconds() {
            return deadlineSeconds;
        }

        /**
         * A missing key reads as 0, the same as the not-reserved state.
         */
        public int getReservationStatus() {
            return reservationStatus;
        }

        /**
         * This reads 0 when absent, which is neither of the listed values 4 and 5.
         */
        public int getJoinStatus() {
            return joinStatus;
        }
    }

    public static class ItemInfo {

        private Item item;
        //库存
        private int inventory;

        public Item getItem() {
            return item;
        }

        /**
         * This is 0 both when the stock is zero and when the key is missing.
         */
        public int getInventory() {
            return inventory;
        }
    }

    public static class Item {

        private int itemId;
        /**
         * The item carries a skuId beside its itemId, and the two are separate ids with no link
         * kept here.
         */
        private int skuId;
        private String name;
        private String headImg;
        private double price;
        private double marketPrice;
        //是否上架
        private boolean publish;
        /**
         * Both image lists are returned as Gson built them and are null when absent.
         */
        private List<String> banners;
        private List<String> detailImages;

        public int getItemId() {
            return itemId;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public double getPrice() {
            return price;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        /**
         * This is false when the key is absent, so the item reads as not published unless the
         * reply says so.
         */
        public boolean isPublish() {
            return publish;
        }

        public List<String> getBanners() {
            return banners;
        }

        public List<String> getDetailImages() {
            return detailImages;
        }
    }
}
